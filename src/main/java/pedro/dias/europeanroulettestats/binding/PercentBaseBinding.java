package pedro.dias.europeanroulettestats.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base for percent cards: a primary and a secondary text in a card, fed by a nullable percent and
 * label. It declares no setters for these fields.
 */
public abstract class PercentBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    // variables
    @Nullable
    protected Float percent;
    @Nullable
    protected String label;

    /**
     * Instantiates a new Percent base binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     * @param cardView         the card view
     * @param primaryText      the primary text
     * @param secondaryText    the secondary text
     */
    protected PercentBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
    ) {
        // localFieldCount sizes the slots for observable fields. The subclass shown passes 0.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}

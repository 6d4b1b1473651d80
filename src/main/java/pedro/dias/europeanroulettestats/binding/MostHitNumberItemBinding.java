package pedro.dias.europeanroulettestats.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pedro.dias.europeanroulettestats.R;
import pedro.dias.europeanroulettestats.adapter.StatsClickListener;
import pedro.dias.europeanroulettestats.database.GeneralEntity;

/**
 * Base for most-hit-number cards: a card with a primary and a secondary text, driven by a nullable
 * GeneralEntity item and a StatsClickListener.
 */
public abstract class MostHitNumberItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    // variables
    @Nullable
    protected GeneralEntity item;

    /**
     * Instantiates a new Most hit number item binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     * @param cardView         the card view
     * @param primaryText      the primary text
     * @param secondaryText    the secondary text
     */
    protected MostHitNumberItemBinding(Object bindingComponent, View root, int localFieldCount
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
    /**
     * Sets stats.
     *
     * @param stats the stats
     */
    public abstract void setStats(@Nullable StatsClickListener stats);
    /**
     * Sets item.
     *
     * @param item the item
     */
    public abstract void setItem(@Nullable GeneralEntity item);
    @NonNull
    /**
     * Inflate most hit number item binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot the attach to root
     * @return the most hit number item binding
     */
    public static MostHitNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate most hit number item binding.
     * Use the one without the component parameter in Activities or Fragments.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attach to root
     * @param bindingComponent the binding component
     * @return the most hit number item binding
     */
    @NonNull
    @Deprecated
    public static MostHitNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for
        // R.layout.kotlin_mosthitnumber_item does not extend this class.
        return ((MostHitNumberItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.kotlin_mosthitnumber_item, root, attachToRoot, bindingComponent));
    }
}

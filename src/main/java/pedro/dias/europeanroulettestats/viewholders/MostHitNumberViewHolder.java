/*
 * Holder for a row in the most-hit statistics list. bind sets the entity and the stats listener on
 * the binding and flushes them. It then turns the entity's case name into a RouletteNumber
 * constant to get the number, and uses that number to choose black, red or green for the secondary
 * text. The factory inflates the row unattached and wraps it.
 */
package pedro.dias.europeanroulettestats.viewholders;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pedro.dias.europeanroulettestats.adapter.StatsClickListener;
import pedro.dias.europeanroulettestats.binding.MostHitNumberItemBinding;
import pedro.dias.europeanroulettestats.database.GeneralEntity;
import pedro.dias.europeanroulettestats.roulette.RouletteNumber;
import pedro.dias.europeanroulettestats.util.RouletteNumberGroups;

public final class MostHitNumberViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared factory, reached through this field. The marker argument only gives access to the
     * private constructor.
     */
    public static final MostHitNumberFactory FACTORY = new MostHitNumberFactory((DefaultConstructorMarker) null);
    private final MostHitNumberItemBinding binding;

    private MostHitNumberViewHolder(MostHitNumberItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public MostHitNumberViewHolder(MostHitNumberItemBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    public final void bind(GeneralEntity item, StatsClickListener clickListener) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding.setItem(item);
        this.binding.setStats(clickListener);
        this.binding.executePendingBindings();
        String caseName = item.getCaseName();
        // caseName must be non-null, or checkNotNull throws. It must also name a RouletteNumber
        // constant, or valueOf throws IllegalArgumentException.
        Intrinsics.checkNotNull(caseName);
        // The number is boxed so that it can be compared with the Integer lists. For example, a
        // constant whose number is 32 fails the black test and passes the red test.
        if (RouletteNumberGroups.INSTANCE.getBlackNumbers().contains(Integer.valueOf(RouletteNumber.valueOf(caseName).getNumber()))) {
            this.binding.secondaryText.setTextColor(Color.BLACK);
        } else {
            // The case name is read and converted a second time for the red test, so both lookups
            // have to succeed.
            String redCaseName = item.getCaseName();
            Intrinsics.checkNotNull(redCaseName);
            if (RouletteNumberGroups.INSTANCE.getRedNumbers().contains(Integer.valueOf(RouletteNumber.valueOf(redCaseName).getNumber()))) {
                this.binding.secondaryText.setTextColor(Color.RED);
            } else {
                this.binding.secondaryText.setTextColor(Color.GREEN);
            }
        }
    }

    public static final class MostHitNumberFactory {
        private MostHitNumberFactory() {
        }

        public MostHitNumberFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final MostHitNumberViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated unattached, because RecyclerView attaches the row itself. The parent
            // supplies the context and the layout parameters.
            MostHitNumberItemBinding binding = MostHitNumberItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "KotlinMosthitnumberItemB\u2026tInflater, parent, false)");
            return new MostHitNumberViewHolder(binding, (DefaultConstructorMarker) null);
        }
    }
}

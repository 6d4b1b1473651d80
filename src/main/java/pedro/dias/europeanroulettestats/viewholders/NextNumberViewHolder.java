/*
 * Holder for one number and its hit count in the next-numbers list. bind takes a map entry whose
 * key is the number and whose value is the count. It writes both values and the stats listener
 * into the binding, flushes them and colours the secondary text from the colour lists. The factory
 * inflates the row unattached and wraps it.
 */
package pedro.dias.europeanroulettestats.viewholders;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import pedro.dias.europeanroulettestats.adapter.EntryClickListener;
import pedro.dias.europeanroulettestats.binding.NextNumberItemBinding;
import pedro.dias.europeanroulettestats.util.RouletteNumberGroups;

public final class NextNumberViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared factory. The marker argument is only there to reach the private constructor and is
     * never read.
     */
    public static final NextNumberFactory FACTORY = new NextNumberFactory((DefaultConstructorMarker) null);
    private final NextNumberItemBinding binding;

    private NextNumberViewHolder(NextNumberItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public NextNumberViewHolder(NextNumberItemBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    public final void bind(Map.Entry<Integer, Integer> item, EntryClickListener clickListener) {
        TextView textView;
        int color;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding.setNumber(item.getKey());
        NextNumberItemBinding nextNumberItemBinding = this.binding;
        Integer value = item.getValue();
        // A null count is shown as 0, so an entry with no value still binds.
        nextNumberItemBinding.setHits(value != null ? value.intValue() : 0);
        this.binding.setStats(clickListener);
        // Flushing now keeps a recycled row from showing the previous entry's number and count
        // until the next frame.
        this.binding.executePendingBindings();
        // The key is tested against black first, then red, and anything else is green. For
        // example, key 19 is in the red list and is shown red, and key 0 is shown green.
        if (RouletteNumberGroups.INSTANCE.getBlackNumbers().contains(item.getKey())) {
            textView = this.binding.secondaryText;
            color = Color.BLACK;
        } else if (RouletteNumberGroups.INSTANCE.getRedNumbers().contains(item.getKey())) {
            textView = this.binding.secondaryText;
            color = Color.RED;
        } else {
            textView = this.binding.secondaryText;
            color = Color.GREEN;
        }
        textView.setTextColor(color);
    }

    public static final class NextNumberFactory {
        private NextNumberFactory() {
        }

        public NextNumberFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final NextNumberViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // RecyclerView attaches the view itself, so the row is not attached here.
            NextNumberItemBinding binding = NextNumberItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "KotlinNextNumberItemBind\u2026tInflater, parent, false)");
            return new NextNumberViewHolder(binding, (DefaultConstructorMarker) null);
        }
    }
}

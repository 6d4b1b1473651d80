/*
 * Holder for a single number cell. bind stores the number and the click listener in the binding,
 * flushes them and colours the text with the same black, red, green rule as the other holders. The
 * factory inflates the cell unattached and wraps it.
 */
package pedro.dias.europeanroulettestats.viewholders;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pedro.dias.europeanroulettestats.adapter.NumberClickListener;
import pedro.dias.europeanroulettestats.binding.RecyclerItemBinding;
import pedro.dias.europeanroulettestats.util.RouletteNumberGroups;

public final class RecyclerNumberViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared factory, reached through this field. The marker overload only gives access to the
     * private constructor.
     */
    public static final RecyclerNumberFactory FACTORY = new RecyclerNumberFactory((DefaultConstructorMarker) null);
    private final RecyclerItemBinding binding;

    private RecyclerNumberViewHolder(RecyclerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public RecyclerNumberViewHolder(RecyclerItemBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    public final void bind(int number, NumberClickListener clickListener) {
        TextView textView;
        int color;
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding.setNumber(number);
        // The click listener is passed through the binding's item setter.
        this.binding.setItem(clickListener);
        this.binding.executePendingBindings();
        // The number is boxed so that it can be compared with the Integer lists. For example, 4 is
        // in the black list and is shown black, 5 is red, and 0 falls through to green.
        if (RouletteNumberGroups.INSTANCE.getBlackNumbers().contains(Integer.valueOf(number))) {
            textView = this.binding.text;
            color = Color.BLACK;
        } else if (RouletteNumberGroups.INSTANCE.getRedNumbers().contains(Integer.valueOf(number))) {
            textView = this.binding.text;
            color = Color.RED;
        } else {
            textView = this.binding.text;
            color = Color.GREEN;
        }
        textView.setTextColor(color);
    }

    public static final class RecyclerNumberFactory {
        private RecyclerNumberFactory() {
        }

        public RecyclerNumberFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final RecyclerNumberViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated unattached, because RecyclerView adds the view to the parent itself.
            RecyclerItemBinding binding = RecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "KotlinRecyclerviewItemBi\u2026tInflater, parent, false)");
            return new RecyclerNumberViewHolder(binding, (DefaultConstructorMarker) null);
        }
    }
}

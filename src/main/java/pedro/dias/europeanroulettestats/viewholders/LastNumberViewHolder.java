/*
 * RecyclerView holder for one previously spun number. The nested factory inflates the row binding
 * without attaching it and wraps it in a holder. bind pushes the entity and both click listeners
 * into the binding, flushes the bindings at once and then colours the text by looking the number
 * up in RouletteNumberGroups. The same black, red, green rule appears in the other holders.
 */
package pedro.dias.europeanroulettestats.viewholders;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pedro.dias.europeanroulettestats.adapter.LastNumberClickListener;
import pedro.dias.europeanroulettestats.adapter.LastNumberLongClickListener;
import pedro.dias.europeanroulettestats.binding.LastNumberItemBinding;
import pedro.dias.europeanroulettestats.database.LastNumberEntity;
import pedro.dias.europeanroulettestats.util.RouletteNumberGroups;

public final class LastNumberViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared factory. The marker overloads only give access to the private constructors, so null
     * is passed and the marker is never read.
     */
    public static final LastNumberFactory FACTORY = new LastNumberFactory((DefaultConstructorMarker) null);
    private final LastNumberItemBinding binding;

    private LastNumberViewHolder(LastNumberItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public LastNumberViewHolder(LastNumberItemBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    public final void bind(LastNumberEntity item, LastNumberClickListener clickListener, LastNumberLongClickListener longClickListener) {
        TextView textView;
        int color;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(longClickListener, "longClickListener");
        this.binding.setItem(item);
        this.binding.setClickListener(clickListener);
        this.binding.setLongClickListener(longClickListener);
        // Applies the new values immediately instead of on the next frame, so a recycled row does
        // not briefly show the previous entity.
        this.binding.executePendingBindings();
        // Black is tested first, then red, and anything else is green. For example, 17 is in the
        // black list and is shown black, 36 is in the red list and is shown red, and 0 is in
        // neither and is shown green.
        if (CollectionsKt.contains(RouletteNumberGroups.INSTANCE.getBlackNumbers(), item.getNumber())) {
            textView = this.binding.textView;
            color = Color.BLACK;
        } else if (CollectionsKt.contains(RouletteNumberGroups.INSTANCE.getRedNumbers(), item.getNumber())) {
            textView = this.binding.textView;
            color = Color.RED;
        } else {
            textView = this.binding.textView;
            color = Color.GREEN;
        }
        textView.setTextColor(color);
    }

    public static final class LastNumberFactory {
        private LastNumberFactory() {
        }

        public LastNumberFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final LastNumberViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToParent is false because RecyclerView adds the view itself. The parent is
            // still passed so that the layout parameters are resolved against it.
            LastNumberItemBinding binding = LastNumberItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Throws if inflate returned null, so the holder never wraps a missing binding.
            Intrinsics.checkNotNullExpressionValue(binding, "KotlinLastnumberItemBind\u2026tInflater, parent, false)");
            return new LastNumberViewHolder(binding, (DefaultConstructorMarker) null);
        }
    }
}

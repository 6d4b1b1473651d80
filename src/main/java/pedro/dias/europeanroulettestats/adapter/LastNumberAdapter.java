/*
 * Binds LastNumberEntity items into RecyclerView rows and gives every row the same tap listener
 * and long-press listener, both fixed at construction. When a new list is submitted,
 * LastNumberDiffCallback matches rows by id, and each created holder comes from
 * LastNumberViewHolder's factory.
 */
package pedro.dias.europeanroulettestats.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import pedro.dias.europeanroulettestats.database.LastNumberEntity;
import pedro.dias.europeanroulettestats.viewholders.LastNumberViewHolder;

public final class LastNumberAdapter extends ListAdapter<LastNumberEntity, LastNumberViewHolder> {
    /**
     * Both listeners are shared by all rows; the adapter never makes a listener per row.
     */
    private final LastNumberClickListener clickListener;
    private final LastNumberLongClickListener longClickListener;

    public LastNumberAdapter(@NotNull LastNumberClickListener clickListener, @NotNull LastNumberLongClickListener longClickListener) {
        super(new LastNumberDiffCallback());
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(longClickListener, "longClickListener");
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(@NotNull LastNumberViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LastNumberEntity item = this.getItem(position);
        // getItem returns the element at this position in the current list; the check fails fast
        // on a null element instead of passing it to the holder.
        Intrinsics.checkNotNull(item);
        holder.bind(item, this.clickListener, this.longClickListener);
    }

    @NotNull
    @Override
    public LastNumberViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so every row uses the same holder kind.
        return LastNumberViewHolder.FACTORY.create(parent);
    }
}

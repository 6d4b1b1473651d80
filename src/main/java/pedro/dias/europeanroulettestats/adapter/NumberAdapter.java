/*
 * Shows plain integers as RecyclerView rows, each bound with the same NumberClickListener.
 * NumberDiffCallback compares by value, so a resubmitted list redraws only the numbers that moved,
 * appeared or went away.
 */
package pedro.dias.europeanroulettestats.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import pedro.dias.europeanroulettestats.viewholders.RecyclerNumberViewHolder;

public final class NumberAdapter extends ListAdapter<Integer, RecyclerNumberViewHolder> {

    private final NumberClickListener clickListener;

    public NumberAdapter(NumberClickListener clickListener) {
        super(new NumberDiffCallback());
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerNumberViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Integer item = this.getItem(position);
        Intrinsics.checkNotNull(item);
        // The value is unboxed so the holder gets a primitive int; a null element has already
        // failed at the check above.
        holder.bind(item.intValue(), this.clickListener);
    }

    @Override
    public RecyclerNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return RecyclerNumberViewHolder.FACTORY.create(parent);
    }

}

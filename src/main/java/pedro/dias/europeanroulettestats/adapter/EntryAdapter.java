/*
 * Shows integer-to-integer map entries as RecyclerView rows. When a new list is submitted,
 * EntryDiffCallback decides which rows changed, and every bound row gets the one click listener
 * given at construction.
 */
package pedro.dias.europeanroulettestats.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import pedro.dias.europeanroulettestats.viewholders.NextNumberViewHolder;

public final class EntryAdapter extends ListAdapter<Map.Entry<? extends Integer, ? extends Integer>, NextNumberViewHolder> {

    private final EntryClickListener clickListener;

    public EntryAdapter(EntryClickListener clickListener) {
        // Java requires the superclass call first, so the diff callback is passed in before the
        // listener is null-checked and stored.
        super(new EntryDiffCallback());
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(NextNumberViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNull(item);
        // The raw cast drops the wildcard entry type so the holder's bind accepts it; the check
        // above stops a null element before it gets here.
        holder.bind((Map.Entry) item, this.clickListener);
    }

    @Override
    public NextNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return NextNumberViewHolder.FACTORY.create(parent);
    }

}

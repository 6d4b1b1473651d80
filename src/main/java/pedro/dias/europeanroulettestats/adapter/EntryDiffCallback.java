/*
 * Tells the list differ how to compare integer-to-integer map entries. Rows match by key, and a
 * matched row is redrawn only when the whole entry differs.
 */
package pedro.dias.europeanroulettestats.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class EntryDiffCallback extends DiffUtil.ItemCallback<Map.Entry<? extends Integer, ? extends Integer>> {

    @Override
    public boolean areItemsTheSame(Map.Entry<? extends Integer, ? extends Integer> oldItem,
            Map.Entry<? extends Integer, ? extends Integer> newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Keys are unboxed before comparing, so two distinct Integer objects holding 7 still count
        // as the same row.
        return oldItem.getKey().intValue() == newItem.getKey().intValue();
    }

    @Override
    public boolean areContentsTheSame(Map.Entry<? extends Integer, ? extends Integer> oldItem,
            Map.Entry<? extends Integer, ? extends Integer> newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Null-tolerant equality on the whole entry, so a changed value under the same key shows
        // up as a content change.
        return Intrinsics.areEqual(oldItem, newItem);
    }

}

/*
 * Compares integers by value for the list differ. Identity and content use the same test, so a
 * number that stays, such as 5 before and after, is never redrawn in place.
 */
package pedro.dias.europeanroulettestats.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class NumberDiffCallback extends DiffUtil.ItemCallback<Integer> {

    @Override
    public boolean areItemsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
        return oldItem.intValue() == newItem.intValue();
    }

    @Override
    public boolean areContentsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
        return oldItem.intValue() == newItem.intValue();
    }
}

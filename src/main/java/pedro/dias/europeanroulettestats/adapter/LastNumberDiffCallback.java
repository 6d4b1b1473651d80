/*
 * Compares LastNumberEntity items for the list differ. Row identity comes from getId, and content
 * equality from the entity's own equals.
 */
package pedro.dias.europeanroulettestats.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import pedro.dias.europeanroulettestats.database.LastNumberEntity;

public final class LastNumberDiffCallback extends DiffUtil.ItemCallback<LastNumberEntity> {

    @Override
    public boolean areItemsTheSame(@NotNull LastNumberEntity oldItem, @NotNull LastNumberEntity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The ids go through a null-tolerant equality, so two null ids compare equal instead of
        // throwing.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NotNull LastNumberEntity oldItem, @NotNull LastNumberEntity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Whatever equals the entity defines decides whether a matched row is redrawn.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}

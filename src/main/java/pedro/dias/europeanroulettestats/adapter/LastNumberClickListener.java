/*
 * Wraps a function over LastNumberEntity so that a row can report a tap: notifyClick hands the
 * tapped entity straight to the stored function.
 */
package pedro.dias.europeanroulettestats.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import pedro.dias.europeanroulettestats.database.LastNumberEntity;

public final class LastNumberClickListener {
    private final Function1<LastNumberEntity, Unit> clickAction;

    public LastNumberClickListener(@NotNull Function1<? super LastNumberEntity, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The unchecked cast narrows the wildcard type; a function that accepts any supertype of
        // LastNumberEntity still accepts the entity itself.
        this.clickAction = (Function1<LastNumberEntity, Unit>) clickListener;
    }

    public final void notifyClick(@NotNull LastNumberEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.clickAction.invoke(item);
    }
}

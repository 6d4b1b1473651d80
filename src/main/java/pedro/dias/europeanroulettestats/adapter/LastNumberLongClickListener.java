/*
 * Wraps a function over LastNumberEntity for long presses: notifyLongClick passes the pressed
 * entity to the function and then reports the press as handled.
 */
package pedro.dias.europeanroulettestats.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import pedro.dias.europeanroulettestats.database.LastNumberEntity;

public final class LastNumberLongClickListener {
    private final Function1<LastNumberEntity, Unit> longClickAction;

    public LastNumberLongClickListener(@NotNull Function1<? super LastNumberEntity, Unit> longClickListener) {
        Intrinsics.checkNotNullParameter(longClickListener, "longClickListener");
        this.longClickAction = (Function1<LastNumberEntity, Unit>) longClickListener;
    }

    public final boolean notifyLongClick(@NotNull LastNumberEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.longClickAction.invoke(item);
        // The result is always true, whatever the function did, which fits a long-click handler
        // that must say whether it consumed the event.
        return true;
    }
}

/*
 * Wraps a function over integers so that a number row can report a tap: notifyClick boxes the int
 * and passes it to the stored function.
 */
package pedro.dias.europeanroulettestats.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NumberClickListener {
    private final Function1<Integer, Unit> clickAction;

    public NumberClickListener(@NotNull Function1<? super Integer, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The unchecked cast narrows the wildcard parameter type to Integer.
        this.clickAction = (Function1<Integer, Unit>) clickListener;
    }

    public final void notifyClick(int item) {
        this.clickAction.invoke(item);
    }
}

/*
 * Wraps one function that takes an integer-keyed map entry. The constructor rejects a null
 * function and stores it, narrowing its wildcard type with an unchecked cast.
 */
package pedro.dias.europeanroulettestats.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class EntryClickListener {

    private final Function1<Map.Entry<Integer, Integer>, Unit> clickAction;

    public EntryClickListener(@NotNull Function1<? super Map.Entry<Integer, Integer>, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickAction = (Function1) clickListener;
    }

}

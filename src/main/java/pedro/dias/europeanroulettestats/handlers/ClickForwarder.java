/*
 * Wraps a Kotlin one-argument function so that Java code can hand a StatType to it. Both the
 * constructor and forward reject null through Kotlin's intrinsic checks before the function is
 * stored or called.
 */
package pedro.dias.europeanroulettestats.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pedro.dias.europeanroulettestats.roulette.StatType;

public final class ClickForwarder {

    private final Function1<StatType, Unit> listener;

    public ClickForwarder(Function1<? super StatType, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The unchecked cast drops the wildcard so the field can be invoked with a StatType.
        // Erasure means no check happens at runtime here.
        this.listener = (Function1<StatType, Unit>) clickListener;
    }

    public final void forward(StatType item) {
        Intrinsics.checkNotNullParameter(item, "item");
        listener.invoke(item);
    }
}

/*
 * Wraps a function over GeneralEntity. It rejects a null function at construction and stores the
 * function with its wildcard type narrowed by an unchecked cast.
 */
package pedro.dias.europeanroulettestats.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import pedro.dias.europeanroulettestats.database.GeneralEntity;

public final class StatsClickListener {

    private final Function1<GeneralEntity, Unit> clickAction;

    public StatsClickListener(@NotNull Function1<? super GeneralEntity, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickAction = (Function1<GeneralEntity, Unit>) clickListener;
    }

}

/*
 * Helpers that write a number into a TextView as decimal text.
 */
package pedro.dias.europeanroulettestats.util;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import pedro.dias.europeanroulettestats.roulette.RouletteNumber;

public final class TextViewExtensionsKt {

    public static final void setCaseNameToNumbersEnum(TextView textView, String item) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(item, "item");
        // item must be the exact name of a RouletteNumber constant, or Enum.valueOf throws
        // IllegalArgumentException. The text shown is the constant's number, not its name.
        textView.setText(String.valueOf(RouletteNumber.valueOf(item).getNumber()));
    }

    public static final void setIntToTextView(TextView textView, int item) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        textView.setText(String.valueOf(item));
    }
}

package pedro.dias.europeanroulettestats.util;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import pedro.dias.europeanroulettestats.roulette.RouletteNumber;

public final class TextViewExtensionsKt {

    /**
     * Shows the numeric value, not the name, so item must be a name RouletteNumber.valueOf accepts
     * or the lookup fails.
     */
    public static final void setCaseNameToNumbersEnum(TextView $this$setCaseNameToNumbersEnum, String item) {
        Intrinsics.checkNotNullParameter($this$setCaseNameToNumbersEnum, "$this$setCaseNameToNumbersEnum");
        Intrinsics.checkNotNullParameter(item, "item");
        $this$setCaseNameToNumbersEnum.setText(String.valueOf(RouletteNumber.valueOf(item).getNumber()));
    }

    public static final void setIntToTextView(TextView $this$setIntToTextView, int item) {
        Intrinsics.checkNotNullParameter($this$setIntToTextView, "$this$setIntToTextView");
        $this$setIntToTextView.setText(String.valueOf(item));
    }
}

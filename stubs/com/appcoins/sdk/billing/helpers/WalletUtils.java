// Stand-in for the AppCoins wallet helpers: setContext keeps nothing.
package com.appcoins.sdk.billing.helpers;

import android.content.Context;

public final class WalletUtils {
    private WalletUtils() {
    }

    public static void setContext(Context context) {
    }
}

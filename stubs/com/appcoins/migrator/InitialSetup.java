// Stand-in for the AppCoins migrator setup: startPOA does nothing.
package com.appcoins.migrator;

import android.app.Application;
import android.content.Context;

public final class InitialSetup {
    private InitialSetup() {
    }

    public static void startPOA(Application application, Context context) {
    }
}

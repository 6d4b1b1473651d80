// Stand-in for Google Mobile Ads' entry point: a(...) sets up nothing and calls nothing back;
// b(...) keeps the request configuration.
package com.google.android.gms.ads;

import android.content.Context;

public final class n {
    private static volatile q requestConfiguration;

    private n() {
    }

    /** What a(...) takes to report that setup finished; the stand-in never calls it. */
    public interface InitListener {
        void onInitialized();
    }

    public static void a(Context context, InitListener listener) {
    }

    public static void b(q configuration) {
        requestConfiguration = configuration;
    }

    public static q getRequestConfiguration() {
        return requestConfiguration;
    }
}

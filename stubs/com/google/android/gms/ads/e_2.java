// Stand-in for Google Mobile Ads' ad request, built by new e_2.a().d(); it carries nothing.
package com.google.android.gms.ads;

public final class e_2 {
    private e_2() {
    }

    public static final class a {
        public e_2 d() {
            return new e_2();
        }
    }
}

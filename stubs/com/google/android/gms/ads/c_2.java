// Stand-in for Google Mobile Ads' banner listener: D() is the callback FragmentMain overrides.
// The stand-in banner never calls it; only a test may.
package com.google.android.gms.ads;

public abstract class c_2 {
    public void D() {
    }
}

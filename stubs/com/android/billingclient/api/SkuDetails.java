// Stand-in for Play Billing's SkuDetails: a product the stand-in store offers. Only the store
// makes them.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}

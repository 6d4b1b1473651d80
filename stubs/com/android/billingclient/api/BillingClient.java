// Stand-in for Play Billing's BillingClient: a store that answers unpaid. It connects, offers the
// one product remove_ads, owns no purchase, and its purchase flow reports that nothing was bought.
// Every listener callback is posted to the main looper, so it arrives after the call returns.
// Only setNextPurchaseAnswer, called by a test, can make the next purchase flow answer otherwise.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class BillingClient {
    static final String REMOVE_ADS = "remove_ads";

    private static final AtomicReference<PurchaseAnswer> nextPurchaseAnswer =
            new AtomicReference<>(PurchaseAnswer.NOTHING_BOUGHT);

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    /** How the next purchase flow answers; see setNextPurchaseAnswer. */
    public enum PurchaseAnswer {
        /** The usual answer: the flow starts (OK), then reports USER_CANCELED with no purchases. */
        NOTHING_BOUGHT,
        /** The flow starts (OK), then reports OK with remove_ads in state PURCHASED. */
        PURCHASED,
        /** The flow starts (OK), then reports OK with remove_ads in state PENDING. */
        PENDING,
        /** The flow does not start: launchBillingFlow returns ITEM_ALREADY_OWNED, posts nothing. */
        ALREADY_OWNED
    }

    /**
     * Test hook: sets how the next launchBillingFlow (on any client) answers. That one flow uses
     * it, after which the store answers NOTHING_BOUGHT again; null also means NOTHING_BOUGHT.
     */
    public static void setNextPurchaseAnswer(PurchaseAnswer answer) {
        nextPurchaseAnswer.set(answer == null ? PurchaseAnswer.NOTHING_BOUGHT : answer);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params,
            SkuDetailsResponseListener listener) {
        List<SkuDetails> offered = new ArrayList<>();
        if (SkuType.INAPP.equals(params.getType()) && params.getSkusList().contains(REMOVE_ADS)) {
            offered.add(new SkuDetails(REMOVE_ADS));
        }
        post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK),
                offered));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK),
                Collections.<Purchase>emptyList());
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        PurchaseAnswer answer = nextPurchaseAnswer.getAndSet(PurchaseAnswer.NOTHING_BOUGHT);
        switch (answer) {
            case ALREADY_OWNED:
                return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED);
            case PURCHASED:
                reportPurchase(BillingResponseCode.OK,
                        new Purchase(REMOVE_ADS, Purchase.PurchaseState.PURCHASED));
                break;
            case PENDING:
                reportPurchase(BillingResponseCode.OK,
                        new Purchase(REMOVE_ADS, Purchase.PurchaseState.PENDING));
                break;
            default:
                reportPurchase(BillingResponseCode.USER_CANCELED, null);
                break;
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    private void reportPurchase(int responseCode, Purchase purchase) {
        if (purchasesUpdatedListener == null) {
            return;
        }
        List<Purchase> purchases = purchase == null ? null
                : Collections.singletonList(purchase);
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(responseCode),
                purchases));
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}

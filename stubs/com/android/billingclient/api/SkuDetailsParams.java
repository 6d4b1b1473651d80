// Stand-in for Play Billing's SkuDetailsParams: which products a details query asks about.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SkuDetailsParams {
    private final List<String> skusList;
    private final String type;

    private SkuDetailsParams(List<String> skusList, String type) {
        this.skusList = skusList;
        this.type = type;
    }

    List<String> getSkusList() {
        return skusList;
    }

    String getType() {
        return type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<String> skusList = Collections.emptyList();
        private String type;

        private Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            this.skusList = Collections.unmodifiableList(new ArrayList<>(skusList));
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * This stub builds with a null type and, if setSkusList was never called, an empty list;
         * Play Billing's build throws IllegalArgumentException for either case.
         */
        public SkuDetailsParams build() {
            return new SkuDetailsParams(skusList, type);
        }
    }
}

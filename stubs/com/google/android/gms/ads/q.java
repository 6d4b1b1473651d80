// Stand-in for Google Mobile Ads' request configuration, built by new q.a().b(ids).a(); it keeps
// the test device ids.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class q {
    private final List<String> testDeviceIds;

    private q(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }

    public static final class a {
        private List<String> testDeviceIds = Collections.emptyList();

        public a b(List<String> testDeviceIds) {
            this.testDeviceIds = Collections.unmodifiableList(new ArrayList<>(testDeviceIds));
            return this;
        }

        public q a() {
            return new q(testDeviceIds);
        }
    }
}

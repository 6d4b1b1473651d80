/*
 * Boolean form of PreferenceLiveData: it reads the stored flag with SharedPreferences.getBoolean
 * and falls back to the default given at construction.
 */
package pedro.dias.europeanroulettestats.util;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanPreferenceLiveData extends PreferenceLiveData<Boolean> {
    @Override
    public Boolean computeValue(String key, Boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The unboxing cannot fail on the base class's own calls, because the constructor always
        // boxes the default from a primitive boolean.
        return Boolean.valueOf(getPreferences().getBoolean(key, defaultValue.booleanValue()));
    }

    public BooleanPreferenceLiveData(SharedPreferences sharedPrefs, String key, boolean defaultValue) {
        // In Java, super must come first, so these null checks run after the base constructor,
        // which performs the same checks.
        super(sharedPrefs, key, Boolean.valueOf(defaultValue));
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(key, "key");
    }
}

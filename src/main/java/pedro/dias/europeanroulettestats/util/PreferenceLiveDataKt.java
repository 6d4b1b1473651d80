/*
 * Factory for a boolean preference LiveData that null-checks both arguments. Callers receive the
 * base type, so they see only the LiveData API and the preference accessors.
 */
package pedro.dias.europeanroulettestats.util;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceLiveDataKt {
    public static final PreferenceLiveData<Boolean> booleanLiveData(SharedPreferences sharedPreferences, String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(key, "key");
        return new BooleanPreferenceLiveData(sharedPreferences, key, defaultValue);
    }
}

/*
 * Exposes a single SharedPreferences entry as LiveData. When it gains active observers, onActive
 * publishes the current value and registers a listener that recomputes the value each time the
 * same key changes. onInactive unregisters that listener, so no updates arrive while nothing
 * observes. Subclasses supply computeValue to read the typed value.
 */
package pedro.dias.europeanroulettestats.util;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceLiveData<T> extends LiveData<T> {
    private final T defaultValue;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;
    private final String preferenceKey;
    private final SharedPreferences preferences;

    /**
     * Must read key from getPreferences() and return defaultValue when it is absent. It is called
     * on activation and again on each change to the key.
     */
    public abstract T computeValue(String key, T defaultValue);

    public PreferenceLiveData(SharedPreferences sharedPrefs, String key, T defaultValue) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(key, "key");
        this.preferences = sharedPrefs;
        this.preferenceKey = key;
        this.defaultValue = defaultValue;
        // Re-reads the value whenever the observed key changes
        this.listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
                // The listener hears changes to every key in the file, so changes to other keys
                // are ignored here.
                if (Intrinsics.areEqual(changedKey, getPreferenceKey())) {
                    // setValue must run on the main thread, which is where SharedPreferences
                    // delivers change callbacks.
                    setValue(computeValue(changedKey, getDefaultValue()));
                }
            }
        };
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    public final String getPreferenceKey() {
        return this.preferenceKey;
    }

    public final T getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Reading before registering gives new observers the current value right away and picks up
        // any change made while the object was inactive.
        setValue(computeValue(this.preferenceKey, this.defaultValue));
        this.preferences.registerOnSharedPreferenceChangeListener(this.listener);
    }

    @Override
    protected void onInactive() {
        this.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
        super.onInactive();
    }
}

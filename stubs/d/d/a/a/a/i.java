// Stand-in for MaterialShowcaseView's tutorial sequence: keeps its tips in order and, like the
// real one, shows a sequence id only once ever. Shown ids are remembered in the app's
// SharedPreferences file "showcase_sequences" (key: the id, value: true). Nothing is drawn: a
// test reads what would show through getLastStarted(), getTips() and wasShown().
package d.d.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class i {
    static final String PREFERENCES_NAME = "showcase_sequences";

    private static volatile i lastStarted;

    private final Activity activity;
    private final String id;
    private final List<j> tips = new ArrayList<>();
    private boolean started;
    private boolean shown;

    public i(Activity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    public i c(j tip) {
        tips.add(tip);
        return this;
    }

    /** Starts the sequence: it shows only if it has tips and its id was never shown before. */
    public void f() {
        if (started) {
            return;
        }
        started = true;
        lastStarted = this;
        SharedPreferences preferences =
                activity.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        if (tips.isEmpty() || preferences.getBoolean(id, false)) {
            return;
        }
        preferences.edit().putBoolean(id, true).apply();
        shown = true;
    }

    public String getId() {
        return id;
    }

    public List<j> getTips() {
        return Collections.unmodifiableList(tips);
    }

    /** True when f() showed this sequence; false before f() or when its id had been shown. */
    public boolean wasShown() {
        return shown;
    }

    /** The sequence most recently started with f() in this process, or null. */
    public static i getLastStarted() {
        return lastStarted;
    }
}

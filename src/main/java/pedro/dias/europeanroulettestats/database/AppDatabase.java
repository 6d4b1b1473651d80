package pedro.dias.europeanroulettestats.database;

import android.content.Context;

import androidx.room.i;
import androidx.room.j;

import e.q.c.f_2;
import e.q.c.h;

/**
 * A single shared database handle. getDatabase builds it on the first call and returns the same
 * object afterwards.
 */
public abstract class AppDatabase extends j {

    /**
     * volatile so a handle published inside the lock is seen by threads that read it through
     * getInstance.
     */
    private static volatile AppDatabase instance;

    public static final Companion Companion = new Companion(null);

    public abstract StatsDao getStatsDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }

        public final AppDatabase getDatabase(Context context) {
            h.e(context, "context");
            AppDatabase tempInstance;

            // The check and the creation share one lock, so concurrent first calls build only one
            // database.
            synchronized(this) {
                tempInstance = AppDatabase.getInstance();
                if (tempInstance == null) {
                    PrefillCallback callback = new PrefillCallback();
                    // The file name fixes where data persists. A different name opens a separate,
                    // newly created database.
                    j.a builder = i.a(context, AppDatabase.class, "stats.db");
                    builder.a(callback);
                    AppDatabase newInstance = (AppDatabase) builder.d();
                    AppDatabase.setInstance(newInstance);
                    tempInstance = newInstance;
                }
            }

            return tempInstance;
        }
    }

    public static final AppDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(AppDatabase instance) {
        AppDatabase.instance = instance;
    }
}

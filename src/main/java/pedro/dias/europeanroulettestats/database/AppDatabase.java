/*
 * Gives the app one shared Room database, backed by the file stats.db. Both the static getDatabase
 * and Companion.getDatabase return the value stored in the volatile instance field. The database
 * is built only while that field is null, and PrefillCallback is attached so the first creation
 * seeds the statistics rows. Later calls return the same object, and the DAOs come from
 * getStatsDao on it.
 */
package pedro.dias.europeanroulettestats.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    public static final Companion Companion = new Companion(null);

    public abstract StatsDao getStatsDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AppDatabase tempInstance;

            // Every call takes the Companion lock, even when instance is already set. Two threads
            // calling at the same time therefore build only one database.
            synchronized(this) {
                tempInstance = AppDatabase.getInstance();
                if (tempInstance == null) {
                    PrefillCallback callback = new PrefillCallback();
                    // Room is given the abstract class and finds the concrete AppDatabase_Impl for
                    // it. The same file name must be used everywhere so that all callers share one
                    // store.
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "stats.db");
                    builder.addCallback(callback);
                    AppDatabase newInstance = builder.build();
                    AppDatabase.setInstance(newInstance);
                    tempInstance = newInstance;
                }
            }

            return tempInstance;
        }
    }

    public static AppDatabase getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public static final AppDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(AppDatabase instance) {
        AppDatabase.instance = instance;
    }
}

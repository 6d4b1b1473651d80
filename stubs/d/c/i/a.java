// Stand-in for Pollfish's entry point: f(...) sets it up, e() and h() follow the host's resume and
// pause. It only remembers that state; it shows no survey and calls no callback.
package d.c.i;

import android.app.Activity;

public final class a {
    private static volatile boolean initialised;
    private static volatile boolean resumed;
    private static volatile boolean paused;

    private a() {
    }

    /** The params builder: new a.g(apiKey), styled by l, m and w, finished by d(). */
    public static final class g {
        private final String apiKey;

        public g(String apiKey) {
            this.apiKey = apiKey;
        }

        public String getApiKey() {
            return apiKey;
        }

        public g l(int value) {
            return this;
        }

        public g m(d.c.e.a position) {
            return this;
        }

        public g w(boolean flag) {
            return this;
        }

        public g d() {
            return this;
        }
    }

    public static void f(Activity activity, g params) {
        initialised = true;
    }

    public static void e() {
        resumed = true;
        paused = false;
    }

    public static void h() {
        resumed = false;
        paused = true;
    }

    public static boolean isInitialised() {
        return initialised;
    }

    public static boolean isResumed() {
        return resumed;
    }

    public static boolean isPaused() {
        return paused;
    }
}

// Stand-in for a MaterialShowcaseView tip: the target view and the texts it would show, resolved
// from the activity's resources when the builder d_2 is given them. It shows nothing.
package d.d.a.a.a;

import android.app.Activity;
import android.view.View;

public class j {
    private final View target;
    private final String title;
    private final String content;
    private final String dismissText;

    private j(View target, String title, String content, String dismissText) {
        this.target = target;
        this.title = title;
        this.content = content;
        this.dismissText = dismissText;
    }

    public View getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDismissText() {
        return dismissText;
    }

    /** The tip builder: f(target), g(title), b(content), e(dismiss text), d(delay), a() builds. */
    public static class d_2 {
        private final Activity activity;
        private View target;
        private String title;
        private String content;
        private String dismissText;

        public d_2(Activity activity) {
            this.activity = activity;
        }

        public d_2 f(View target) {
            this.target = target;
            return this;
        }

        public d_2 g(int titleRes) {
            this.title = activity.getString(titleRes);
            return this;
        }

        public d_2 b(int contentRes) {
            this.content = activity.getString(contentRes);
            return this;
        }

        public d_2 e(int dismissRes) {
            this.dismissText = activity.getString(dismissRes);
            return this;
        }

        public d_2 d(int delayMillis) {
            return this;
        }

        public j a() {
            return new j(target, title, content, dismissText);
        }
    }
}

// Stand-in for MPAndroidChart's easing curves: only the one curve FragmentMain names, as a token
// passed to the chart animations (which draw nothing).
package d.a.a.a.a;

public final class b_2 {
    public static final b_2 b = new b_2();

    private b_2() {
    }
}

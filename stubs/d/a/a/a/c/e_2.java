// Stand-in for MPAndroidChart's chart legend: accepts its styling calls, draws nothing.
package d.a.a.a.c;

public class e_2 {
    /** The value passed to M(...). */
    public enum f_2 { TOP }

    /** The value passed to K(...). */
    public enum d_2 { CENTER }

    /** The value passed to L(...). */
    public enum e_3 { HORIZONTAL }

    public void g(boolean flag) {
    }

    public void h(int color) {
    }

    public void i(float value) {
    }

    public void I(boolean flag) {
    }

    public void K(d_2 value) {
    }

    public void L(e_3 value) {
    }

    public void M(f_2 value) {
    }

    public void N(float value) {
    }

    public void O(float value) {
    }
}

// Stand-in for MPAndroidChart's x axis: accepts its styling calls and keeps its label formatter,
// draws nothing.
package d.a.a.a.c;

import d.a.a.a.e.c_2;

public class h {
    /** The position passed to V(...). */
    public enum a { BOTTOM }

    private c_2 valueFormatter;

    public void g(boolean flag) {
    }

    public void h(int color) {
    }

    public void i(float value) {
    }

    public void j(float value) {
    }

    public void k(float value) {
    }

    public void I(boolean flag) {
    }

    public void J(boolean flag) {
    }

    public void K(boolean flag) {
    }

    public void L(boolean flag) {
    }

    public void M(float value) {
    }

    public void R(c_2 formatter) {
        this.valueFormatter = formatter;
    }

    public void V(a position) {
    }

    public c_2 getValueFormatter() {
        return valueFormatter;
    }
}

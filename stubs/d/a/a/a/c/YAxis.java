// Stand-in for MPAndroidChart's y axis (the type of getAxisLeft(), getAxisRight() and getYAxis()):
// accepts its styling calls, draws nothing.
package d.a.a.a.c;

public class YAxis {
    public void g(boolean flag) {
    }

    public void i(float value) {
    }

    public void G(float value) {
    }

    public void H(float value) {
    }

    public void I(boolean flag) {
    }

    public void J(boolean flag) {
    }

    public void K(boolean flag) {
    }

    public void M(float value) {
    }

    public void O(int count, boolean flag) {
    }
}

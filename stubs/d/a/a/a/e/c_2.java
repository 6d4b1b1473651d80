// Stand-in for MPAndroidChart's value formatter: turns a chart value into the text shown for it.
package d.a.a.a.e;

public abstract class c_2 {
    public String d(float value) {
        return String.valueOf(value);
    }
}

// Stand-in for MPAndroidChart's fixed-decimals value formatter: a(2) shows two decimal places.
package d.a.a.a.e;

public class a extends c_2 {
    private final int decimals;

    public a(int decimals) {
        this.decimals = decimals;
    }

    @Override
    public String d(float value) {
        return String.format("%." + decimals + "f", value);
    }
}

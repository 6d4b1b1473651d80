// Stand-in for MPAndroidChart's pie data: keeps its one data set and value formatter; other
// styling calls are accepted and ignored.
package d.a.a.a.d;

import d.a.a.a.e.c_2;

public class m {
    private final n dataSet;
    private c_2 valueFormatter;

    public m(n dataSet) {
        this.dataSet = dataSet;
    }

    public n getDataSet() {
        return dataSet;
    }

    public c_2 getValueFormatter() {
        return valueFormatter;
    }

    public void u(c_2 formatter) {
        this.valueFormatter = formatter;
    }

    public void v(int color) {
    }

    public void w(float value) {
    }
}

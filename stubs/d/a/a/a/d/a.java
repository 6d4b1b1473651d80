// Stand-in for MPAndroidChart's bar data: keeps its data sets and value formatter; other styling
// calls are accepted and ignored.
package d.a.a.a.d;

import d.a.a.a.e.c_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a {
    private final List<d.a.a.a.g.b.a> dataSets;
    private c_2 valueFormatter;

    public a(List<d.a.a.a.g.b.a> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<d.a.a.a.g.b.a> getDataSets() {
        return Collections.unmodifiableList(dataSets);
    }

    public c_2 getValueFormatter() {
        return valueFormatter;
    }

    public void t(boolean flag) {
    }

    public void u(c_2 formatter) {
        this.valueFormatter = formatter;
    }

    public void v(int color) {
    }

    public void w(float value) {
    }
}

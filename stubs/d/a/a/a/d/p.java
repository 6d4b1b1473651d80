// Stand-in for MPAndroidChart's radar data: keeps its data sets; styling calls are accepted and
// ignored.
package d.a.a.a.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class p {
    private final List<d.a.a.a.g.b.h> dataSets;

    public p(List<d.a.a.a.g.b.h> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<d.a.a.a.g.b.h> getDataSets() {
        return Collections.unmodifiableList(dataSets);
    }

    public void t(boolean flag) {
    }

    public void v(int color) {
    }

    public void w(float value) {
    }
}

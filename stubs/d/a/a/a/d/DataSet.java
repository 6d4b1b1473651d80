// Stand-in for MPAndroidChart's data set base: keeps the entries, label and colours of a data set.
package d.a.a.a.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataSet<T> {
    private final List<T> entries;
    private final String label;
    protected List<Integer> colors = Collections.emptyList();

    public DataSet(List<T> entries, String label) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    public List<T> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void x0(int color) {
        this.colors = Collections.singletonList(color);
    }
}

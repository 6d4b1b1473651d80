// Stand-in for MPAndroidChart's bar data set: keeps its entries, label and colour; other styling
// calls are accepted and ignored.
package d.a.a.a.d;

import com.github.mikephil.charting.data.BarEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b_2 implements d.a.a.a.g.b.a {
    private final List<BarEntry> entries;
    private final String label;
    private List<Integer> colors = Collections.emptyList();

    public b_2(List<BarEntry> entries, String label) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    @Override
    public List<BarEntry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    public void x0(int color) {
        this.colors = Collections.singletonList(color);
    }

    public void f0(boolean flag) {
    }

    public void u(float value) {
    }

    public void b0(int color) {
    }
}

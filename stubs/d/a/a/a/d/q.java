// Stand-in for MPAndroidChart's radar data set: keeps its entries, label and colour; other
// styling calls are accepted and ignored.
package d.a.a.a.d;

import com.github.mikephil.charting.data.RadarEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class q implements d.a.a.a.g.b.h {
    private final List<RadarEntry> entries;
    private final String label;
    private List<Integer> colors = Collections.emptyList();

    public q(List<RadarEntry> entries, String label) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    @Override
    public List<RadarEntry> getEntries() {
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

    public void F0(boolean flag) {
    }

    public void I0(boolean flag) {
    }

    public void J0(int value) {
    }

    public void K0(int color) {
    }

    public void L0(float value) {
    }

    public void M0(boolean flag) {
    }
}

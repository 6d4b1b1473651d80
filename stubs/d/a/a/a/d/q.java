// Stand-in for MPAndroidChart's radar data set: keeps its entries, label and colour; other
// styling calls are accepted and ignored.
package d.a.a.a.d;

import com.github.mikephil.charting.data.RadarEntry;
import java.util.List;

public class q extends DataSet<RadarEntry> implements d.a.a.a.g.b.h {
    public q(List<RadarEntry> entries, String label) {
        super(entries, label);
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

// Stand-in for MPAndroidChart's bar data set: keeps its entries, label and colour; other styling
// calls are accepted and ignored.
package d.a.a.a.d;

import com.github.mikephil.charting.data.BarEntry;
import java.util.List;

public class b_2 extends DataSet<BarEntry> implements d.a.a.a.g.b.a {
    public b_2(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void f0(boolean flag) {
    }

    public void u(float value) {
    }

    public void b0(int color) {
    }
}

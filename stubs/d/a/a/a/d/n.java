// Stand-in for MPAndroidChart's pie data set: keeps its entries, label and slice colours; other
// styling calls are accepted and ignored.
package d.a.a.a.d;

import com.github.mikephil.charting.data.PieEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class n extends DataSet<PieEntry> {
    public n(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void y0(List<Integer> colors) {
        this.colors = Collections.unmodifiableList(new ArrayList<>(colors));
    }

    public void G0(float value) {
    }

    public void H0(float value) {
    }
}

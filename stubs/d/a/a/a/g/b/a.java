// Stand-in for MPAndroidChart's bar data-set interface: what a bar data set gives back.
package d.a.a.a.g.b;

import com.github.mikephil.charting.data.BarEntry;
import java.util.List;

public interface a {
    List<BarEntry> getEntries();

    String getLabel();

    List<Integer> getColors();
}

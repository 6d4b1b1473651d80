// Stand-in for MPAndroidChart's radar data-set interface: what a radar data set gives back.
package d.a.a.a.g.b;

import com.github.mikephil.charting.data.RadarEntry;
import java.util.List;

public interface h {
    List<RadarEntry> getEntries();

    String getLabel();

    List<Integer> getColors();
}

// Stand-in for MPAndroidChart's HorizontalBarChart: a plain View that keeps its data, draws
// nothing; styling and animation calls are accepted and ignored.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import d.a.a.a.c.YAxis;
import d.a.a.a.d.a;

public class HorizontalBarChart extends Chart<a> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void g(int millis) {
    }
}

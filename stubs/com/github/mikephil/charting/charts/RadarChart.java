// Stand-in for MPAndroidChart's RadarChart: a plain View that keeps its data, draws nothing;
// styling and animation calls are accepted and ignored.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import d.a.a.a.a.b_2;
import d.a.a.a.c.YAxis;
import d.a.a.a.d.p;

public class RadarChart extends Chart<p> {
    private final YAxis yAxis = new YAxis();

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setWebLineWidth(float width) {
    }

    public void setWebLineWidthInner(float width) {
    }

    public void setWebColor(int color) {
    }

    public void setWebColorInner(int color) {
    }

    public void setWebAlpha(int alpha) {
    }

    public void f(int millisX, int millisY, b_2 easingX, b_2 easingY) {
    }
}

// Stand-in for MPAndroidChart's PieChart: a plain View that keeps its data, draws nothing;
// styling and animation calls are accepted and ignored.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import d.a.a.a.a.b_2;
import d.a.a.a.d.m;

public class PieChart extends Chart<m> {

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub drops the flag, while MPAndroidChart's PieChart keeps it and reports it through
     * isUsePercentValuesEnabled.
     */
    public void setUsePercentValues(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
    }

    public void setHoleColor(int color) {
    }

    public void setHoleRadius(float radius) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float radius) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setRotationAngle(float angle) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void x(float v1, float v2, float v3, float v4) {
    }

    public void q(Object[] values) {
    }

    public void h(int millis, b_2 easing) {
    }
}

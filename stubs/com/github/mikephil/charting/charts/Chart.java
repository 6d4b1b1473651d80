// Stand-in for MPAndroidChart's chart base: a plain View that keeps its data, description, x axis
// and legend, and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import d.a.a.a.c.Description;
import d.a.a.a.c.e_2;
import d.a.a.a.c.h;

public class Chart<D> extends View {
    private final Description description = new Description();
    private final h xAxis = new h();
    private final e_2 legend = new e_2();
    private D data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(D data) {
        this.data = data;
    }

    public D getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public h getXAxis() {
        return xAxis;
    }

    public e_2 getLegend() {
        return legend;
    }
}

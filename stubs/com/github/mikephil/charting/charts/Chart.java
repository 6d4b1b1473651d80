// Stand-in for MPAndroidChart's chart base: a plain View that keeps its data and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import d.a.a.a.c.Description;

public class Chart<D> extends View {
    private final Description description = new Description();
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
}

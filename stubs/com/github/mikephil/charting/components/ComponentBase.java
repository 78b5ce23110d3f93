// Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), a chart renderer that no
// registry here serves: what the legend and the axes share; the chart draws nothing, so their looks are dropped.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    /**
     * The colour is ignored here, unlike MPAndroidChart, which keeps it.
     */
    public void setTextColor(int color) {
    }
}

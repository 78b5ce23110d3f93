// Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), a chart renderer that no
// registry here serves: a y axis of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void removeAllLimitLines() {
    }

    public void setAxisMinValue(float min) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawZeroLine(boolean enabled) {
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), a chart renderer that no
// registry here serves: the chart's legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        CIRCLE
    }

    public void setForm(LegendForm form) {
    }
}

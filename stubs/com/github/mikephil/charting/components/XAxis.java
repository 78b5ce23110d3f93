// Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), a chart renderer that no
// registry here serves: the chart's x axis.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {

    /**
     * Ignored here; MPAndroidChart keeps this flag for drawing.
     */
    public void setAvoidFirstLastClipping(boolean enabled) {
    }

    public void setLabelRotationAngle(float angle) {
    }
}

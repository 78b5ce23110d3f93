// Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), a chart renderer that no
// registry here serves: the easing option that LineChart.animateX takes.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear
    }
}

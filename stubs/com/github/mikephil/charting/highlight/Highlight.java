// Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), a chart renderer that no
// registry here serves: a highlighted value, handed to the value-selected listener.
package com.github.mikephil.charting.highlight;

public class Highlight {
}

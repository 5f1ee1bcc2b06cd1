/* Stand-in for MPAndroidChart (com.github.mikephil.charting): the y axis (on a radar chart: the value scale). */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}

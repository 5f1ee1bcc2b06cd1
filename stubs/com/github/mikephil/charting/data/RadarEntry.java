/* Stand-in for MPAndroidChart (com.github.mikephil.charting): one value on one spoke of a radar chart. */
package com.github.mikephil.charting.data;

public class RadarEntry {
    private float value;

    public RadarEntry(float value) {
        this.value = value;
    }

    public float getValue() { return value; }
    public void setValue(float value) { this.value = value; }
}

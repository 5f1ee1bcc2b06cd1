/* Stand-in for MPAndroidChart (com.github.mikephil.charting): the data sets of a radar chart and how their values are written. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

public class RadarData {
    private final List<IRadarDataSet> dataSets;
    private float valueTextSize = 10f;
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;

    public RadarData(List<IRadarDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<IRadarDataSet> getDataSets() { return dataSets; }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public int getValueTextColor() { return valueTextColor; }
    public void setValueTextColor(int color) { valueTextColor = color; }

    /** The most entries any set has: the number of spokes. */
    public int getMaxEntryCount() {
        int n = 0;
        for (IRadarDataSet s : dataSets) n = Math.max(n, s.getEntryCount());
        return n;
    }

    public float getYMax() {
        // Starts from 0, so empty or all-negative data gives 0 here, whereas MPAndroidChart
        // reports the sets' actual largest value.
        float max = 0;
        for (IRadarDataSet s : dataSets) for (int i = 0; i < s.getEntryCount(); i++) max = Math.max(max, s.getEntryForIndex(i).getValue());
        return max;
    }
}

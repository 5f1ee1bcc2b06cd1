/* Stand-in for MPAndroidChart (com.github.mikephil.charting): a set of radar values with its line and fill. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

public class RadarDataSet implements IRadarDataSet {
    private final List<RadarEntry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private float lineWidth = 2.5f;
    private boolean drawFilled;
    private boolean drawHighlightCircleEnabled;
    private boolean drawHighlightIndicators = true;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public String getLabel() { return label; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public RadarEntry getEntryForIndex(int index) { return entries.get(index); }
    @Override public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    @Override public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    @Override public int getFillAlpha() { return fillAlpha; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    @Override public float getLineWidth() { return lineWidth; }
    /**
     * Stores the width unchanged, whereas MPAndroidChart limits it to a bounded range and converts
     * it from dp to pixels.
     */
    public void setLineWidth(float width) { lineWidth = width; }
    @Override public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public boolean isDrawHighlightCircleEnabled() { return drawHighlightCircleEnabled; }
    public void setDrawHighlightCircleEnabled(boolean enabled) { drawHighlightCircleEnabled = enabled; }
    public boolean isDrawHighlightIndicatorsEnabled() { return drawHighlightIndicators; }
    public void setDrawHighlightIndicators(boolean enabled) { drawHighlightIndicators = enabled; }
}

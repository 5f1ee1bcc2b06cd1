/* Stand-in for Baidu map SDK's Polyline: a line through points, one colour per point when given. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends Overlay {
    private final List<LatLng> points;
    private final List<Integer> colors;
    private final float width;
    private final boolean gradient;

    Polyline(List<LatLng> points, List<Integer> colors, float width, boolean gradient) {
        this.points = new ArrayList<>(points);
        this.colors = colors == null ? new ArrayList<>() : new ArrayList<>(colors);
        this.width = width;
        this.gradient = gradient;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List<Integer> getColorsValues() {
        return colors;
    }

    public float getWidth() {
        return width;
    }

    public boolean isGradient() {
        return gradient;
    }
}

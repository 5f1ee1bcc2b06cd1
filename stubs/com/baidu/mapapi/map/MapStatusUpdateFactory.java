/* Stand-in for Baidu map SDK's MapStatusUpdateFactory: camera changes (centre, zoom, fit to bounds). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class MapStatusUpdateFactory {
    /** Map units per pixel at zoom 0 (256-pixel world tile). */
    private static final double WORLD_METRES = 2 * Math.PI * 6378137.0;

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(final LatLng target) {
        return new MapStatusUpdate((s, map) -> new MapStatus.Builder(s).target(target).build());
    }

    public static MapStatusUpdate zoomTo(final float zoom) {
        return new MapStatusUpdate((s, map) -> new MapStatus.Builder(s).zoom(zoom).build());
    }

    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate((s, map) -> new MapStatus.Builder(s).zoom(s.zoom + 1).build());
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate((s, map) -> new MapStatus.Builder(s).zoom(s.zoom - 1).build());
    }

    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate((s, map) -> status);
    }

    /** Centres on the bounds and takes the largest zoom at which they fit into width x height pixels. */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height) {
        return new MapStatusUpdate((s, map) -> {
            GeoPoint ne = CoordUtil.ll2mc(bounds.northeast);
            GeoPoint sw = CoordUtil.ll2mc(bounds.southwest);
            double spanX = Math.abs(ne.getLongitudeE6() - sw.getLongitudeE6());
            double spanY = Math.abs(ne.getLatitudeE6() - sw.getLatitudeE6());
            double zoomX = spanX <= 0 ? map.getMaxZoomLevel() : log2(width * WORLD_METRES / (256 * spanX));
            double zoomY = spanY <= 0 ? map.getMaxZoomLevel() : log2(height * WORLD_METRES / (256 * spanY));
            float zoom = (float) Math.min(zoomX, zoomY);
            return new MapStatus.Builder(s).target(bounds.getCenter()).zoom(zoom).build();
        });
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}

/* Stand-in for Baidu map SDK's CoordUtil: converts degrees to spherical Mercator metres and back. */
package com.baidu.mapapi.model;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class CoordUtil {
    static final double EARTH_RADIUS = 6378137.0;
    private static final double MAX_LATITUDE = 85.05112878;

    private CoordUtil() {
    }

    /**
     * Uses plain spherical Mercator here, while the SDK's ll2mc gives Baidu's own Mercator values,
     * which differ.
     */
    public static GeoPoint ll2mc(LatLng point) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, point.latitude));
        double x = EARTH_RADIUS * Math.toRadians(point.longitude);
        double y = EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
        return new GeoPoint(y, x);
    }

    public static LatLng mc2ll(GeoPoint point) {
        double lon = Math.toDegrees(point.getLongitudeE6() / EARTH_RADIUS);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(point.getLatitudeE6() / EARTH_RADIUS)) - Math.PI / 2);
        return new LatLng(lat, lon);
    }
}

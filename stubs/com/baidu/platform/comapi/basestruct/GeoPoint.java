/* Stand-in for Baidu map SDK's GeoPoint: a point in map (Mercator) units, latitudeE6 being y and
 * longitudeE6 being x, as CoordUtil converts them. */
package com.baidu.platform.comapi.basestruct;

public class GeoPoint {
    private double latitudeE6;
    private double longitudeE6;

    public GeoPoint(double latitudeE6, double longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    public double getLatitudeE6() {
        return latitudeE6;
    }

    public double getLongitudeE6() {
        return longitudeE6;
    }

    public void setLatitudeE6(double latitudeE6) {
        this.latitudeE6 = latitudeE6;
    }

    public void setLongitudeE6(double longitudeE6) {
        this.longitudeE6 = longitudeE6;
    }
}

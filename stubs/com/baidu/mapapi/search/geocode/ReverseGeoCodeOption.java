/* Stand-in for Baidu map SDK's ReverseGeoCodeOption: the point to describe and how many places near it. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;
    int newVersion;
    int radius = 1000;
    int pageSize = 10;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption newVersion(int newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public ReverseGeoCodeOption pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}

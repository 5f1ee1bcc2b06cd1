/* Stand-in for Baidu map SDK's PoiInfo: one place found by a search. */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String uid;
    public String name;
    public String address;
    public String city;
    public String province;
    public String area;
    public LatLng location;
    public int adCode;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getArea() {
        return area;
    }

    public LatLng getLocation() {
        return location;
    }

    public int getAdCode() {
        return adCode;
    }
}

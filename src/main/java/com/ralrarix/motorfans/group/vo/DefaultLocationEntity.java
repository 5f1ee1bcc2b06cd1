package com.ralrarix.motorfans.group.vo;

import androidx.annotation.Keep;

/**
 * The place used when the device's location is unknown: city, province, district and
 * coordinates (as text), as the app config carries it.
 */
@Keep
public class DefaultLocationEntity {
    public String city;
    public String province;
    public String distinct;
    public String lat;
    public String lon;

    @Override
    public String toString() {
        return "DefaultLocationEntity{city='" + city + "', province='" + province + "', distinct='" + distinct
                + "', lat='" + lat + "', lon='" + lon + "'}";
    }
}

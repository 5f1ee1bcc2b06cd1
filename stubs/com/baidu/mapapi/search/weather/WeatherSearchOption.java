/* Stand-in for Baidu map SDK's WeatherSearchOption: the district (by its code) and the kind of data. */
package com.baidu.mapapi.search.weather;

public class WeatherSearchOption {
    WeatherDataType dataType;
    String districtId;

    public WeatherSearchOption weatherDataType(WeatherDataType dataType) {
        this.dataType = dataType;
        return this;
    }

    public WeatherSearchOption districtID(String districtId) {
        this.districtId = districtId;
        return this;
    }
}

/* Stand-in for Baidu map SDK's WeatherSearchRealTime: the weather now. */
package com.baidu.mapapi.search.weather;

public class WeatherSearchRealTime {
    String phenomenon;
    int sensoryTemp;

    public String getPhenomenon() {
        return phenomenon;
    }

    public int getSensoryTemp() {
        return sensoryTemp;
    }
}

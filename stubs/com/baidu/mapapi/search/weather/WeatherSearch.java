/* Stand-in for Baidu map SDK's WeatherSearch. No weather service can be reached here: a request answers
 * asynchronously with no weather and NETWORK_ERROR. */
package com.baidu.mapapi.search.weather;

import com.baidu.mapapi.search.core.Searches;

public class WeatherSearch {
    private OnGetWeatherResultListener listener;
    private boolean destroyed;

    private WeatherSearch() {
    }

    public static WeatherSearch newInstance() {
        return new WeatherSearch();
    }

    public void setWeatherSearchResultListener(OnGetWeatherResultListener listener) {
        this.listener = listener;
    }

    public boolean request(WeatherSearchOption option) {
        if (destroyed || listener == null || option == null) return false;
        final OnGetWeatherResultListener l = listener;
        Searches.deliver(() -> {
            if (!destroyed) l.onGetWeatherResultListener(new WeatherResult());
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}

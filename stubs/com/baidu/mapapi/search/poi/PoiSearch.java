/* Stand-in for Baidu map SDK's PoiSearch. No search service can be reached here: each search answers its
 * listener asynchronously with an empty result whose error is NETWORK_ERROR. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.Searches;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    private boolean answer() {
        if (destroyed || listener == null) return false;
        final OnGetPoiSearchResultListener l = listener;
        Searches.deliver(() -> {
            if (!destroyed) l.onGetPoiResult(new PoiResult());
        });
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        return option != null && answer();
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        return option != null && answer();
    }

    public void destroy() {
        destroyed = true;
    }
}

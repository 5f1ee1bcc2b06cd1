/* Stand-in for Baidu map SDK's GeoCoder. No geocoding service can be reached here: a reverse geocode
 * answers asynchronously with the asked point, no address and NETWORK_ERROR. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.Searches;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || listener == null || option == null || option.location == null) return false;
        final OnGetGeoCoderResultListener l = listener;
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
        Searches.deliver(() -> {
            if (!destroyed) l.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}

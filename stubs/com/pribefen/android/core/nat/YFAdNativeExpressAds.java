/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. A loader that never fills: loadOnly ends in onAdFailed, and showing shows nothing. */
package com.pribefen.android.core.nat;

import com.pribefen.android.core.YFAdLoader;
import com.pribefen.android.model.YFAdError;

public class YFAdNativeExpressAds extends YFAdLoader {
    private final YFNativeExpressListener listener;

    public YFAdNativeExpressAds(android.app.Activity activity, YFNativeExpressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFailed(YFAdError error) {
        if (listener != null) listener.onAdFailed(error);
    }

    public void setViewAcceptedSize(int width, int height) {
    }

    public void setAdsNumbers(int count) {
    }

    public void showAds(android.app.Activity activity) {
    }

    /** Whether the loaded ad at index waits to be shown: never, as none loads. */
    public boolean isReady(int index) {
        return false;
    }
}

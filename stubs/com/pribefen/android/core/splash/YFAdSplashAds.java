/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. A loader that never fills: loadOnly ends in onAdFailed, and showing shows nothing. */
package com.pribefen.android.core.splash;

import com.pribefen.android.core.YFAdLoader;
import com.pribefen.android.model.YFAdError;

public class YFAdSplashAds extends YFAdLoader {
    private final YFSplashListener listener;

    public YFAdSplashAds(android.app.Activity activity, YFSplashListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFailed(YFAdError error) {
        if (listener != null) listener.onAdFailed(error);
    }

    public void setHeight(int height) {
    }

    public void setBottomView(android.view.View bottomView) {
    }

    public void showAds(android.app.Activity activity, android.view.ViewGroup container) {
    }
}

/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. A loader that never fills: loadOnly ends in onAdFailed, and showing shows nothing. */
package com.pribefen.android.core.draw;

import com.pribefen.android.core.YFAdLoader;
import com.pribefen.android.model.YFAdError;

public class YFAdDrawAds extends YFAdLoader {
    private final YFDrawListener listener;

    public YFAdDrawAds(android.content.Context context, YFDrawListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFailed(YFAdError error) {
        if (listener != null) listener.onAdFailed(error);
    }

    public void showAds(android.app.Activity activity, android.view.ViewGroup container) {
    }

    /** Whether a loaded ad waits to be shown: never, as none loads. */
    public boolean isReady() {
        return false;
    }
}

/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. Events of a splash ad. */
package com.pribefen.android.core.splash;

import com.pribefen.android.model.YFAdError;

public interface YFSplashListener {
    void onAdSuccess();

    void onAdFailed(YFAdError error);

    void onAdRenderFailed();

    void onAdClicked();

    void onAdExposure();

    void onAdClosed();
}

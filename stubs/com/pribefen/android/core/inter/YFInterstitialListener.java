/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. Events of a interstitial ad. */
package com.pribefen.android.core.inter;

import com.pribefen.android.model.YFAdError;

public interface YFInterstitialListener {
    void onAdSuccess();

    void onAdFailed(YFAdError error);

    void onAdRenderFailed();

    void onAdClicked();

    void onAdExposure();

    void onAdClosed();
}

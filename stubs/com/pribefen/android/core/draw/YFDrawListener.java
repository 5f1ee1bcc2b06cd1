/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. Events of a draw (full-screen video) ad. */
package com.pribefen.android.core.draw;

import com.pribefen.android.model.YFAdError;

public interface YFDrawListener {
    void onAdSuccess();

    void onAdFailed(YFAdError error);

    void onAdRenderFailed();

    void onAdClicked();

    void onAdExposure();

    void onAdClosed();
}

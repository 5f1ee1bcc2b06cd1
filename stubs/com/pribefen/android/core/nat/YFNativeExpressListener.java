/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. Events of native feed ads, each rendered ad as an ExpView. */
package com.pribefen.android.core.nat;

import com.pribefen.android.model.ExpView;
import com.pribefen.android.model.YFAdError;

import java.util.List;

public interface YFNativeExpressListener {
    void onAdSuccess();

    void onAdFailed(YFAdError error);

    void onAdRenderFailed();

    void onAdRenderSuccess(List<ExpView> views);

    void onAdRenderFailed(ExpView view);

    void onAdClicked(ExpView view);

    void onAdExposure(ExpView view);

    void onAdClosed(ExpView view);
}

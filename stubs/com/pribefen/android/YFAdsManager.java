/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. init keeps the config and marks the SDK initialised. */
package com.pribefen.android;

import android.content.Context;

public final class YFAdsManager {
    private static final YFAdsManager INSTANCE = new YFAdsManager();
    private YFAdsConfig config;

    private YFAdsManager() {
    }

    public static YFAdsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, YFAdsConfig config) {
        this.config = config;
        AdsInnerMgr.getInstance().setInitSuc(context != null && config != null);
    }

    public YFAdsConfig getConfig() {
        return config;
    }
}

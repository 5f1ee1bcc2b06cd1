/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. The app id and the data-collection switches given at init. */
package com.pribefen.android;

import java.util.HashMap;
import java.util.Map;

public final class YFAdsConfig {
    public final String appId;
    public final boolean canUseLocation;
    public final boolean canUsePhoneState;
    public final boolean canUseWifiState;
    public final boolean canUseWriteExternal;
    public final boolean canUseAndroidId;
    public final Map<String, Object> customDefine;

    private YFAdsConfig(YFAdsConfigBuilder b) {
        appId = b.appId;
        canUseLocation = b.canUseLocation;
        canUsePhoneState = b.canUsePhoneState;
        canUseWifiState = b.canUseWifiState;
        canUseWriteExternal = b.canUseWriteExternal;
        canUseAndroidId = b.canUseAndroidId;
        customDefine = new HashMap<>(b.customDefine);
    }

    public static final class YFAdsConfigBuilder {
        private final String appId;
        private boolean canUseLocation = true;
        private boolean canUsePhoneState = true;
        private boolean canUseWifiState = true;
        private boolean canUseWriteExternal = true;
        private boolean canUseAndroidId = true;
        private final Map<String, Object> customDefine = new HashMap<>();

        public YFAdsConfigBuilder(String appId) {
            this.appId = appId;
        }

        public YFAdsConfigBuilder setCanUseLocation(boolean can) {
            canUseLocation = can;
            return this;
        }

        public YFAdsConfigBuilder setCanUsePhoneState(boolean can) {
            canUsePhoneState = can;
            return this;
        }

        public YFAdsConfigBuilder setCanUseWifiState(boolean can) {
            canUseWifiState = can;
            return this;
        }

        public YFAdsConfigBuilder setCanUseWriteExternal(boolean can) {
            canUseWriteExternal = can;
            return this;
        }

        public YFAdsConfigBuilder setCanUseAndroidId(boolean can) {
            canUseAndroidId = can;
            return this;
        }

        public YFAdsConfigBuilder setCustomDefine(Map<String, Object> define) {
            customDefine.clear();
            if (define != null) customDefine.putAll(define);
            return this;
        }

        public YFAdsConfig builder() {
            return new YFAdsConfig(this);
        }
    }
}

/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. Tells whether YFAdsManager.init has run. */
package com.pribefen.android;

public final class AdsInnerMgr {
    private static final AdsInnerMgr INSTANCE = new AdsInnerMgr();
    private volatile boolean initSuc;

    private AdsInnerMgr() {
    }

    public static AdsInnerMgr getInstance() {
        return INSTANCE;
    }

    public boolean isInitSuc() {
        return initSuc;
    }

    void setInitSuc(boolean initSuc) {
        this.initSuc = initSuc;
    }
}

/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): the SDK licence state. No licence is held here: it is never valid. */
package com.aliyun.svideosdk.ae;

public final class SXVideoSDK {
    private static final SXVideoSDK INSTANCE = new SXVideoSDK();

    private SXVideoSDK() {
    }

    public static SXVideoSDK instance() {
        return INSTANCE;
    }

    public boolean isValid() {
        return false;
    }
}

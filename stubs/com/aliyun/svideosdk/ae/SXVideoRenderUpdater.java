/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): told how a render goes. */
package com.aliyun.svideosdk.ae;

public interface SXVideoRenderUpdater {
    void newFrameWillBeAvailable();

    void renderStart();

    void renderUpdate(float progress);

    void renderCancel();

    void renderFinish(boolean result);
}

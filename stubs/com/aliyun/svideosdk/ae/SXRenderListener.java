/* Stand-in for the short-video SDK template engine (com.aliyun.svideosdk): the native engine is not
 * rebuilt. Told how a render goes. */
package com.aliyun.svideosdk.ae;

public interface SXRenderListener {
    void onStart();

    void onUpdate(int progress);

    void onFinish(boolean result, String message);

    void onCancel();
}

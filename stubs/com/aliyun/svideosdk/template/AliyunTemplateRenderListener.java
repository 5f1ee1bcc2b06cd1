/* Stand-in for the short-video SDK template engine (com.aliyun.svideosdk): the native engine is not
 * rebuilt. Told how a template render (export) goes. */
package com.aliyun.svideosdk.template;

public interface AliyunTemplateRenderListener {
    void onStart();

    void onProgress(int progress);

    void onSuccess();

    void onError(String message);

    void onCancel();
}

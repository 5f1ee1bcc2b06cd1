/* Stand-in for Honor push (com.hihonor.push.sdk): no push service is reached; the device never counts as
 * supported. */
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}

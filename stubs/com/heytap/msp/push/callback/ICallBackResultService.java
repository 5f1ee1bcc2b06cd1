/* Stand-in for OPPO (Heytap) push (com.heytap.msp.push): no push service is reached; the device never
 * counts as supported. */
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String registerID, String packageName, String miniPackageName);

    void onUnRegister(int code, String packageName, String miniProgramPkg);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onError(int code, String message, String packageName, String miniProgramPkg);

    void onSetPushTime(int code, String result);
}

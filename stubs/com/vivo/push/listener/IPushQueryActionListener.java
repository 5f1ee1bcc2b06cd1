/* Stand-in for vivo push (com.vivo.push): no push service is reached, so no id is handed out. Told the registration id, or the failure. */
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String regId);

    void onFail(Integer errorCode);
}

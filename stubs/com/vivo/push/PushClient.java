/* Stand-in for vivo push (com.vivo.push): no push service is reached, so no id is handed out. turnOnPush answers state 101 (not supported), getRegId fails with 101. */
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;

public class PushClient {
    public static final int NOT_SUPPORTED = 101;
    private static final PushClient INSTANCE = new PushClient();
    private PushConfig config;

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize(PushConfig config) {
        this.config = config;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) listener.onStateChanged(NOT_SUPPORTED);
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (listener != null) listener.onFail(NOT_SUPPORTED);
    }
}

/* Stand-in for the face-verify SDK (com.alipay.face): no verification service is reached. verify always answers code 1001 (not verified). */
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacade {
    public static final int CODE_NO_SERVICE = 1001;

    ZIMFacade() {
    }

    /** Sets the SDK up on this device: 0 when done. Nothing needs setting up here. */
    public static int install(Context context) {
        return 0;
    }

    /** The device facts sent with a verification request; here none are collected. */
    public static String getMetaInfos(Context context) {
        return "{}";
    }

    public void verify(String token, boolean useMsgBox, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_NO_SERVICE;
        response.reason = "no face verification service";
        if (callback != null) callback.response(response);
    }
}

/* Stand-in for the face-verify SDK (com.alipay.face): no verification service is reached. Makes a ZIMFacade. */
package com.alipay.face.api;

import android.content.Context;

public final class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}

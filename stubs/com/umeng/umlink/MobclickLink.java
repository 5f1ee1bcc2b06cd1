/* Stand-in for Umeng link (com.umeng.umlink): no link service is reached, so there are no install
 * parameters: the listener is told onInstall with an empty map and no uri. */
package com.umeng.umlink;

import android.content.Context;

import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    public static void getInstallParams(Context context, boolean clipBoardEnabled, UMLinkListener listener) {
        if (listener != null) listener.onInstall(new HashMap<>(), null);
    }
}

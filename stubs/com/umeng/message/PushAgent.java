/* Stand-in for Umeng push (com.umeng.message.PushAgent): no push service is registered here. (The served
 * com.umeng.umsdk:push 6.0.1 AAR holds res/layout without res/values, which scripts/package-res.sh
 * can't take.) */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    private PushAgent() {
    }

    public static void setup(Context context, String appKey, String messageSecret) {
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }
}

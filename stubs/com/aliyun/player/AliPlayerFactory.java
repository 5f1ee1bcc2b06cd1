/* Stand-in for Aliyun player's AliPlayerFactory (the render view that the project's own code lacks
 * makes its player here). */
package com.aliyun.player;

import android.content.Context;

public final class AliPlayerFactory {
    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new ClockPlayer(context);
    }
}

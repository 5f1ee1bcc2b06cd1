/* Helper of the Baidu search stand-ins: delivers a search's (empty, failed) result on the main thread, as
 * the real SDK answers asynchronously. */
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

public final class Searches {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Searches() {
    }

    public static void deliver(Runnable answer) {
        MAIN.post(answer);
    }
}

/* Stand-in for the short-video demo's ThreadUtils (com.aliyun.ugsv.common.utils): runs work on a
 * background thread or on the main thread. */
package com.aliyun.ugsv.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    public static void runOnSubThread(Runnable runnable) {
        WORKERS.execute(runnable);
    }

    /** Runs at once when already on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else MAIN.post(runnable);
    }
}

/*
 * One shared instance holds one Handler on the main looper. post and postDelayed queue runnables
 * from any thread onto it. They never run inline, even when called on the main thread.
 */
package com.ralrarix.motorfans.common.threading;

import android.os.Handler;
import android.os.Looper;

import com.ralrarix.motorfans.common.domain.executor.MainThread;

/**
 * Posts to the main looper.
 */
public final class MainThreadImpl implements MainThread {

    private static final MainThreadImpl INSTANCE = new MainThreadImpl();

    /**
     * Bound to the main looper explicitly, so it works even if the class first loads on a
     * background thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadImpl() {
    }

    public static MainThreadImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public void postDelayed(Runnable runnable, long delayMillis) {
        // The delay counts uptime, so time the device spends in deep sleep is not counted.
        handler.postDelayed(runnable, delayMillis);
    }
}

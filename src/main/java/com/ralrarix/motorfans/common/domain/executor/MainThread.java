package com.ralrarix.motorfans.common.domain.executor;

/**
 * Hands work back to the main thread.
 */
public interface MainThread {
    void post(Runnable runnable);

    void postDelayed(Runnable runnable, long delayMillis);
}

package com.yanzhenjie.permission;

/**
 * Goes on with a request after its rationale was shown, or drops it.
 */
public interface RequestExecutor {
    void execute();

    void cancel();
}

package com.yanzhenjie.permission;

import android.content.Context;

/**
 * Explains why a request is made, then lets it go on or stop.
 */
public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}

package com.yanzhenjie.permission.source;

import android.content.Context;

/**
 * Where a request comes from.
 */
public interface Source {
    Context getContext();
}

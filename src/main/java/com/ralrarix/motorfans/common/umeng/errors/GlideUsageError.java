package com.ralrarix.motorfans.common.umeng.errors;

import com.ralrarix.motorfans.MainApplication;
import com.umeng.analytics.MobclickAgent;
import com.zenderen.android.log.L;

/**
 * An image-loading failure sent to the analytics error report (and the log).
 */
public class GlideUsageError {

    private final Throwable cause;

    public GlideUsageError(Throwable cause) {
        this.cause = cause;
    }

    public void report() {
        if (cause == null) return;
        L.e(cause);
        MobclickAgent.reportError(MainApplication.getInstance(), cause);
    }
}

/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. Part of this stand-in (no such SDK class): the common loader; loadOnly answers the listener on the
 * main thread with a "no ad" failure, and a destroyed loader tells nothing. */
package com.pribefen.android.core;

import android.os.Handler;
import android.os.Looper;

import com.pribefen.android.model.YFAdError;

public abstract class YFAdLoader {
    public static final String NO_AD = "-1";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    protected abstract void onFailed(YFAdError error);

    public void loadOnly(final String adId) {
        MAIN.post(() -> {
            if (!destroyed) onFailed(new YFAdError(NO_AD, "no ad for " + adId));
        });
    }

    /** The supplier of the loaded ad; null, as none is loaded. */
    public Integer getCurrentType() {
        return null;
    }

    public void destroy() {
        destroyed = true;
    }
}

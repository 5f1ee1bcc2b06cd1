/*
 * Abstract YFDrawListener that carries a draw ad, through the public field or its accessors;
 * subclasses implement the listener callbacks.
 */
package com.fenrovio.yifan;

import com.pribefen.android.core.draw.YFAdDrawAds;
import com.pribefen.android.core.draw.YFDrawListener;

import org.jetbrains.annotations.Nullable;

public abstract class YFDrawListenerImpl implements YFDrawListener {
    @Nullable
    public YFAdDrawAds ad;

    @Nullable
    public final YFAdDrawAds getAd() {
        return this.ad;
    }

    public final void setAd(@Nullable YFAdDrawAds ad) {
        this.ad = ad;
    }

}

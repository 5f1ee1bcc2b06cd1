/*
 * Hands loading an image URL into an ImageView to a pluggable image library.
 */
package mf.android.cashier;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

/**
 * [图片加载库代理]
 */
public interface ImageLoaderProxy {
    void load(@NotNull ImageView view, @NotNull String url);
}

/*
 * Builds banner item views through the subclass's createBannerView. When a click listener was
 * given, it attaches a click handler that reports the item index the view was built with.
 * Duplicated views for a two-item banner are built with indices 0 and 1 again, so they report the
 * same indices.
 */
package com.ralrarix.motorfans.ui.widget.banner;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BannerFactory<T extends View, M> {

    public AutoLooperBanner.OnBannerItemClickListener itemClickListener;

    public BannerFactory(AutoLooperBanner.OnBannerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final T buildBannerView(int position, M m) {
        T v = createBannerView(position, m);
        if (itemClickListener != null) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is public and may be set to null after the view was built, so it
                    // is checked again at click time.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }

        return v;
    }

    @NonNull
    public abstract T createBannerView(int position, M m);
}

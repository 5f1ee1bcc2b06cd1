/*
 * Shows one zoomable image in a RecyclerView row using PhotoView. The Creator inflates the row
 * layout and builds the holder with a shared ItemInteract and a scale mode. The constructor sets
 * the zoom levels. setData stores the item, installs the tap, double-tap, long-press and matrix
 * listeners, and then loads the image through Glide. Taps, long presses and matrix changes are
 * forwarded to the ItemInteract, which can return a null matrix listener to turn matrix forwarding
 * off.
 */
package com.ralrarix.motorfans.cars.vovh;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenderen.android.log.L;
import com.zenderen.android.util.ScreenUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class BigImageVH2 extends AbsViewHolder2<BigImageVO2Impl> {
    public final String tag = "BigImageVH2";

    public final ItemInteract interact;
    public BigImageVO2Impl data;

    public boolean businessStyle;//车款图是否业务体系的

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;
        public boolean businessStyle;

        public Creator(ItemInteract interact, boolean businessStyle) {
            this.interact = interact;
            this.businessStyle = businessStyle;
        }

        @Override
        public AbsViewHolder2<BigImageVO2Impl> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_big_image, parent, false);
            return new BigImageVH2(itemView, interact, businessStyle);
        }
    }

    public BigImageVH2(View itemView, ItemInteract interact, boolean businessStyle) {
        super(itemView);
        this.interact = interact;
        this.businessStyle = businessStyle;
        // photoView is already used in this body, so bindViews must have assigned it before the
        // constructor body runs.
        if (interact != null) {
            OnMatrixChangedListener onMatrixChangedListener = interact.getOnMatrixChangedListener();
            if (onMatrixChangedListener != null) {
                photoView.setOnMatrixChangeListener((rect) -> dispatchMatrixChange(onMatrixChangedListener, rect));
            }
        }

        // With businessStyle false the scale levels are 0.5 minimum, 1.5 medium and 2 maximum, so
        // a double tap in setData moves between 0.5 and 1.5.
        if (businessStyle) {
            // 业务体系的缩放方式
            photoView.injectPhotoViewBusinessStyle(0);
        } else {
            // 自定义缩放比
            photoView.setScaleLevels(0.5F, 1.5F, 2);
        }
    }

    public PhotoView photoView;

    @Override
    public void bindViews() {
        super.bindViews();
        photoView = itemView.findViewById(R.id.photo_view);
    }

    @Override
    public void setData(BigImageVO2Impl item) {
        this.data = item;
        // Listeners are installed again on every bind because the holder is reused for different
        // items; interact must be non-null here for taps and long presses.
        photoView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                interact.onTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                L.d(tag, "======== onDoubleTap");

                try {
                    // Above the minimum the image snaps back to the minimum, and otherwise it
                    // zooms to the medium level; with levels 0.5/1.5/2, a double tap at scale 1.0
                    // goes to 0.5 and one at 0.5 goes to 1.5. Any exception is logged and the tap
                    // is still consumed.
                    if (photoView.getScale() > photoView.getMinimumScale()) {
                        photoView.setScale(photoView.getMinimumScale());
                    } else {
                        photoView.setScale(photoView.getMediumScale());
                    }
                } catch (Exception e1) {
                    L.e(e1);
                }
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });

        // Returning false leaves the long press unconsumed after the interact has been notified.
        photoView.setOnLongClickListener(v -> {
            interact.onLongClick(item);
            return false;
        });
        // Same forwarding as the constructor's listener, installed again on each bind.
        if (interact != null) {
            OnMatrixChangedListener onMatrixChangedListener = interact.getOnMatrixChangedListener();
            if (onMatrixChangedListener != null) {
                photoView.setOnMatrixChangeListener((rectF -> {
                            dispatchMatrixChangeFromSetData(onMatrixChangedListener, rectF);
                        }
                ));
            }
        }
        // Loading comes last so that data is already set when loadImage reads the URL.
        loadImage();
    }

    /**
     * Requires data to be set and its original URL to be non-null. URLs containing ".gif" load
     * without disk-cache or size options. All other URLs cache every variant on disk and are
     * overridden to a square whose side is the value returned by
     * ScreenUtil.getScreenHeightWitchCache.
     */
    public final void loadImage() {
        RequestBuilder requestBuilder;
        if (data.getOrgUrl().contains(".gif")) {
            requestBuilder = ImageLoader.Factory.with(getContext())
                    .custom(photoView)
                    .load(GlideUrlFactory.webp(data.getOrgUrl()));
        } else {
            requestBuilder = ImageLoader.Factory.with(getContext())
                    .custom(photoView)
                    .load(GlideUrlFactory.webp(data.getOrgUrl()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(ScreenUtil.getScreenHeightWitchCache(photoView.getContext()));
        }
        // A failure to start the request is logged rather than thrown, and the view keeps whatever
        // it showed before.
        try {
            requestBuilder.into(photoView);
        } catch (Exception e) {
            L.e(e);
        }

    }

    /**
     * Both dispatch helpers hand the holder's own photoView to the listener together with the new
     * bounds.
     */
    private void dispatchMatrixChangeFromSetData(OnMatrixChangedListener listener, RectF rect) {
        listener.onMatrixChanged(photoView, rect);
    }

    private void dispatchMatrixChange(OnMatrixChangedListener onMatrixChangedListener, RectF rect) {
        onMatrixChangedListener.onMatrixChanged(photoView, rect);
    }

    public interface OnMatrixChangedListener {
        /**
         * Callback for when the Matrix displaying the Drawable has changed. This could be because
         * the View's bounds have changed, or the user has zoomed.
         *
         * @param photoView {@link PhotoView} whose ImageView Matrix has changed
         * @param rect      - Rectangle displaying the Drawable's new bounds
         */
        void onMatrixChanged(@NonNull PhotoView photoView, RectF rect);
    }

    /**
     * Callbacks supplied by the screen. getOnMatrixChangedListener is read in both the constructor
     * and setData, and returning null disables matrix forwarding.
     */
    public interface ItemInteract {
        @Nullable
        OnMatrixChangedListener getOnMatrixChangedListener();

        void onLongClick(BigImageVO2Impl data);

        void onTap();
    }
}

/*
 * Hosts a Banner carousel in an index list and forwards taps on its pages to a callback. Each bind
 * stores the item, switches back to the flat pager layout, supplies the image list and restarts
 * auto-play with an 8 second delay. Images are loaded through GlideApp as WebP URLs,
 * center-cropped with 9px rounded corners and cached on disk. A tap maps the page position to a
 * BannerEntity from the bound item and passes its id, link, type, short type and the entity itself
 * to interactItem. enableZoomTransform and disableZoomTransform switch between a zooming pager
 * with 8dp side margins and a plain one with 15dp margins.
 */
package com.ralrarix.motorfans.modules.index.vh.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.glide.GlideApp;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.ui.widget.banner2.ZoomPageTransformer;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class IndexBannerVH2 extends AbsViewHolder2<IndexBannerVO2> {

    private final ItemInteract interact;
    private Banner banner;
    /**
     * Set by setData and read in onBannerClicked, so it must be bound before any banner tap
     * arrives.
     */
    private IndexBannerVO2 item;


    /**
     * pos is the page index reported by the Banner; the entity id is turned into a string before
     * it is forwarded.
     */
    private void onBannerClicked(int pos) {
        final BannerEntity banner = item.getBannerEntity(pos);
        if (null != interact) {
            interact.interactItem(String.valueOf(banner.getId()), banner.getLink(), banner.getType(), banner.getShortType(), banner);
        }
    }

    public IndexBannerVH2(View itemView, ItemInteract interact) {
        super(itemView);
        // The banner view is looked up in the constructor rather than in bindViews, because the
        // setup below needs it straight away.
        banner = (Banner) UiUtil.bindView(itemView, R.id.banner_home);
        this.interact = interact;
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public ImageView createImageView(Context context) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void displayImage(Context context, Object path, final ImageView imageView) {
                L.d("xxtt", "pos = " + banner);
                // The path object is turned into a string and rewritten by GlideUrlFactory.webp;
                // the request uses the holder's context, not the context argument, and
                // DiskCacheStrategy.ALL caches both the original and the transformed image.
                GlideApp.with(getContext())
                        .load(GlideUrlFactory.webp(path.toString()))
                        .placeholder(DayNightDao.getPlaceHolderDrawableId())
                        .transforms(new CenterCrop(), new RoundedCorners(9))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
        });

        banner.setOnBannerListener(position -> onBannerClicked(position));
    }

    /**
     * Adds the zoom transformer with reversed drawing order, then finds the library's inner
     * ViewPager by id; any failure is logged and swallowed, so the carousel still shows with its
     * default margins.
     */
    public final void enableZoomTransform() {
        banner.setPageTransformer(true, new ZoomPageTransformer());

        try {
            ViewPager viewPager = (ViewPager) banner.findViewById(com.zennerel.emotofine.R.id.bannerViewPager);
            viewPager.setPageMargin(DisplayUtils.convertDpToPx(getContext(), 10));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // At density 3, 8dp becomes 24px of inset on the left and right of the pager.
            params.setMargins(DisplayUtils.convertDpToPx(getContext(), 8), 0, DisplayUtils.convertDpToPx(getContext(), 8), 0);
            viewPager.setLayoutParams(params);
            // Keeps up to two pages on each side of the current page in memory, so neighbouring
            // pages stay laid out within the side margins.
            viewPager.setOffscreenPageLimit(2);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Removes any transformer and uses the same 15dp value for the gap between pages and for the
     * pager's side insets.
     */
    public final void disableZoomTransform() {
        banner.setPageTransformer(false, null);

        try {
            ViewPager viewPager = (ViewPager) banner.findViewById(com.zennerel.emotofine.R.id.bannerViewPager);
            int sidePadding = DisplayUtils.convertDpToPx(getContext(), 15);
            viewPager.setPageMargin(sidePadding);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(sidePadding, 0, sidePadding, 0);
            viewPager.setLayoutParams(params);
            viewPager.setOffscreenPageLimit(2);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    @Override
    public void setData(IndexBannerVO2 item) {
        this.item = item;
        // Every bind reverts to the flat layout, so a caller that wants the zoom effect must call
        // enableZoomTransform after setData.
        disableZoomTransform();
        banner.setImages(item.getBanners());
        // Auto-play turns the page every 8000 ms; start() applies the images and delay set just
        // above.
        banner.setDelayTime(8000);
        banner.start();
    }

    public interface ItemInteract {
        void interactItem(String id, String link, String type, String shortType, BannerEntity bannerEntity);
    }


    /**
     * Builds holders from app_vh_banner, giving each one the same interact callback.
     */
    public static final class Creator extends ViewHolderCreator {
        private ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<IndexBannerVO2> createViewHolder(ViewGroup parent) {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_banner, parent, false);
            return new IndexBannerVH2(itemView, interact);
        }
    }

}

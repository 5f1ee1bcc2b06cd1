/*
 * Wraps Glide loads for ImageViews and TextViews, giving each call site fixed placeholder,
 * fallback, error, cache and crop choices. An instance holds a GlideRequests from Factory, or null
 * if Factory failed, in which case glideWith asks GlideApp for one at load time. It also holds
 * requestOptions, which custom(view, options) replaces before a chained loadImg or loadStaticImg
 * uses them. inferGif switches to a GIF request when the url contains .gif, and LoadableWrap
 * applies options right after load so later chained settings stack on them. The static adapters,
 * mostly data-binding attributes, turn a corner value of 0, -1 or dp into RequestOptions and
 * delegate.
 */
package com.ralrarix.motorfans.common.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.common.glide.GlideApp;
import com.ralrarix.motorfans.common.glide.GlideRequest;
import com.ralrarix.motorfans.common.glide.GlideRequests;
import com.ralrarix.motorfans.common.umeng.errors.GlideUsageError;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.modules.global.glide.transformations.BlurTransformation;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.glidetransform.RoundedCornersTransform;
import com.zennerel.emotofine.R;

import java.io.File;

import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * Desc：图片加载类。
 */
public class ImageLoader {

    /**
     * Options for loads made through this instance; they start empty and are replaced by
     * custom(view, options). They are read by the inferGif loaders, drawable and loadStaticImg,
     * but not by the file, foobar, fileOrUriPath or loadLocalImage methods.
     */
    public RequestOptions requestOptions = new RequestOptions(); // 防止点语法调用时的NPE
    /**
     * Null when Factory could not get a manager; glideWith then asks GlideApp for one from the
     * view on every call.
     */
    public GlideRequests glideRequests;

    public ImageLoader(final GlideRequests requests) {
        this.glideRequests = requests;
    }

    /**
     * Each overload asks GlideApp for a request manager bound to the given scope. If that throws,
     * the exception is logged and reported, and an instance with null requests is returned, so
     * every overload returns a usable ImageLoader rather than null.
     */
    public static final class Factory {

        public static ImageLoader with(final Context context) {
            try {
                return new ImageLoader(GlideApp.with(context));
            } catch (Exception e) {
                L.e(e);
                handleLoadError(e);
                // With null requests, glideWith retries from the view later, and a second failure
                // there is caught by the calling load method's own try block where it has one.
                return new ImageLoader(null);
            }
        }

        public static ImageLoader with(final Activity activity) {
            try {
                return new ImageLoader(GlideApp.with(activity));
            } catch (Exception e) {
                L.e(e);
                handleLoadError(e);
                return new ImageLoader(null);
            }
        }

        public static ImageLoader with(final FragmentActivity fragmentActivity) {
            try {
                return new ImageLoader(GlideApp.with(fragmentActivity));
            } catch (Exception e) {
                L.e(e);
                handleLoadError(e);
                return new ImageLoader(null);
            }
        }

        public static ImageLoader with(final Fragment fragment) {
            try {
                return new ImageLoader(GlideApp.with(fragment));
            } catch (Exception e) {
                L.e(e);
                handleLoadError(e);
                return new ImageLoader(null);
            }
        }

        public static ImageLoader with(final androidx.fragment.app.Fragment fragment) {
            try {
                return new ImageLoader(GlideApp.with(fragment));
            } catch (Exception e) {
                L.e(e);
                handleLoadError(e);
                return new ImageLoader(null);
            }
        }

        /**
         * Glide resolves a View to its nearest fragment or activity, so the request follows that
         * scope's lifecycle.
         */
        public static ImageLoader with(final View view) {
            try {
                return new ImageLoader(GlideApp.with(view));
            } catch (Exception e) {
                L.e(e);
                handleLoadError(e);
                return new ImageLoader(null);
            }
        }
    }

    /**
     * 加载文件
     */
    public void file(ImageView imageView, File file, final RequestListener listener) {
        try {
            // A plain drawable request with default caching; the listener is raw-typed and
            // receives whatever resource type Glide produces.
            glideWith(imageView).load(file).listener(listener).into(imageView);
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void file(ImageView imageView, File file) {
        // The memory cache is kept for this overload.
        file(imageView, file, false);
    }

    public void file(ImageView imageView, File file, boolean skipMemoryCache) {
        try {
            // asBitmap decodes one still image, so an animated file shows its first frame, and
            // DiskCacheStrategy.NONE means the file is decoded again whenever the memory cache
            // misses or is skipped.
            glideWith(imageView)
                    .asBitmap()
                    .skipMemoryCache(skipMemoryCache)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(file)
                    .into(imageView);
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void file(ImageView imageView, File file, boolean skipMemoryCache, RequestListener listener) {
        try {
            // Unlike the boolean-only overload this keeps the Drawable type, so an animated file
            // still plays, and an exception here is reported as well as logged.
            glideWith(imageView)
                    .load(file)
                    .skipMemoryCache(skipMemoryCache)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener(listener)
                    .into(imageView);
        } catch (Exception e) {
            L.e(e);
            reportError(e);
        }
    }

    public void file(ImageView imageView, File file, int defaultImage) {
        try {
            // One drawable serves as placeholder while loading, as fallback for a null file and as
            // error image on failure.
            glideWith(imageView)
                    .load(file)
                    .placeholder(defaultImage)
                    .fallback(defaultImage)
                    .error(defaultImage)
                    .into(imageView);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            reportError(e);
        }
    }

    /**
     * 图片控件加载图片，需要指定空图 & 无图时的占位图
     */
    public void loadImg(ImageView imageView, @Nullable String url, int defaultImage, final RequestListener listener) {
        try {
            // The raw url picks GIF or plain decoding before GlideUrlFactory.webp rewrites it for
            // loading. Options set through custom are applied right after load, and the listener
            // gets the result before the view does.
            inferGif(glideWith(imageView), url, requestOptions)
                    .load(GlideUrlFactory.webp(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(defaultImage)
                    .fallback(defaultImage)
                    .error(defaultImage)
                    .listener(listener)
                    .into(imageView);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            reportError(e);
        }
    }

    /**
     * 加载图片
     */
    public void loadImg(ImageView imageView, @Nullable String url, int defaultImage, int errorImage) {
        try {
            // An empty or null url skips the GIF check and goes straight to loadStaticImg.
            if (TextUtils.isEmpty(url)) {
                loadStaticImg(imageView, url, defaultImage, errorImage);
            } else {
                // A case-insensitive substring test, so a.GIF and a.gif?w=1 both take this branch.
                // The GIF path builds its own request with the fixed 6 px center-crop rounding, so
                // options given through custom are not applied here, and no dontAnimate is set.
                if (url.toLowerCase().contains(".gif")) {
                    Factory.with(imageView)
                            .custom(imageView)
                            .load(GlideUrlFactory.webp(url))
                            .apply(newDefaultCenterCropRoundConner())
                            .placeholder(defaultImage)
                            .fallback(errorImage)
                            .error(errorImage)
                            .into(imageView);
                } else {
                    loadStaticImg(imageView, url, defaultImage, errorImage);
                }

            }
        } catch (Exception e) {
            L.e(e);
            reportError(e);
        }

    }

    /**
     * @param conner 单位 dp
     */
    public void foobar(ImageView imageView, @Nullable String url, int defaultImage, int errorImage,
                        @Dimension(unit = Dimension.DP) Integer conner) {
        try {
            // Local options, so this load neither reads nor changes the shared requestOptions.
            RequestOptions options = new RequestOptions();
            // A null corner means no rounding; the dp value is converted to pixels because
            // RoundedCorners takes pixels.
            if (conner != null) {
                options.transform(new RoundedCorners(DisplayUtils.convertDpToPx(imageView.getContext(), conner)));
            }
            // The same options go into inferGif and are applied again after load. No fallback is
            // set, so for a null url Glide falls back to errorImage.
            inferGif(glideWith(imageView), url, options)
                    .load(GlideUrlFactory.webp(url))
                    .apply(options)
                    .placeholder(defaultImage)
                    .error(errorImage)
                    .into(imageView);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            reportError(e);
        }
    }

    public void foobar(ImageView imageView, String url, @Dimension(unit = Dimension.DP) Integer conner) {
        // Placeholder and load-failed ids come from DayNightDao, which picks the day or night
        // variant.
        foobar(imageView, url, DayNightDao.getPlaceHolderId(), DayNightDao.getLoadFailedImageId(), conner);
    }

    public void loadImg(ImageView imageView, @Nullable String url, int defaultImage) {
        // defaultImage doubles as the error and fallback image through the four-argument loadImg.
        loadImg(imageView, url, defaultImage, defaultImage);
    }

    public void lazy(final ImageView view, final String url) {
        try {
            // Placeholder drawable for loading and for a null url, the large failed image on
            // error, and full disk caching of source and transformed results.
            inferGif(glideWith(view), url, requestOptions)
                    .load(GlideUrlFactory.webp(url))
                    .placeholder(DayNightDao.getPlaceHolderDrawableId())
                    .fallback(DayNightDao.getPlaceHolderDrawableId())
                    .error(DayNightDao.getLoadFailedLargeImageId())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            reportError(e);
        }
    }


    /**
     * 加载本地文件
     */
    public void file(ImageView imageView, String fileOrUriPath) {
        // Same as fileOrUriPath without a listener.
        this.fileOrUriPath(imageView, fileOrUriPath);
    }

    /**
     * 加载资源图片
     */
    public void drawable(final ImageView imageView, @DrawableRes int drawableRes, int defaultImage) {
        try {
            // Uses GlideRequestsWrap directly, so there is no GIF check since a resource id has no
            // url, but the shared requestOptions still apply.
            new LoadableWrap.GlideRequestsWrap(glideWith(imageView), requestOptions).
                    load(drawableRes).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    placeholder(defaultImage).
                    fallback(defaultImage).
                    error(defaultImage).
                    into(imageView);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            reportError(e);
        }
    }

    /**
     * 使用指定变换加载图片
     */
    public void loadImg(ImageView imageView, String url, int defaultImage, Transformation<Bitmap> bitmapTransformation) {
        try {
            // The given transformation is chained after requestOptions are applied, so it comes
            // later in the chain than any custom options.
            inferGif(glideWith(imageView), url, requestOptions).
                    load(GlideUrlFactory.webp(url)).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    placeholder(defaultImage).
                    fallback(defaultImage).
                    error(defaultImage).
                    transform(bitmapTransformation).
                    into(imageView);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            reportError(e);
        }
    }

    public void loadLocalIdPic(final ImageView view, @DrawableRes final int resId) {
        // No try block, so an exception while building the request reaches the caller; both caches
        // are skipped, so the resource is decoded on every call.
        Factory.with(view).custom(view).load(resId).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    public void fileOrUriPath(final ImageView imageView, @Nullable final String uri, final @Dimension(unit = Dimension.DP) int cornerDp) {
        // A corner of zero or less gives a plain center crop; otherwise the dp value is converted
        // to pixels and the image is center-cropped, then rounded. Example: cornerDp 0 or -3 only
        // crops, while cornerDp 8 crops and rounds by 8 dp in pixels.
        RequestOptions options = cornerDp <= 0 ? new RequestOptions().transform(new CenterCrop()) : newCenterCropRoundConner(CommonUtil.dpToPx(imageView.getContext(), cornerDp));
        try {
            // The crop and corner setting is applied to this request only, so other loads made
            // through the same manager keep their own options.
            // Both caches are bypassed, so the file or uri is read fresh each time.
            glideWith(imageView)
                    .load(uri)
                    .apply(options)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.colorCommentBg)
                    .fallback(R.drawable.colorCommentBg)
                    .error(R.drawable.colorCommentBg)
                    .into(imageView);
        } catch (Exception e) {
            L.e(e);
            reportError(e);
        }
    }

    public void fileOrUriPath(ImageView imageView, @Nullable String fileOrUriPath) {
        try {
            // Default caching and no crop; one background drawable covers loading, a null path and
            // failure. The string may be a file path or a uri.
            glideWith(imageView)
                    .load(fileOrUriPath)
                    .placeholder(R.drawable.colorCommentBg)
                    .fallback(R.drawable.colorCommentBg)
                    .error(R.drawable.colorCommentBg)
                    .into(imageView);
        } catch (Exception e) {
            L.e(e);
            reportError(e);
        }
    }

    public void fileOrUriPath(ImageView imageView, @Nullable String fileOrUriPath, @Nullable RequestListener<Bitmap> listener) {
        try {
            // asBitmap, so the listener receives a Bitmap and an animated source shows its first
            // frame.
            glideWith(imageView)
                    .asBitmap()
                    .load(fileOrUriPath)
                    .placeholder(R.drawable.colorCommentBg)
                    .fallback(R.drawable.colorCommentBg)
                    .error(R.drawable.colorCommentBg)
                    .listener(listener)
                    .into(imageView);
        } catch (Exception e) {
            L.e(e);
            reportError(e);
        }
    }

    /**
     * Puts the drawable above the text. setCompoundDrawables draws with the drawable's current
     * bounds, so each callback first sizes it to point.x by point.y pixels. A null drawable
     * removes the top icon.
     */
    public static class TextViewDrawableTopTarget extends CustomViewTarget<TextView, Drawable> {

        @NonNull
        public Point point;

        public TextViewDrawableTopTarget(@NonNull TextView view, @NonNull Point p) {
            super(view);
            this.point = p;
        }

        @Override
        public void onResourceCleared(@Nullable Drawable placeholder) {
            if (placeholder != null) {
                placeholder.setBounds(0, 0, point.x, point.y);
            }
            view.setCompoundDrawables(null, placeholder, null, null);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            if (errorDrawable != null) {
                errorDrawable.setBounds(0, 0, point.x, point.y);
            }
            view.setCompoundDrawables(null, errorDrawable, null, null);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            Drawable d = resource;
            // The loaded drawable gets the same bounds as the placeholder and error drawables, so
            // the icon keeps its size when it arrives.
            d.setBounds(0, 0, point.x, point.y);
            view.setCompoundDrawables(null, d, null, null);
        }
    }

    /**
     * Shows the image as the TextView background and clears the text, so the picture replaces any
     * letter shown before.
     */
    public static class TextViewTarget extends CustomViewTarget<TextView, Drawable> {

        public TextViewTarget(@NonNull TextView view) {
            super(view);
        }

        /**
         * Clearing leaves the current background as it is.
         */
        @Override
        public void onResourceCleared(@Nullable Drawable placeholder) {
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            view.setText(null);
            view.setBackground(errorDrawable);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            view.setText(null);
            view.setBackground(resource);
        }
    }

    public void loadImg(final TextView textView, final String uri, final int defaultImage) {
        try {
            // dontAnimate removes the crossfade; the target puts the result in the background
            // instead of an image slot.
            inferGif(glideWith(textView), uri, requestOptions)
                    .load(GlideUrlFactory.webp(uri))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(defaultImage)
                    .fallback(defaultImage)
                    .dontAnimate()
                    .error(defaultImage)
                    .into(new TextViewTarget(textView));
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            reportError(e);
        }
    }

    public void loadLocalImageWithCacheConnerTargetSize(final ImageView imageView, final String path, @NonNull final Pair<Integer, Integer> targetSize) {
        try {
            // override asks Glide to decode at targetSize.first wide by targetSize.second high
            // before the 6 px crop and rounding. The light background shows while loading, and the
            // large failed image shows on a null path or an error.
            glideWith(imageView)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(targetSize.first, targetSize.second)
                    .placeholder(R.drawable.colorCommentBg)
                    .fallback(DayNightDao.getLoadFailedLargeImageId())
                    .error(DayNightDao.getLoadFailedLargeImageId())
                    .apply(newDefaultCenterCropRoundConner())
                    .into(imageView);
        } catch (Exception e) {
            L.e(e);
            reportError(e);
        }
    }

    public void loadLocalImageWithCache(final ImageView imageView, final String path) {

        try {
            // A local path with full disk caching and no transformation.
            glideWith(imageView)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.colorCommentBg)
                    .fallback(DayNightDao.getLoadFailedLargeImageId())
                    .error(DayNightDao.getLoadFailedLargeImageId())
                    .into(imageView);
        } catch (Exception e) {
            L.e(e);
            reportError(e);
        }
    }

    public void loadLocalImageWithCacheFitCenter(final ImageView imageView, final String path) {
        try {
            // fitCenter scales the whole image to fit inside the view without cropping.
            glideWith(imageView)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.colorCommentBg)
                    .fallback(DayNightDao.getLoadFailedLargeImageId())
                    .error(DayNightDao.getLoadFailedLargeImageId())
                    .fitCenter()
                    .into(imageView);
        } catch (Exception e) {
            L.e(e);
            reportError(e);
        }
    }

    public void loadLocalImageWithCacheConner(final ImageView imageView, final String path) {
        try {
            // Same as loadLocalImageWithCache plus the default 6 px center-crop rounding.
            glideWith(imageView)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.colorCommentBg)
                    .fallback(DayNightDao.getLoadFailedLargeImageId())
                    .error(DayNightDao.getLoadFailedLargeImageId())
                    .apply(newDefaultCenterCropRoundConner())
                    .into(imageView);
        } catch (Exception e) {
            L.e(e);
            reportError(e);
        }
    }

    public final GlideRequests glideWith(View view) {
        // The stored manager is used when present; only when Factory left it null is one made from
        // the view at call time.
        return this.glideRequests == null ? GlideApp.with(view) : this.glideRequests;
    }

    /**
     * 普通加载图片
     */
    @BindingAdapter({"imageUrl"})
    public static void adapterLoadImg(ImageView imageView, String url) {
        // A new instance per binding, so requestOptions start empty and no crop is added, except
        // the rounding loadImg applies to GIF urls.
        Factory.with(imageView).loadImg(imageView, url, DayNightDao.getPlaceHolderId());
    }

    /**
     * Loads without a placeholder or error image, so the view's own background shows until (or
     * instead of) the image.
     */
    public static void adapterLoadImgNoBg(ImageView imageView, String url) {
        Factory.with(imageView).loadImg(imageView, url, 0);
    }

    @BindingAdapter({"imgSrc"})
    public static void adapterStaticDrawableRes(ImageView view, @DrawableRes int drawableRes) {

        // Both -1 and 0 mean no image. The drawable is set directly without Glide, so it shows at
        // once.
        if (drawableRes != -1 && drawableRes != 0) {
            view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), drawableRes));
        } else {
            view.setImageDrawable(null);
        }
    }

    @BindingAdapter({"imgSrc2", "conner"})
    public static void adapterStaticDrawableRes2(ImageView view, @DrawableRes int imgSrc2, @Dimension(unit = Dimension.PX) int conner) {
        if (imgSrc2 == -1) { // 为-1，加载自动清空图片
            // Loading a null drawable through Glide also cancels any earlier Glide request into
            // this view before clearing it.
            GlideApp.with(view).load((Drawable)null).into(view);
        } else {
            // conner is in pixels here, unlike the dp-based adapters; the drawable is read from
            // resources first, then center-cropped and rounded.
            GlideApp.with(view).load(view.getResources().getDrawable(imgSrc2)).centerCrop().apply(ImageLoader.newCenterCropRoundConner(conner)).into(view);
        }


    }

    @BindingAdapter({"imgUrlNow", "errorImg"})
    public static void adapterLoadPrevious(ImageView view, String placeHolderPath, @DrawableRes int errorImgRes) {
        // The view's current drawable becomes the placeholder, so the old picture stays until the
        // new bitmap replaces it; errorImgRes shows on failure.
        Glide.with(view).asBitmap().load(placeHolderPath).placeholder(view.getDrawable()).error(errorImgRes).into(view);
    }

    @BindingAdapter({"originSizeUrl", "holderSrc"})
    public static void adapterOriginalImage(ImageView view, String noThumbUrl, @DrawableRes int defaultImg) {
        // SIZE_ORIGINAL decodes at the source's own pixel size and dontTransform drops any crop,
        // so scaling is left to the ImageView.
        Factory.with(view).custom(view).load(GlideUrlFactory.webp(noThumbUrl)).placeholder(defaultImg).fallback(defaultImg).error(defaultImg).diskCacheStrategy(DiskCacheStrategy.ALL).override(Target.SIZE_ORIGINAL).dontAnimate().dontTransform().into(view);
    }

    @BindingAdapter({"imageUrl", "conner", "placeHolder"})
    public static void adapterLoadImgWithHolder(ImageView imageView, String url, int conner, @DrawableRes int defaultImage) {
        if (conner == 0) { // 不处理
            Factory.with(imageView).loadImg(imageView, url, defaultImage, defaultImage);
        } else {
            // -1 picks the default 6 px rounding; any other nonzero value is dp converted to
            // pixels. Example: 4 gives a radius of 4 dp in pixels for the screen density.
            Factory.with(imageView).custom(imageView, conner == -1 ? newDefaultCenterCropRoundConner() : newCenterCropRoundConner(CommonUtil.dpToPx(imageView.getContext(), conner))).loadImg(imageView, url, defaultImage, defaultImage);
        }
    }

    @BindingAdapter({"imageUrl", "conner"})
    public static void adapterLoadImg2(ImageView imageView, String url, int conner) {

        RequestOptions options;
        // Here 0 still center-crops, only without rounding, unlike adapterLoadImgWithHolder where
        // 0 leaves the image untransformed.
        if(conner == -1) {
            options = newDefaultCenterCropRoundConner();
        }else if(conner == 0){
            options = new RequestOptions().transform(new CenterCrop());
        } else {
            options = newCenterCropRoundConner(CommonUtil.dpToPx(imageView.getContext(), conner));
        }

        Factory.with(imageView).custom(imageView, options).loadImg(imageView, url, DayNightDao.getPlaceHolderId());
    }

    @BindingAdapter({"imageUrl", "conner", "error"})
    public static void adapterLoadImg3(ImageView imageView, String url, int conner, @DrawableRes int errorImage) {

        // 0 returns before custom, so requestOptions stay empty and this adapter neither crops nor
        // rounds.
        if (conner == 0) {
            Factory.with(imageView).loadImg(imageView, url, DayNightDao.getPlaceHolderId(), errorImage);
            return;
        }

        RequestOptions options = conner == -1 ?  newDefaultCenterCropRoundConner() : newCenterCropRoundConner(CommonUtil.dpToPx(imageView.getContext(), conner));
        Factory.with(imageView).custom(imageView,options).loadImg(imageView, url, DayNightDao.getPlaceHolderId(), errorImage);
    }

    /**
     * 可以加载动图
     */
    @BindingAdapter({"imageSupportGifUrl", "conner"})
    public static void adapterLoadImg4(ImageView imageView, String url, int conner) {


        if (conner == -1) { // 自行转换
            Factory.with(imageView).custom(imageView)
                    .load(GlideUrlFactory.webp(url))
                    .apply(newDefaultCenterCropRoundConner())
                    .placeholder(DayNightDao.getPlaceHolderId())
                    .fallback(DayNightDao.getPlaceHolderId())
                    .error(DayNightDao.getPlaceHolderId())
                    .into(imageView);
        } else {
            // Every conner other than -1, positive values included, loads without rounding; the
            // plain drawable request still decodes a GIF as an animated drawable.
            Factory.with(imageView).custom(imageView).load(GlideUrlFactory.webp(url)).placeholder(DayNightDao.getPlaceHolderId()).fallback(DayNightDao.getPlaceHolderId()).error(DayNightDao.getPlaceHolderId()).into(imageView);
        }

    }

    /**
     * 按指定尺寸和裁剪方式加载图片
     */
    public static void adapterLoadImgCrop(ImageView imageView, String url, @DrawableRes int defaultImage, int width, int height,
                                          CropTransformation.CropType cropType) {
        // CropTransformation crops to width by height at the position cropType names. As with
        // other custom options, a .gif url takes loadImg's own rounding instead.
        RequestOptions options = RequestOptions.bitmapTransform(new CropTransformation(width, height, cropType));
        Factory.with(imageView).custom(imageView, options).loadImg(imageView, url, defaultImage);
    }

    @BindingAdapter({"imageUrl", "error"})
    public static void adapterLoadImg5(ImageView imageView, String url, @DrawableRes int errorImage) {

        // Placeholder from DayNightDao, error image from the caller.
        Factory.with(imageView).loadImg(imageView, url, DayNightDao.getPlaceHolderId(), errorImage);

    }

    public static void adapterLoadImg7(ImageView imageView, String url, @DrawableRes int errorImage, @DrawableRes int defaultImage) {
        // The parameters come as error then default, but loadImg takes default then error.
        Factory.with(imageView).loadImg(imageView, url, defaultImage, errorImage);
    }

    public static void loadImgQuick(ImageView imageView, String url, @DrawableRes int defaultImage) {

        // One image serves as placeholder, fallback and error.
        Factory.with(imageView).loadImg(imageView, url, defaultImage);

    }


    /**
     * 加载头像
     */
    @BindingAdapter({"avatarUrl"})
    public static void adapterLoadAvatar(ImageView imageView, @Nullable String avatarUrl) {

        // An empty url sets the default avatar directly, without starting a Glide request.
        if (TextUtils.isEmpty(avatarUrl)) {
            adapterStaticDrawableRes(imageView, DayNightDao.getDefaultAvatar());
        } else {
            Factory.with(imageView).loadImg(imageView, avatarUrl, DayNightDao.getDefaultAvatar());
        }
    }


    public static final class Preconditions {
        public static boolean canLoad(Context context) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // True only for a live Activity; any other Context, such as an Application or a
            // wrapper around an Activity, gives false.
            return activity != null && !activity.isDestroyed();
        }

    }


    public static RequestOptions newDefaultCenterCropRoundConner() {
        // 6 is passed as pixels, not dp, so the radius looks smaller on denser screens.
        return newCenterCropRoundConner(6);
    }

    public static RequestOptions newCenterCropRoundConner(@Dimension(unit = Dimension.PX) int conner) {
        // Crop runs before rounding, so the corners are cut on the final cropped bounds. Example:
        // conner 12 gives a 12 px radius after the image is cropped to fill the view.
        return new RequestOptions().transform(new MultiTransformation(new CenterCrop(),
                new RoundedCorners(conner)));
    }

    /**
     * 按需指定四个角是否圆角
     */
    public static RequestOptions newCenterCropRoundConner(Context context, @Dimension(unit = Dimension.PX) int conner
            , boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        // The context and pixel radius go to RoundedCornersTransform; setNeedCorner takes the
        // flags in the order top-left, top-right, bottom-left, bottom-right.
        RoundedCornersTransform transform = new RoundedCornersTransform(context, conner);
        transform.setNeedCorner(topLeft, topRight, bottomLeft, bottomRight);

        return new RequestOptions().centerCrop().transform(transform);
    }

    @NonNull
    public static LoadableWrap inferGif(@NonNull GlideRequests requests, String url) {
        // No extra options are applied.
        return inferGif(requests, url, null);

    }

    /**
     * 能够用来加载gif
     *
     * @param requests      The context in which the Glide request will be initiated.
     * @param options       如、RequestOption、CircleCrop、CenterCrop
     */
    @NonNull
    public static LoadableWrap inferGif(@NonNull GlideRequests requests, String url, RequestOptions options) {
        // An empty or null url has no extension to test and loads as a plain drawable request.
        if (TextUtils.isEmpty(url)) {
            return new LoadableWrap.GlideRequestsWrap(requests, options);
        }
        // Any url containing .gif in any case and at any position, query string included, switches
        // to asGif. Example: a url ending in /p.GIF?w=200 becomes a GIF request.
        if (url.toLowerCase().contains(".gif")) {
            return new LoadableWrap.GlideRequestWrap<>(requests.asGif(), options);
        }

        return new LoadableWrap.GlideRequestsWrap(requests, options);
    }

    /**
     * 使用 {@link RequestOptions} 做一些特性处理，如加载gif、圆角
     */
    public ImageLoader custom(@NonNull View view, RequestOptions requestOptions) {
        glideWith(view);
        // Replaces the options for every following load through this instance, not just the next
        // one, and returns this so a load can be chained.
        this.requestOptions = requestOptions;
        return this;
    }

    /**
     * 获取用于自定义请求的 {@link GlideRequests}
     */
    public GlideRequests custom(@NonNull View view) {
        // A bare manager with no shared options; the caller builds the whole request.
        return glideWith(view);
    }

    /**
     * Lets inferGif return a plain Drawable source or an asGif one behind the same load call; the
     * argument may be any model Glide accepts, not only a bitmap.
     */
    public interface LoadableWrap<T> {
        GlideRequest<T> load(@Nullable Object bitmap);

        class GlideRequestsWrap implements LoadableWrap<Drawable> {
            public final GlideRequests requests;
            public final RequestOptions options;

            public GlideRequestsWrap(GlideRequests requests, RequestOptions options) {
                this.requests = requests;
                this.options = options;
            }

            @Override
            public GlideRequest<Drawable> load(@Nullable Object bitmap) {
                final GlideRequest<Drawable> request = requests.load(bitmap);
                // Null options are skipped. Options applied here come before anything the caller
                // chains later.
                if (options != null) {
                    request.apply(options);
                }
                return request;
            }
        }


        class GlideRequestWrap<T> implements LoadableWrap<T> {
            public final GlideRequest<T> requests;
            public final RequestOptions options;

            public GlideRequestWrap(GlideRequest<T> requests, RequestOptions options) {
                this.requests = requests;
                this.options = options;
            }

            @Override
            public GlideRequest<T> load(@Nullable Object bitmap) {
                // Calling load on an existing GlideRequest keeps its asGif type while setting the
                // new model.
                final GlideRequest<T> request = requests.load(bitmap);
                if (options != null) {
                    request.apply(options);
                }
                return request;
            }
        }

    }

    @BindingAdapter({"gaussBlur"})
    public static void gaussBlur(ImageView imageView, String url) {
        // The view's current drawable serves as placeholder, fallback and error, so the old
        // picture stays during and after a failed load; the result is blurred by
        // BlurTransformation.
        Factory.with(imageView).custom(imageView)
                .load(GlideUrlFactory.webp(url))
                .placeholder(imageView.getDrawable())
                .fallback(imageView.getDrawable())
                .error(imageView.getDrawable())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 20)))
                .into(imageView);
    }


    public static void handleLoadError(Exception e) {
        // Reports the same way as reportError.
        reportError(e);
    }

    public static void reportError(Exception e) {
        // Each call wraps the exception in a new GlideUsageError and sends it through report.
        new GlideUsageError(e).report();
    }

    public static void clearDiskCache(Context context) {
        // Glide requires the disk cache to be cleared off the main thread.
        Glide.get(context).clearDiskCache();
    }

    public static void clearImg(Context context, View view) {
        // Cancels any Glide request into the view and lets Glide release its resource.
        Glide.with(context).clear(view);
    }

    /**
     * 加载圆形图片
     */
    @BindingAdapter("imageUrlCircle")
    public static void adapterLoadCircleImg(ImageView imageView, String url) {
        // Circle crop through custom; for a .gif url loadImg uses its fixed rounding instead.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        Factory.with(imageView).custom(imageView, options).loadImg(imageView, url, DayNightDao.getPlaceHolderId());
    }

    public static void adapterLoadCircleImgOneKeyBind(ImageView imageView, String url) {
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        // Same circle crop, with a fixed head background for placeholder, fallback and error.
        Factory.with(imageView).custom(imageView, options).loadImg(imageView, url, com.ralrarix.motorfans.R.drawable.one_key_bind_head_bg);
    }

    @BindingAdapter("imageUrlNotGif")
    public static void adapterLoadImgNotGif(ImageView imageView, String url) {
        // Skips GIF detection and uses the placeholder id for loading, null and error.
        Factory.with(imageView).loadStaticImg(imageView, url, DayNightDao.getPlaceHolderId(), DayNightDao.getPlaceHolderId());
    }

    public final void loadStaticImg(ImageView imageView, String url, int defaultImage, int errorImage) {
        // Uses the shared requestOptions without a GIF check. errorImage covers both a null model
        // and a failure, and dontAnimate turns off the crossfade.
        new LoadableWrap.GlideRequestsWrap(glideWith(imageView), requestOptions)
                .load(GlideUrlFactory.webp(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultImage)
                .fallback(errorImage)
                .dontAnimate()
                .error(errorImage)
                .into(imageView);
    }

    @BindingAdapter({"imageUrl", "connerTop"})
    public static void adapterLoadImgTop(ImageView imageView, String url, @Dimension(unit = Dimension.DP) int conner) {
        // -1 rounds all four corners by the default 6 px; otherwise only the top-left and
        // top-right corners are rounded by conner dp.
        Factory.with(imageView).custom(imageView, conner == -1 ? newDefaultCenterCropRoundConner() : newCenterCropRoundConner(imageView.getContext(), CommonUtil.dpToPx(imageView.getContext(), conner), true, true, false, false)).loadImg(imageView, url, DayNightDao.getPlaceHolderId());
    }

    @BindingAdapter({"imageUrl", "connerBottom"})
    public static void adapterLoadImgBottom(ImageView imageView, String url, @Dimension(unit = Dimension.DP) int conner) {
        // Otherwise only the two bottom corners are rounded.
        Factory.with(imageView).custom(imageView, conner == -1 ? newDefaultCenterCropRoundConner() : newCenterCropRoundConner(imageView.getContext(), CommonUtil.dpToPx(imageView.getContext(), conner), false, false, true, true)).loadImg(imageView, url, DayNightDao.getPlaceHolderId());
    }

    @BindingAdapter({"imageUrl", "connerLeft"})
    public static void adapterLoadImgLeft(ImageView imageView, String url, @Dimension(unit = Dimension.DP) int conner) {
        // Otherwise only the two left corners are rounded.
        Factory.with(imageView).custom(imageView, conner == -1 ? newDefaultCenterCropRoundConner() : newCenterCropRoundConner(imageView.getContext(), CommonUtil.dpToPx(imageView.getContext(), conner), true, false, true, false)).loadImg(imageView, url, DayNightDao.getPlaceHolderId());
    }

    @BindingAdapter({"imageUrl", "connerRight"})
    public static void adapterLoadImgRight(ImageView imageView, String url, @Dimension(unit = Dimension.DP) int conner) {
        // Otherwise only the two right corners are rounded.
        Factory.with(imageView).custom(imageView, conner == -1 ? newDefaultCenterCropRoundConner() : newCenterCropRoundConner(imageView.getContext(), CommonUtil.dpToPx(imageView.getContext(), conner), false, true, false, true)).loadImg(imageView, url, DayNightDao.getPlaceHolderId());
    }

    @BindingAdapter({"imageUrl", "connerLT"})
    public static void adapterLoadImgLT(ImageView imageView, String url, @Dimension(unit = Dimension.DP) int conner) {
        // Otherwise only the top-left corner is rounded.
        Factory.with(imageView).custom(imageView, conner == -1 ? newDefaultCenterCropRoundConner() : newCenterCropRoundConner(imageView.getContext(), CommonUtil.dpToPx(imageView.getContext(), conner), true, false, false, false)).loadImg(imageView, url, DayNightDao.getPlaceHolderId());
    }

    @BindingAdapter({"imageUrl", "connerRT"})
    public static void adapterLoadImgRT(ImageView imageView, String url, @Dimension(unit = Dimension.DP) int conner) {
        // Otherwise only the top-right corner is rounded.
        Factory.with(imageView).custom(imageView, conner == -1 ? newDefaultCenterCropRoundConner() : newCenterCropRoundConner(imageView.getContext(), CommonUtil.dpToPx(imageView.getContext(), conner), false, true, false, false)).loadImg(imageView, url, DayNightDao.getPlaceHolderId());
    }

    @BindingAdapter({"imageUrl", "connerLB"})
    public static void adapterLoadImgLB(ImageView imageView, String url, @Dimension(unit = Dimension.DP) int conner) {
        // Otherwise only the bottom-left corner is rounded.
        Factory.with(imageView).custom(imageView, conner == -1 ? newDefaultCenterCropRoundConner() : newCenterCropRoundConner(imageView.getContext(), CommonUtil.dpToPx(imageView.getContext(), conner), false, false, true, false)).loadImg(imageView, url, DayNightDao.getPlaceHolderId());
    }

    @BindingAdapter({"imageUrl", "connerRB"})
    public static void adapterLoadImgRB(ImageView imageView, String url, @Dimension(unit = Dimension.DP) int conner) {
        // Otherwise only the bottom-right corner is rounded.
        Factory.with(imageView).custom(imageView, conner == -1 ? newDefaultCenterCropRoundConner() : newCenterCropRoundConner(imageView.getContext(), CommonUtil.dpToPx(imageView.getContext(), conner), false, false, false, true)).loadImg(imageView, url, DayNightDao.getPlaceHolderId());
    }

    //设置上层图标
    @BindingAdapter({"topicUrl", "topicName"})
    public static void adapterTopicUrl(TextView textView, String topicUrl, String name) {
        // With no url, a name shows its first character on the default topic icon; with neither,
        // the text is cleared and the default topic image becomes the background.
        if (TextUtils.isEmpty(topicUrl)) {
            if (!TextUtils.isEmpty(name)) {
                textView.setBackground(null);
                textView.setBackgroundResource(R.drawable.icon_topic_default);
                textView.setText(name.substring(0, 1));
                // Text size is set only in this branch, so a reused view keeps 18 sp in the other
                // branches.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);//设置默认圓圈的文字大小
            } else {
                textView.setText(null);
                textView.setBackgroundResource(R.drawable.huatizhutu);
            }
        } else {
            textView.setText(null);
            // A url loads into the background through TextViewTarget with 3 dp rounded corners,
            // after the text is cleared.
            Factory.with(textView).custom(textView, newCenterCropRoundConner(CommonUtil.dpToPx(textView.getContext(), 3.0F))).loadImg(textView, topicUrl, R.drawable.huatizhutu);
        }
    }



    public static void loadAllPath(ImageView imageView, @Nullable String urlOrPath) {

        // Null and any string starting with http, which covers https too, take the url loader;
        // anything else is treated as a file path or uri. Example: /storage/a.jpg goes to
        // fileOrUriPath.
        if (urlOrPath == null || urlOrPath.startsWith("http")) {
            ImageLoader.adapterLoadImg(imageView, urlOrPath);
        } else {
            ImageLoader.adaptFileOrUriPath(imageView, urlOrPath);
        }
    }

    /**
     * Same as {@link #loadAllPath} for a local file, and {@link #loadTargetSize} for a url (or
     * null), so the bitmap is decoded at the size of the slot.
     */
    public static void loadAllPathTargetSize(ImageView imageView, @Nullable String urlOrPath,
                                             @NonNull Pair<Integer, Integer> targetSize) {
        // targetSize is used only in the url branch; a local path ignores it.
        if (urlOrPath == null || urlOrPath.startsWith("http")) {
            loadTargetSize(imageView, urlOrPath, targetSize);
        } else {
            adaptFileOrUriPath(imageView, urlOrPath);
        }
    }

    @BindingAdapter("fileOrUriImage")
    public static void adaptFileOrUriPath(ImageView view, @Nullable String uriPath) {
        // Background drawable for every state, default caching.
        Factory.with(view).fileOrUriPath(view, uriPath);
    }


    public static void loadGifOnce(ImageView imageView, @DrawableRes int resId, Runnable endAction) {

        // Disk cache off. The same view is given to GifImageTarget twice, and endAction runs once
        // the single loop ends.
        Glide.with(imageView)
                .asGif()
                .load(resId)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(new GifImageTarget(imageView, endAction, imageView));

    }


    public static void loadDrawableRes(@NonNull ImageView imgView, @DrawableRes @Nullable Integer draweRes) {

        // No try block and no placeholder; a null resource id is treated by Glide as a null model.
        Glide.with(imgView)
                .load(draweRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgView);
    }

    public static void adapterGifDrawable(ImageView imageView, @DrawableRes int placeHolderId) {

        // The id is loaded as the GIF itself, with no memory or disk caching, so it is decoded on
        // every call.
        Glide.with(imageView).asGif().load(placeHolderId).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public static void loadGifOrigin(final ImageView imageView, @Nullable final String url) {
        try {
            // A null url goes to adapterLoadImg, which shows the placeholder.
            if (url == null) {
                adapterLoadImg(imageView, url);
                return;
            }

            if (url.toLowerCase().contains(".gif")) {
                // GIF urls decode at original size with the default 6 px rounding and no
                // placeholder; other urls take the normal adapter path.
                Factory.with(imageView).custom(imageView)
                        .load(GlideUrlFactory.webp(url))
                        .apply(newDefaultCenterCropRoundConner())
                        .override(Target.SIZE_ORIGINAL)
                        .into(imageView);
            } else {
                adapterLoadImg(imageView, url);
            }
        } catch (Exception e) {
            L.e(e);

        }
    }

    /**
     * @param targetSize 加载目标大小
     */
    public static void loadTargetSize(final ImageView imageView, final String url,
                                      @NonNull final Pair<Integer, Integer> targetSize) {
        try {
            // asBitmap decodes a still image, center-cropped and decoded at targetSize; a GIF
            // shows its first frame.
            Glide.with(imageView).asBitmap()
                    .load(GlideUrlFactory.webp(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(DayNightDao.getPlaceHolderId())
                    .fallback(DayNightDao.getPlaceHolderId())
                    .dontAnimate()
                    .centerCrop()
                    .override(targetSize.first, targetSize.second)
                    .error(DayNightDao.getPlaceHolderId())
                    .into(imageView);
        } catch (Exception e) {
            L.e(e);
        }
    }

    public static void loadTextViewTop(final TextView textView, final String url, int placeHolder
            , @NonNull Point p) {

        try {
            // The placeholder id covers loading, null and error, each sized by p through
            // TextViewDrawableTopTarget.
            Glide.with(textView)
                    .load(GlideUrlFactory.webp(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeHolder)
                    .fallback(placeHolder)
                    .dontAnimate()
                    .error(placeHolder)
                    .into(new TextViewDrawableTopTarget(textView, p));
        } catch (Exception e) {
            L.e(e);
        }

    }

}

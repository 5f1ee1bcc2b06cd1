package com.ralrarix.motorfans.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity;
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto;
import com.ralrarix.motorfans.modules.detail.bean.ImageInfoConfig;
import com.zenderen.android.util.ApplicationContext;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Picture sizes. Uploaded pictures carry their size in their name ("…_width_height.ext"), so a
 * list can size a view before the picture arrives; local pictures are measured from the file.
 * The scale helpers set the zoom limits of the full-screen viewer by the picture's shape.
 */
public final class ImageUtil {

    private static final Pattern SIZE_IN_NAME = Pattern.compile("_(\\d+)_(\\d+)(?:\\.\\w+)?(?:\\?.*)?$");

    private ImageUtil() {
    }

    // ---- sizes from the address ----

    /**
     * Width and height written in the picture's name, or null when it has none.
     */
    @Nullable
    public static int[] getImageSize(@Nullable String url) {
        if (url == null) return null;
        Matcher m = SIZE_IN_NAME.matcher(url);
        if (!m.find()) return null;
        try {
            int w = Integer.parseInt(m.group(1));
            int h = Integer.parseInt(m.group(2));
            return w > 0 && h > 0 ? new int[]{w, h} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The size to show the picture at displayWidth: height by the picture's proportions, at most
     * maxHeight (when above 0) and at least minHeight; a picture of unknown size is shown square.
     */
    public static int[] getImageHeight(Context context, int displayWidth, @Nullable String url, int maxHeight, int minHeight) {
        int[] size = getImageSize(url);
        int height = size == null ? displayWidth : Math.round(displayWidth * size[1] / (float) size[0]);
        if (maxHeight > 0) height = Math.min(height, maxHeight);
        height = Math.max(height, minHeight);
        return new int[]{displayWidth, height};
    }

    /**
     * Sizes the view to fit the picture inside maxWidth × maxHeight (its proportions kept; unknown
     * size fills the box) and loads it; with clickable a tap opens it full screen.
     */
    public static void setImageViewSize(@Nullable ImageInfo imageInfo, int maxWidth, int maxHeight, ImageView imageView,
                                        boolean clickable, @Nullable ImageInfoConfig config) {
        setImageViewSizeNew(imageInfo, maxWidth, maxHeight, 0, 0, imageView, clickable, config);
    }

    /**
     * Sizes the view to fit a picture of width × height inside maxWidth × maxHeight (its proportions
     * kept) and loads url into it.
     */
    public static void setImageViewSize(@Nullable String url, int maxWidth, int maxHeight, ImageView imageView,
                                        float width, float height) {
        if (imageView == null) return;
        int w = maxWidth;
        int h = maxHeight;
        if (width > 0 && height > 0) {
            float scale = Math.min(maxWidth / width, maxHeight / height);
            w = Math.round(width * scale);
            h = Math.round(height * scale);
        }
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (lp != null) {
            lp.width = w;
            lp.height = h;
            imageView.setLayoutParams(lp);
        }
        ImageLoader.adapterLoadImg(imageView, url);
    }

    /**
     * As {@link #setImageViewSize}, and the view is never smaller than minWidth × minHeight.
     */
    public static void setImageViewSizeNew(@Nullable ImageInfo imageInfo, int maxWidth, int maxHeight,
                                           int minWidth, int minHeight, ImageView imageView,
                                           boolean clickable, @Nullable ImageInfoConfig config) {
        if (imageView == null) return;
        String url = imageInfo == null ? null : imageInfo.getImgUrl();
        int[] size = getImageSize(url);
        int width = maxWidth;
        int height = maxHeight;
        if (size != null) {
            float scale = Math.min(maxWidth / (float) size[0], maxHeight / (float) size[1]);
            width = Math.round(size[0] * scale);
            height = Math.round(size[1] * scale);
        }
        width = Math.max(width, minWidth);
        height = Math.max(height, minHeight);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = height;
            imageView.setLayoutParams(lp);
        }
        ImageLoader.adapterLoadImg(imageView, url);
        if (clickable && imageInfo != null) {
            imageView.setOnClickListener(v -> {
                Activity activity = ApplicationContext.getActivityContext(v.getContext());
                if (activity == null) return;
                AllImagesDto dto = AllImagesDto.newBuilder()
                        .images(Collections.singletonList(imageInfo))
                        .build();
                ImagePreviewActivity.newInstance(activity, dto, 0, false, v);
            });
        } else {
            imageView.setOnClickListener(null);
            imageView.setClickable(false);
        }
    }

    // ---- local pictures ----

    private static int[] localSize(@Nullable String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path != null) BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    private static DisplayMetrics screen(Context context) {
        return (context != null ? context : MainApplication.getInstance()).getResources().getDisplayMetrics();
    }

    /**
     * Taller, for its width, than the screen.
     */
    public static boolean isLongImage(Context context, String path) {
        int[] s = localSize(path);
        DisplayMetrics dm = screen(context);
        return s[0] > 0 && s[1] / (float) s[0] > dm.heightPixels / (float) dm.widthPixels;
    }

    /**
     * More than twice as wide as tall.
     */
    public static boolean isWideImage(Context context, String path) {
        int[] s = localSize(path);
        return s[1] > 0 && s[0] > s[1] * 2;
    }

    /**
     * Narrower than the screen.
     */
    public static boolean isSmallImage(Context context, String path) {
        int[] s = localSize(path);
        return s[0] > 0 && s[0] < screen(context).widthPixels;
    }

    /**
     * A long picture starts at the screen's width.
     */
    public static float getLongImageMinScale(Context context, String path) {
        int[] s = localSize(path);
        return s[0] > 0 ? screen(context).widthPixels / (float) s[0] : 1f;
    }

    public static float getLongImageMaxScale(Context context, String path) {
        return getLongImageMinScale(context, path) * 2f;
    }

    /**
     * A double tap on a wide picture fills the screen's height.
     */
    public static float getWideImageDoubleScale(Context context, String path) {
        int[] s = localSize(path);
        return s[1] > 0 ? screen(context).heightPixels / (float) s[1] : 2f;
    }

    /**
     * A small picture starts at the screen's width.
     */
    public static float getSmallImageMinScale(Context context, String path) {
        int[] s = localSize(path);
        return s[0] > 0 ? screen(context).widthPixels / (float) s[0] : 1f;
    }

    public static float getSmallImageMaxScale(Context context, String path) {
        return getSmallImageMinScale(context, path) * 2f;
    }

    // ---- types ----

    /**
     * The picture's MIME type: asked of its content provider for a content address, read from
     * the file otherwise; null when unknown.
     */
    @Nullable
    public static String getMineTypeContentProvider(@Nullable String path) {
        if (path == null) return null;
        if (path.startsWith("content://")) {
            return MainApplication.getInstance().getContentResolver().getType(Uri.parse(path));
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outMimeType;
    }

    /**
     * Whether the picture (its name, or its content) is a BMP.
     */
    public static boolean isBmpImageWithMime(@Nullable String name, @Nullable String path) {
        if (name != null && name.toLowerCase().endsWith(".bmp")) return true;
        return "image/bmp".equals(getMineTypeContentProvider(path))
                || "image/x-ms-bmp".equals(getMineTypeContentProvider(path));
    }
}

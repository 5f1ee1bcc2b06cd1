package com.ralrarix.motorfans.modules.home.moment;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Reads the size of a video from its vodType, the "AxB" text the server sends with each video
 * (two whole numbers joined by a lower-case "x").
 * <p>
 * {@link #parseVodType} only splits the text; callers decide which part is the width. The other
 * helpers read the first part as the width and the second as the height, as BlurVideoImageView
 * does.
 */
public final class Parser {

    private Parser() {
    }

    /**
     * Splits a vodType at "x". Null for null or empty text; otherwise the parts as sent, which
     * may be one part or parts that are not numbers.
     */
    @Nullable
    public static String[] parseVodType(@Nullable String vodType) {
        if (TextUtils.isEmpty(vodType)) {
            return null;
        }
        return vodType.split("x");
    }

    /**
     * True when the video is wider than high. Text that does not hold two numbers counts as not
     * landscape.
     */
    public static boolean isLandScape(@Nullable String vodType) {
        int[] size = parseSize(vodType);
        return size != null && size[0] > size[1];
    }

    /**
     * The size of a video cover in a two-column staggered list: {width, height} in pixels.
     * <p>
     * The width is half the screen width. The height keeps the video's proportions and is at most
     * {@code maxHeight}; without a usable size the cover is square.
     */
    public static int[] parseStaggereVideoParams(Context context, @Nullable String vodType, int maxHeight) {
        int width = context.getResources().getDisplayMetrics().widthPixels / 2;
        int height = width;
        int[] size = parseSize(vodType);
        if (size != null && size[0] > 0) {
            height = (int) ((long) width * size[1] / size[0]);
        }
        if (maxHeight > 0 && height > maxHeight) {
            height = maxHeight;
        }
        return new int[]{width, height};
    }

    /** The two numbers of a vodType, or null unless it has exactly two numeric parts. */
    @Nullable
    private static int[] parseSize(@Nullable String vodType) {
        String[] parts = parseVodType(vodType);
        if (parts == null || parts.length != 2) {
            return null;
        }
        try {
            return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

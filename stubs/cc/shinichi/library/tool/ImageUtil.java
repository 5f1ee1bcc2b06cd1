/* Stand-in for the big-image preview library (cc.shinichi.library): sorts an image file by its size against the screen
 * (long: at least 3 times as tall as wide; wide: at least 3 times as wide as tall; small: smaller than the
 * screen both ways) and gives the zoom levels for each kind. An unreadable file counts as none of them. */
package cc.shinichi.library.tool;

import android.content.Context;
import android.graphics.BitmapFactory;

public final class ImageUtil {
    private ImageUtil() {
    }

    /** {width, height} of the image, or {0, 0}. */
    public static int[] getWidthHeight(String imagePath) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, o);
        return new int[]{Math.max(0, o.outWidth), Math.max(0, o.outHeight)};
    }

    /** True when the file's decoded mime type (or, failing that, the given name) says BMP. */
    public static boolean isBmpImageWithMime(String imagePath, String name) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, o);
        if (o.outMimeType != null) return o.outMimeType.toLowerCase(java.util.Locale.US).contains("bmp");
        return name != null && name.toLowerCase(java.util.Locale.US).endsWith(".bmp");
    }

    public static boolean isLongImage(Context context, String imagePath) {
        int[] wh = getWidthHeight(imagePath);
        return wh[0] > 0 && wh[1] >= wh[0] * 3;
    }

    public static boolean isWideImage(Context context, String imagePath) {
        int[] wh = getWidthHeight(imagePath);
        return wh[1] > 0 && wh[0] >= wh[1] * 3;
    }

    public static boolean isSmallImage(Context context, String imagePath) {
        int[] wh = getWidthHeight(imagePath);
        return wh[0] > 0 && wh[1] > 0 && wh[0] < PhoneUtil.getPhoneWid(context) && wh[1] < PhoneUtil.getPhoneHei(context);
    }

    /** A long image starts fitted to the screen's width. */
    public static float getLongImageMinScale(Context context, String imagePath) {
        int[] wh = getWidthHeight(imagePath);
        return wh[0] <= 0 ? 1f : (float) PhoneUtil.getPhoneWid(context) / wh[0];
    }

    public static float getLongImageMaxScale(Context context, String imagePath) {
        return getLongImageMinScale(context, imagePath) * 2f;
    }

    /** A double tap on a wide image fits it to the screen's height. */
    public static float getWideImageDoubleScale(Context context, String imagePath) {
        int[] wh = getWidthHeight(imagePath);
        return wh[1] <= 0 ? 1f : (float) PhoneUtil.getPhoneHei(context) / wh[1];
    }

    public static float getSmallImageMinScale(Context context, String imagePath) {
        return 1f;
    }

    /** A small image may grow until it fills the screen's width twice over. */
    public static float getSmallImageMaxScale(Context context, String imagePath) {
        int[] wh = getWidthHeight(imagePath);
        return wh[0] <= 0 ? 1f : (float) PhoneUtil.getPhoneWid(context) * 2f / wh[0];
    }
}

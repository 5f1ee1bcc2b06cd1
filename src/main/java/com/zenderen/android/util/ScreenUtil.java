package com.zenderen.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.WindowManager;


/**
 * Screen sizes in pixels, and the orientation of a page.
 */
public final class ScreenUtil {

    /** Height to width of a landscape (16:9) video. */
    private static final float HORIZONTAL_PROPORTION = 9f / 16f;

    private static int cachedWidth;
    private static int cachedHeight;

    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The width as first read; later reads skip the lookup. */
    public static int getScreenWidthWithCache(Context context) {
        if (cachedWidth <= 0) cachedWidth = getScreenWidth(context);
        return cachedWidth;
    }

    public static int getScreenHeightWitchCache(Context context) {
        if (cachedHeight <= 0) cachedHeight = getScreenHeight(context);
        return cachedHeight;
    }

    /**
     * The full height of the display, system bars included.
     */
    @SuppressWarnings("deprecation")
    public static int getNewScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return getScreenHeight(context);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return size.y;
    }

    /**
     * The height the activity's window gets on screen; the display height until it is laid out.
     */
    public static int getNewActivityScreenHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        return height > 0 ? height : getNewScreenHeight(activity);
    }

    public static float horizontalScreenProportion() {
        return HORIZONTAL_PROPORTION;
    }

    /**
     * Whether the activity is shown in a tablet's side-by-side ("magic window") mode.
     */
    public static boolean isInMagicWindow(Activity activity) {
        String config = activity.getResources().getConfiguration().toString();
        return config.contains("hwMultiwindow-magic") || config.contains("hw-magic-windows");
    }

    public static void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void setLandscape(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}

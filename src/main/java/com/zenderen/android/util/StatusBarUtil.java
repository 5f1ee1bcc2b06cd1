/*
 * Sets the status bar colour and icon shade of an activity's window. Every colour method ends in
 * setActionBarColorByIntInActivity, which keeps the other system UI flags and switches only the
 * light-status-bar flag. setActionBarInDayNight picks black or white from the night-mode bit of
 * the configuration and from the class names given to initBlackActivities, so that list needs to
 * be set before pages call it.
 */
package com.zenderen.android.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Colours the status bar of a page and picks dark or light icons for it.
 */
public final class StatusBarUtil {

    /** Pages that keep a black status bar in day mode too, by class name. */
    private static final Set<String> blackActivities = new HashSet<>();

    private StatusBarUtil() {
    }

    public static void initBlackActivities(List<String> activityNames) {
        // Replaces the whole list; a null list leaves it empty.
        blackActivities.clear();
        if (activityNames != null) blackActivities.addAll(activityNames);
    }

    /**
     * White bar with dark icons by day, black bar with light icons by night or on a black page.
     */
    public static void setActionBarInDayNight(@Nullable Activity activity) {
        if (activity == null) return;
        // uiMode packs several fields, so the night bits are masked out before the comparison.
        boolean night = (activity.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // Matched by getClass().getName(), so an entry must be the fully qualified name of the
        // exact class, not of a superclass.
        if (night || blackActivities.contains(activity.getClass().getName())) {
            setDarkActionBarInActivity(activity);
        } else {
            setLightActionBarInActivity(activity);
        }
    }

    public static void setDarkActionBarInActivity(@Nullable Activity activity) {
        setActionBarColorByIntInActivity(activity, Color.BLACK, false);
    }

    public static void setLightActionBarInActivity(@Nullable Activity activity) {
        setActionBarColorByIntInActivity(activity, Color.WHITE, true);
    }

    public static void setActionBarColorInActivity(@Nullable Activity activity, @ColorRes int color) {
        // Light icons by default, for a dark bar colour.
        setActionBarColorInActivity(activity, color, false);
    }

    public static void setActionBarColorInActivity(@Nullable Activity activity, @ColorRes int color, boolean darkIcons) {
        if (activity == null) return;
        setActionBarColorByIntInActivity(activity, ContextCompat.getColor(activity, color), darkIcons);
    }

    public static void setActionBarColorWithBlackIcon(@Nullable Activity activity, @ColorRes int color) {
        setActionBarColorInActivity(activity, color, true);
    }

    public static void setActionBarColorInActivityWithColor(@Nullable Activity activity, @ColorInt int color) {
        setActionBarColorByIntInActivity(activity, color, false);
    }

    /**
     * @param darkIcons true for dark icons, on a light bar
     */
    public static void setActionBarColorByIntInActivity(@Nullable Activity activity, @ColorInt int color, boolean darkIcons) {
        if (activity == null) return;
        Window window = activity.getWindow();
        // A translucent status bar would be drawn by the system instead of in the set colour, and
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        // Read-modify-write, so that flags set elsewhere, such as layout flags, survive and only
        // the light-status-bar bit changes.
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Full screen while the page has focus: status and navigation bars hidden until swiped in.
     */
    public static void hideActionBarAndNavigation(boolean hasFocus, @Nullable Activity activity) {
        // Without focus nothing changes, so bars the system showed stay until focus returns.
        if (!hasFocus || activity == null) return;
        // Replaces all flags, which also drops any light-status-bar bit set earlier; with
        // immersive sticky, a swipe shows the bars for a while before they hide again.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}

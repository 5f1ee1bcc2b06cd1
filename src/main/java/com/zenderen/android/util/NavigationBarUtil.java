package com.zenderen.android.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The system navigation bar of a page: whether it shows and how tall it is.
 */
public final class NavigationBarUtil {

    private NavigationBarUtil() {
    }

    public static boolean isNavigationBarShowing(@Nullable Activity activity) {
        return getNavigationBarHeight(activity) > 0;
    }

    /** The height of the shown navigation bar in pixels, 0 when none shows. */
    public static int getNavigationBarHeight(@Nullable Activity activity) {
        if (activity == null) return 0;
        View decor = activity.getWindow().getDecorView();
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
        if (insets != null) {
            return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        }
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        return Math.max(0, decor.getHeight() - visible.bottom);
    }
}

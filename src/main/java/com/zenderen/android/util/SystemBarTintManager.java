package com.zenderen.android.util;

import android.app.Activity;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Tints the system bars of an activity's window; a bar is tinted only once its tint is enabled.
 */
public class SystemBarTintManager {

    private final Activity activity;
    private boolean statusBarTintEnabled;
    private boolean navigationBarTintEnabled;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintEnabled = enabled;
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        navigationBarTintEnabled = enabled;
    }

    public void setStatusBarTintResource(@ColorRes int res) {
        if (statusBarTintEnabled) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, res));
        }
    }
}

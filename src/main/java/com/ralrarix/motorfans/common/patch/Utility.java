/*
 * Each helper forwards to an app utility (Check, DisplayUtils, CommonUtil or UtilityKT) and
 * returns its result unchanged. Only isEmpty computes its answer in this class.
 */
package com.ralrarix.motorfans.common.patch;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.util.Check;
import com.zenderen.android.util.CommonUtil;

import java.io.File;
import java.util.Collection;
import java.util.List;

/**
 * The media selector's small helpers: empty checks, dp conversion, the media scan of a new photo and
 * the app's system info page.
 */
public final class Utility {

    private Utility() {
    }

    public static boolean isEmpty(@Nullable Collection<?> collection) {
        // A null collection counts as empty.
        return collection == null || collection.isEmpty();
    }

    public static boolean isListNullOrEmpty(@Nullable List<?> list) {
        return Check.isListNullOrEmpty(list);
    }

    public static int convertDpToPx(@Nullable Context context, int dp) {
        return DisplayUtils.convertDpToPx(context, dp);
    }

    public static int dip2px(@Nullable Context context, float dp) {
        // Passes the float dp on unrounded, unlike convertDpToPx, which takes whole dp.
        return DisplayUtils.convertDpToPx(context, dp);
    }

    public static void mediaScan(Context context, File file) {
        CommonUtil.mediaScan(context, file);
    }

    public static boolean openAppInfoActivity(Context context) {
        // Returns whatever UtilityKT reports for opening the settings page.
        return UtilityKT.INSTANCE.startAppDetailSetting(context);
    }
}

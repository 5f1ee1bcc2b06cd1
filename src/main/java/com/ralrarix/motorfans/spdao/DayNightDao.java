/*
 * Decides whether the app should show night mode and maps that decision to day or night resource
 * ids. isNight combines two stored flags, follow-system and the chosen dark mode. It treats every
 * device below Android Q as day and pushes its result into the shared
 * IDayNightHolder.dayNightInfo, and each resource getter calls it again. loadTheme applies a mode
 * to AppCompatDelegate, and the two setters write the flags that isNight and isFollowSystem read
 * later.
 */
package com.ralrarix.motorfans.spdao;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatDelegate;

import com.zenderen.android.holder.IDayNightHolder;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DayNightDao {

    /**
     * 用户设置是否跟随系统
     */
    private static final String IS_FOLLOW_SYSTEM = "d_n";

    /**
     * 记录打开的是 深色模式/还是日间模式
     */
    private static final String DARK_MODE_NIGHT = "k_d_m";

    /**
     * Returns false below Android Q (API 29) whatever either flag holds. From Q up, the
     * follow-system flag picks between the UiModeManager setting and the stored dark-mode flag,
     * and both flags default to false. Every call also writes the result into dayNightInfo, so
     * each resource getter below refreshes that shared value.
     */
    public static boolean isNight() {
        boolean userSetFollowSystem = (boolean) SharePrefrenceUtil.getInstance().read(IS_FOLLOW_SYSTEM, false);

        boolean result = false;

        L.e("isNight", "是否跟随系统：" + userSetFollowSystem);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            result = false;
        } else if (userSetFollowSystem) {
            result = systemIsNightNew();
        } else {
            result = (boolean) SharePrefrenceUtil.getInstance().read(DARK_MODE_NIGHT, false);
        }

        // Logs the stored dark-mode flag rather than the computed result, so below Q or under
        // follow-system the two log lines can differ.
        L.e("isNight", "当前模式：" + SharePrefrenceUtil.getInstance().read(DARK_MODE_NIGHT, false));

        IDayNightHolder.dayNightInfo.setNightInfo(result);

        L.e("isNight", "最终结果：" + result);

        return result;
    }

    /**
     * Masks the night bits out of the application base context's configuration, so it reflects the
     * app-wide configuration rather than an Activity's; isNight uses systemIsNightNew instead.
     */
    public static Boolean systemIsNight() {
        int mode = MainApplication.getInstance().getBaseContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return mode == 32;
    }

    public static Boolean systemIsNightNew() {
        UiModeManager uiModeManager = (UiModeManager) MainApplication.getInstance().getBaseContext().getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES;
    }

    public static Boolean getAppThemeMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Stores the choice isNight reads when not following the system; dayNightInfo is left as it
     * was until the next isNight call.
     */
    public static void setDarkModeNight(boolean isNight) {
        SharePrefrenceUtil.getInstance().keep(DARK_MODE_NIGHT, isNight);
    }

    /**
     * Updates the shared holder and writes the value under the follow-system key, which isNight
     * and isFollowSystem read.
     */
    public static void setNight(boolean night) {
        IDayNightHolder.dayNightInfo.setNightInfo(night);
        SharePrefrenceUtil.getInstance().keep(IS_FOLLOW_SYSTEM, night);
    }

    public static String getTagString() {
        return isNight() ? "黑" : "白";
    }

    /**
     * 获取当前日夜色域ID
     */
    @ColorRes
    public static int getAppBarColor() {

        return isNight() ? com.ralrarix.mtvideo.R.color.black : com.ralrarix.mtvideo.R.color.white;
    }

    public static int getMotoFanDrawableId() {
        return isNight() ? com.zennerel.emotofine.R.drawable.place_motofan_black : com.zennerel.emotofine.R.drawable.place_motofan_white;
    }

    public static int getLoadFailedImageId() {
        return isNight() ? com.zennerel.emotofine.R.drawable.bg_loadfail_b : com.zennerel.emotofine.R.drawable.bg_loadfail;
    }

    public static int getLoadFailedLargeImageId() {
        return isNight() ? com.zennerel.emotofine.R.drawable.bg_loadfail_large_b : com.zennerel.emotofine.R.drawable.bg_loadfail_large;
    }

    public static int getLinkPlaceHolderDrawableId() {
        return isNight() ? com.zennerel.emotofine.R.drawable.bg_link_n : com.zennerel.emotofine.R.drawable.bg_link_b;
    }

    public static int getPlaceHolderDrawableId() {
        return isNight() ? com.zennerel.emotofine.R.drawable.place_holder_b : com.zennerel.emotofine.R.drawable.place_holder;
    }

    public static int getPlaceHolderDrawableStyle2Id() {
        return isNight() ? com.zennerel.emotofine.R.drawable.place_holder_b : com.zennerel.emotofine.R.drawable.icon_holder_pic_style_2;
    }

    public static int getPlaceHolderDrawableStyleId() {
        // Returns color resource ids from this resource class, not drawable ids, so callers must
        // use the value as a color.
        return isNight() ? com.zennerel.emotofine.R.color.c2e2e33 : com.zennerel.emotofine.R.color.ce5e5e5;
    }

    public static int getPlaceHolderId() {
        return isNight() ? com.zennerel.emotofine.R.color.c2e2e33 : com.zennerel.emotofine.R.color.cf4f4f4;
    }

    public static int getDefaultAvatar() {
        // Both branches give the same avatar, so the result does not depend on the mode.
        return isNight() ? com.zennerel.emotofine.R.drawable.avatar_em : com.zennerel.emotofine.R.drawable.avatar_em;
    }

    public static void loadTheme() {
        // Below Android P (API 28) the app is forced into day mode and no stored setting is
        // consulted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            return;
        }
        L.i("loadTheme", "isFollowSystem:" + isFollowSystem());
        // On API 28, isFollowSystem returns false, so those devices always take the data-store
        // branch.
        if (isFollowSystem()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else {
            // Reads the dark-mode switch from the data store, defaulting to FALSE, which is a
            // different source from the DARK_MODE_NIGHT preference that isNight reads; the night
            // mode here is set only from inside the callback.
            HaloDataStoreKt.dataStoreGet(MainApplication.getInstance(), HaloDataStoreKt.getKEY_DARK_MODE_SWITCH(), Boolean.FALSE, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    L.i("loadTheme", "DARK_MODE_SWITCH:" + aBoolean);
                    if(aBoolean){
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    }else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    }
                    return null;
                }
            });
        }

    }

    /**
     * Reads the stored flag, then reports false below Android Q whatever was stored, matching the
     * gate in isNight.
     */
    public static boolean isFollowSystem() {
        boolean result = (boolean) SharePrefrenceUtil.getInstance().read(IS_FOLLOW_SYSTEM, false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        return result;
    }
}

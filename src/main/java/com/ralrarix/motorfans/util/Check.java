/*
 * Static helpers for null-or-empty checks, whitespace-only text, width-weighted string cutting
 * where ideographs in U+4E00–U+9FA5 weigh differently from other characters, a current-user test,
 * and a GPS plus location-permission flow. The flow starts at checkGpsAndPermissionOpen or
 * checkGpsAndBackgroundLocation. Each checks that GPS is on, then requests runtime permissions
 * through AndPermission. Each path of the shown code reports through a single call on the caller's
 * IGpsLocationCheckResult, and every failure also shows a dialog whose confirm button leads to
 * system or app settings. The checks and dialog taps are recorded with MotorLogManager.track.
 */
package com.ralrarix.motorfans.util;

import com.yanzhenjie.permission.patch.PermissionGroups;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.dialog.ShowDialog;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.common.utils.PhoneUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.Collection;
import java.util.List;

public class Check {

    public static boolean isListNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isOddNumber(int num) {
        return (num & 0x1) != 1;
    }

    /**
     * Same test as isListNullOrEmpty, but it accepts any Collection.
     */
    public static boolean nullOrEmpty(Collection<?> c) {
        return (c == null || c.isEmpty());
    }

    /**
     * 检查是否登陆
     * @deprecated Use {@link Utility#checkHasLogin()} instead
     *
     * @return 当前是否登录
     */
    @Deprecated
    public static boolean checkIsLogin() {
        return com.ralrarix.motorfans.common.utils.Utility.checkHasLogin();
    }

    /**
     * Reads the uid from the shared IUserInfoHolder.userInfo, so the answer depends on whichever
     * user data is loaded there at call time.
     */
    public static boolean isCurrentUser(int userID) {
        return IUserInfoHolder.userInfo.getUid() == userID;
    }

    /**
     * Treats null, empty, and text made only of spaces and line feeds as empty. For example, " \n
     * " gives true, while a tab or carriage return is not stripped, so "\t" gives false.
     */
    public static boolean isEmptyIncludeSpaceAndChangeLine(String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }

        // Spaces are removed before line feeds; the check in between only returns early for the
        // all-space case.
        str = str.replaceAll(" ", "");
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        str = str.replaceAll("\n", "");
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        return false;
    }

    /**
     * CharSequence overload with the same result, applied to str.toString().
     */
    public static boolean isEmptyIncludeSpaceAndChangeLine(CharSequence str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }

        String newStr = str.toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(newStr)) {
            return true;
        }
        newStr = newStr.replaceAll("\n", "");
        if (TextUtils.isEmpty(newStr)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the index of the first character at which the running width passes subLen, counting
     * each ideograph in U+4E00–U+9FA5 as 2 and anything else as 1, or str.length() if the whole
     * string fits. Example: "ab中文" with subLen 3 gives widths 1, 2, 4, so it returns 2, and
     * substring(0, 2) keeps a width of at most subLen.
     */
    public static int stringSubChineseDoubleEndIndex(String str, int subLen) {
        int len = str.length();
        int result = 0;
        try {
            for (int i = 0; i < len; i++) {
                // Works per UTF-16 char, so a character outside the BMP counts as two
                // non-ideograph units of width 1 each.
                String onlyOneChreater = str.substring(i, i + 1);
                if (onlyOneChreater.matches("[\u4e00-\u9fa5]")) {
                    result += 2;
                } else {
                    result += 1;
                }
                if (result > subLen) {
                    return i;
                }
            }
        } catch (Exception e) {
            // Any exception in the scan returns the full length, which means no cut.
            L.e(e);
            return len;
        }
        return len;
    }
    /**
     * Unlike the index variant, this keeps the character that pushed the width past subLen, so the
     * result can go one character over. For example, "ab中文" with subLen 3 returns "ab中" (width 4).
     * A string that fits is returned whole, and a null str fails inside the try, which yields an
     * empty string.
     */
    public static String strSubChineseDoubleEndIndex(String str, int subLen) {
        StringBuilder stringBuilder = new StringBuilder();
        int result = 0;
        try {
            int len = str.length();
            for (int i = 0; i < len; i++) {
                String onlyOneChreater = str.substring(i, i + 1);
                if (onlyOneChreater.matches("[\u4e00-\u9fa5]")) {
                    result += 2;
                } else {
                    result += 1;
                }
                stringBuilder = stringBuilder.append(onlyOneChreater);
                if (result > subLen) {
                    return stringBuilder.toString();
                }
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            L.e(e);
        }
        return "";
    }

    /**
     * Same scan with halved weights: ideographs count 1 and others 0.5, and the float sum keeps
     * the halves exact. Example: "abc中" with subLen 1 gives 0.5, 1.0, 1.5, so it returns 2; a
     * total exactly equal to subLen does not cut.
     */
    public static int stringSubChineseOneOtherTwoEndIndex(String str, int subLen) {
        int len = str.length();
        float result = 0;
        try {
            for (int i = 0; i < len; i++) {
                String onlyOneChreater = str.substring(i, i + 1);
                if (onlyOneChreater.matches("[\u4e00-\u9fa5]")) {
                    result += 1;
                } else {
                    result += 0.5;
                }
                if (result > subLen) {
                    return i;
                }
            }
        } catch (Exception e) {
            L.e(e);
            return len;
        }
        return len;
    }

    /**
     * 检查是否打开了gps，并且检查是否有gps定位权限
     */
    public static void checkGpsAndPermissionOpen(@NonNull Context context,String tips,@NonNull IGpsLocationCheckResult gpsLocationCheckResult){

        // Recorded on every call, before GPS is checked.
        MotorLogManager.track("S_000000000013");
        if (!PhoneUtil.isGpsOpen(context)){
            final ShowDialog dialog = new ShowDialog(context, tips, "取消", "去开启", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(intent);
                }
            });
            dialog.showDialog();
            // onFailure fires as soon as the dialog is shown, not when the user answers it, so a
            // caller wanting a result after visiting settings has to run the check again.
            gpsLocationCheckResult.onFailure();
        }else {
            // GPS is on, so the code asks for the location group; a grant reports success, and a
            // denial reports failure and offers the app's permission settings.
            AndPermission.with(context)
                    .runtime()
                    .permission(Permission.Group.LOCATION)
                    .onGranted(data -> {
                        notifyLocationGranted(gpsLocationCheckResult, data);
                    })
                    .onDenied(data -> {
                        showLocationDialogFromPermissionDenied(gpsLocationCheckResult, context, data);
                    })
                    .start();
        }

    }

    /**
     * Tracks the tap, then opens the app's permission settings page through AndPermission with
     * request code -1; nothing here waits for the user to come back.
     */
    public static void openPermissionSettingFromLocation(Context context, View l) {
        MotorLogManager.track("A_100650435");
        AndPermission.with(context)
                .runtime()
                .setting()
                .start(-1);
    }

    /**
     * Reports failure first, then shows a dialog titled with the app name; cancel only tracks the
     * tap, and confirm opens permission settings.
     */
    public static void showLocationDialogFromPermissionDenied(IGpsLocationCheckResult gpsLocationCheckResult, Context context, List data) {
        gpsLocationCheckResult.onFailure();
        String dialogTitle = "开启" + AppManager.getAppName() + "定位权限";
        CommonDialog commonDialog = new CommonDialog(context, null, dialogTitle, "取消", "去开启", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MotorLogManager.track("A_100650436");
            }
        }, (l) -> {
            openPermissionSettingFromLocation(context, l);
        });

        commonDialog.showDialog();
    }

    /**
     * Opens the system location-source settings; the background flow uses it as the confirm action
     * of its GPS-off dialog.
     */
    public static void openGpsSettings(Context context, View l) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }

    public static void notifyLocationGranted(IGpsLocationCheckResult gpsLocationCheckResult, List data) {
        gpsLocationCheckResult.onSuccess();
    }

    /**
     * 检查是否打开了gps，并且是否开启了后台时的定位权限
     */
    public static void checkGpsAndBackgroundLocation(@NonNull Context context,String tips,@NonNull IGpsLocationCheckResult gpsLocationCheckResult){
        MotorLogManager.track("S_000000000013");

        if (!PhoneUtil.isGpsOpen(context)){
            final ShowDialog dialog = new ShowDialog(context, tips, "取消", "去开启", (View v) -> openGpsSettings(context, v));
            dialog.showDialog();
            gpsLocationCheckResult.onFailure();
        } else {
            // From Android 10 (API 29) on, background location is a separate runtime permission,
            // so it is requested only after foreground location is granted; at P and below the
            // location group alone decides.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                String[] backgroundPermission = PermissionGroups.BACKGROUND_LOCATION;
                AndPermission.with(context)
                        .runtime()
                        .permission(Permission.Group.LOCATION)
                        .onGranted(data -> {
                            // Success is reported only after this second, background request is
                            // granted.
                            requestBackgroundLocationPermission(context, backgroundPermission, gpsLocationCheckResult, data);

                        })
                        .onDenied(data -> {
                            // A foreground denial here fails without ever asking for background
                            // location.
                            showLocationDialogFromBackgroundDenied(gpsLocationCheckResult, context, data);
                        })
                        .start();
            } else {
                String[] permission = Permission.Group.LOCATION;
                AndPermission.with(context)
                        .runtime()
                        .permission(permission)
                        .onGranted(data -> {
                            notifyLocationGrantedLegacy(gpsLocationCheckResult, data);
                        })
                        .onDenied(data -> {
                            showLocationDialogFromLocationDenied(gpsLocationCheckResult, context, data);

                        })
                        .start();
            }
        }
    }

    /**
     * Denial handler for the branch at P and below; it does the same work in the same order as
     * showLocationDialogFromPermissionDenied, using the named helpers below.
     */
    public static void showLocationDialogFromLocationDenied(IGpsLocationCheckResult gpsLocationCheckResult, Context context, List data) {
        gpsLocationCheckResult.onFailure();
        String dialogTitle = "开启" + AppManager.getAppName() + "定位权限";

        CommonDialog commonDialog = new CommonDialog(context,
                null,
                dialogTitle,
                "取消",
                "去开启",
                (l) -> {
                    trackDialogCancelFromLocation(l);
                },
                l -> openPermissionSettingFromLocationDialog(context, l));
        commonDialog.showDialog();
    }

    /**
     * Same action as openPermissionSettingFromLocation, with the same tracking event;
     * openPermissionSettingFromDialog and openPermissionSettingFromBackgroundDialog repeat it
     * again.
     */
    public static void openPermissionSettingFromLocationDialog(Context context, View ll) {
        MotorLogManager.track("A_100650435");

        AndPermission.with(context)
                .runtime()
                .setting()
                .start(-1);
    }

    public static void notifyLocationGrantedLegacy(IGpsLocationCheckResult gpsLocationCheckResult, List data) {
        gpsLocationCheckResult.onSuccess();
    }

    public static void trackDialogCancelFromLocation(View v) {
        MotorLogManager.track("A_100650436");
    }

    public static void openPermissionSettingFromDialog(Context context, View ll) {
        MotorLogManager.track("A_100650435");

        AndPermission.with(context)
                .runtime()
                .setting()
                .start(-1);
    }

    /**
     * Shown when background location is refused after foreground was granted; its title asks for
     * background location, and like the others it reports failure before any button is picked.
     */
    public static void showBackgroundLocationDialog(IGpsLocationCheckResult gpsLocationCheckResult, Context context,  List data) {
        gpsLocationCheckResult.onFailure();
        String dialogTitle = "开启" + AppManager.getAppName() + "后台位置运行权限";
        CommonDialog commonDialog = new CommonDialog(context,
                null,
                dialogTitle,
                "取消",
                "去开启",
                (l) -> {
                    trackDialogCancelFromGps(l);
                },
                l -> openPermissionSettingFromBackgroundDialog(context, l));
        commonDialog.showDialog();
    }

    /**
     * Second stage of the flow from Android 10 on: requests the given background permission array
     * and routes a grant to success and a denial to the background dialog.
     */
    public static void requestBackgroundLocationPermission(Context context, String[] backgroundPermission,
                                                            IGpsLocationCheckResult gpsLocationCheckResult, List data) {
        AndPermission.with(context)
                .runtime()
                .permission(backgroundPermission)
                .onGranted(permissions -> {
                    notifyBackgroundLocationGranted(gpsLocationCheckResult, permissions);
                })
                .onDenied(permissions -> {
                    showBackgroundLocationDialog(gpsLocationCheckResult, context, permissions);
                })
                .start();
    }

    public static void trackDialogCancelFromGps(View v) {
        MotorLogManager.track("A_100650436");
    }

    public static void notifyBackgroundLocationGranted(IGpsLocationCheckResult gpsLocationCheckResult, List permissions) {
        gpsLocationCheckResult.onSuccess();
    }

    /**
     * Foreground-denial dialog for the flow from Android 10 on; same title and actions as the
     * dialog used at P and below.
     */
    public static void showLocationDialogFromBackgroundDenied(IGpsLocationCheckResult gpsLocationCheckResult, Context context, List data) {
        gpsLocationCheckResult.onFailure();
        String dialogTitle = "开启" + AppManager.getAppName() + "定位权限";
        CommonDialog commonDialog = new CommonDialog(context,
                null,
                dialogTitle,
                "取消",
                "去开启",
                (l) -> {
                    trackDialogCancel(l);
                },
                l -> openPermissionSettingFromDialog(context, l));
        commonDialog.showDialog();
    }

    public static void openPermissionSettingFromBackgroundDialog(Context context, View ll) {
        MotorLogManager.track("A_100650435");

        AndPermission.with(context)
                .runtime()
                .setting()
                .start(-1);
    }

    public static void trackDialogCancel(View v) {
        MotorLogManager.track("A_100650436");
    }


    /**
     * GPS后台定位权限与GPS定位权限的封装回调
     */
    public interface IGpsLocationCheckResult{
        /**
         * Called once location is usable: GPS is on and every requested permission is granted.
         */
        void onSuccess();
        /**
         * Called when GPS is off or any request is denied, and in each case before the
         * accompanying dialog is answered.
         */
        void onFailure();
    }
}

/*
 * Static helpers for device and app state: the network type as a label, the app version name, GPS
 * provider status, OS release, and maker and model. It also opens the app-details and location
 * settings screens with intents. Both network methods run the same check on the active NetworkInfo
 * and differ only in the labels they return. lastNetType is declared here but nothing in this
 * class assigns it.
 */
package com.ralrarix.motorfans.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.zenderen.android.util.ApplicationContext;

public class PhoneUtil {
    public static String lastNetType;

    /**
     * Returns "none" when no network is active, "wifi" on Wi-Fi, and the mobile subtype name, such
     * as "LTE", on cellular. Any other type, such as Ethernet, also returns "none".
     */
    public static String GetH5Netype(Context context){
        String netType="none";
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if (networkInfo==null){
            return "none";
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            netType = networkInfo.getSubtypeName();
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = "wifi";
        }
        return netType;
    }


    /**
     * 获取联网方式
     *
     * @param context 应用上下文对象context
     * @return String 获取网络类型
     */
    public static String GetNetype(Context context) {
        // Makes the same decision as GetH5Netype but returns display labels. A type that is
        // neither mobile nor Wi-Fi keeps the no-network label.
        String netType = "没有网络";
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if (networkInfo==null){
            return "没有网络";
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            netType = networkInfo.getSubtypeName();
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = "WIFI网络";
        }

        return netType;
    }

    /**
     * @Method: getAppVersionName
     * @Description:获取App的版本号,(非数字,是固定的字符串)
     */
    public static String getAppVersionName(Context context) {
        // Returns an empty string when the version name is null or empty or the lookup throws; the
        // exception is only logged.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 判断GPS是否开启
     */
    public static boolean isGpsOpen(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A null LocationManager yields false. Only the GPS provider is checked, so network-based
        // location being on does not count.
        if (locationManager == null) {
            return false;
        }
        // 通过GPS卫星定位
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }




    /**
     * 判断GPS是否开启
     *
     * @param context
     * @return true 表示开启
     */
    @Deprecated
    public static boolean isOPen(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * 打开应用详情设置界面
     */
    public static boolean openAppInfoActivity(@NonNull Context context) {
        // Opens this app's details page in system settings. Any exception, such as no activity to
        // handle the intent, returns false.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 打开GPS设置界面
     */
    public static boolean openGPSActivity(@NonNull Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // NEW_TASK lets a non-Activity context, such as the application, start the settings
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception exp) {
            return false;
        }
    }

    /**
     * 打开位置设置界面
     */
    public static void openLocationSettingActivity(@NonNull Context context, int requestCode) {
        // startActivityForResult needs an Activity, so the Context is resolved to one. If none is
        // found, nothing opens and no error is reported.
        Activity activity = ApplicationContext.getActivityContext(context);
        if (activity != null) {
            openLocationSettingActivity(activity, requestCode);
        }
    }

    /**
     * 打开位置设置界面
     */
    public static void openLocationSettingActivity(@NonNull Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The return from the settings screen arrives in this activity's onActivityResult with the
        // given requestCode.
        activity.startActivityForResult(intent, requestCode);
    }


    public static String getH5SysVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSysMODEL() {
        // Joins the maker and model with " : ".
        return Build.MANUFACTURER + " : " + Build.MODEL;
    }
}

/*
 * Static helpers for app-level tasks: building a local .apk path from a download URL, checking
 * whether a package is installed, caching whether this app is debuggable, and opening another app
 * by URI with an app-store fallback. The debuggable flag is shared static state, so isDebuggable()
 * reports false until syncDebuggable has run.
 */
package com.zenderen.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;

import java.io.File;
import java.util.List;

/**
 * 应用程序相关的工具类
 */

public class AppUtil {

    public final static String PKG_NAME_MOTOR_AGENCY = "com.ralrarix.halobusiness";

    private static boolean isDebuggable;

    /**
     * Builds the path from the hash code of the URL, so the same URL always maps to the same file.
     * For example, a URL whose hashCode() is -12345 gives <dir>/-12345.apk. Two different URLs
     * with equal hashes share a file.
     */
    public static String getPackagePath(String packageUrl) {
        File dir = ApplicationContext.getApplicationContext().getExternalFilesDir("package");
        // getExternalFilesDir returns null when external storage is unavailable. An existing
        // non-directory or a failed mkdirs also throws, so callers get either a usable directory
        // or an IllegalStateException.
        if (dir == null) {
            throw new IllegalStateException("Failed to get external storage files directory");
        } else if (dir.exists()) {
            if (!dir.isDirectory()) {
                throw new IllegalStateException(dir.getAbsolutePath() +
                        " already exists and is not a directory");
            }
        } else {
            if (!dir.mkdirs()) {
                throw new IllegalStateException("Unable to create directory: "+
                        dir.getAbsolutePath());
            }
        }
        String dirPath = dir.getAbsolutePath();
        return TextUtils.concat(dirPath, File.separator, String.valueOf(packageUrl.hashCode()) + ".apk").toString();

    }

    /**
     * @deprecated use CommonUtils.isAppInstalled()
     * @param context
     * @param packageName
     * @return：返回true，表示该包名的程序已经安装，返回false，表示该包名的程序未安装；
     */
    @kotlin.Deprecated(message = "use CommonUtils.isAppInstalled()")
    public static boolean isAppInstalled(@NonNull Context context, @NonNull String packageName) {
        PackageManager pckManager = context.getPackageManager();
        // This is a linear scan with an exact, case-sensitive match against every installed
        // package.
        List<PackageInfo> list = pckManager.getInstalledPackages(0);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                PackageInfo pInfo = list.get(i);
                if (pInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isDebuggable() {
        return isDebuggable;
    }

    public static void syncDebuggable(Context context) {
        // A null ApplicationInfo counts as not debuggable. The result stays cached until this
        // method is called again.
        isDebuggable = context.getApplicationInfo() != null &&
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;


        System.out.println("isDebuggable--->" + isDebuggable);
    }

    /**
     * Returns 1 if an installed activity handled the URI. It returns 2 if it fell back to the
     * market details page for the same package. It returns 3 if starting that page threw, for
     * example when no store app is installed.
     */
    public static int openMotorAgency(@NonNull Context context,
                                      @Nullable String specifiedActivityPath) {
        String agencyScheme = ("motoragency://");
        String nativePath = "com.ralrarix.halobusiness" + "/" + "outer_awake";
        // A specified path is used as the complete URI
        String uriString = agencyScheme + nativePath;
        if (!TextUtils.isEmpty(specifiedActivityPath)) {
            uriString = specifiedActivityPath;
        }

        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context,
        // start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri = Uri.parse(uriString);
        intent.setData(uri);
        // resolveActivity returns null when nothing handles the URI. That sends control to the
        // market fallback instead of letting startActivity throw.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return 1;
        }
        try {
            Uri marketUri = Uri.parse("market://details?id=" +
                    "com.ralrarix.halobusiness");
            Intent it = new Intent(Intent.ACTION_VIEW, marketUri);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


            context.startActivity(it);
            return 2;
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        return 3;
    }
}

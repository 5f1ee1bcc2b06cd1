/*
 * CleanCacheUtil's clearAllCache passes the internal and external cache directories to
 * clearChildren, which deletes each entry through FileUtils.deleteFile.
 */
package com.ralrarix.motorfans.common.utils;

import android.content.Context;

import com.ralrarix.motorfans.common.ui.selectimg.FileUtils;

import java.io.File;

/**
 * Empties the app's cache folders (internal and external); the folders themselves stay.
 */
public final class CleanCacheUtil {

    private CleanCacheUtil() {
    }

    public static void clearAllCache(Context context) {
        clearChildren(context.getCacheDir());
        clearChildren(context.getExternalCacheDir());
    }

    private static void clearChildren(File dir) {
        // getExternalCacheDir can return null, and listFiles returns null for a non-directory or
        // on an I/O error; both cases delete nothing.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            FileUtils.deleteFile(child);
        }
    }
}

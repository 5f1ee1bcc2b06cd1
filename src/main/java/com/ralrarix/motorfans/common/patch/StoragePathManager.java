package com.ralrarix.motorfans.common.patch;

import android.content.Context;

import java.io.File;

/**
 * The media selector's view of the app's cache folder: files land in
 * {@link StorageFileType#getCacheFileType(Context)}'s root.
 */
public final class StoragePathManager {

    private final Context context;

    private StoragePathManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static StoragePathManager getInstance(Context context) {
        return new StoragePathManager(context);
    }

    /**
     * The file at name in the cache folder, or null when the folder can't be made.
     */
    public File getCacheFile(Context cxt, String name) {
        String root = StorageFileType.getCacheFileType(cxt == null ? context : cxt).getRootPath();
        return root == null ? null : new File(root, name);
    }

    public String getCacheFilePath(Context cxt, String name) {
        File file = getCacheFile(cxt, name);
        return file == null ? null : file.getAbsolutePath();
    }
}

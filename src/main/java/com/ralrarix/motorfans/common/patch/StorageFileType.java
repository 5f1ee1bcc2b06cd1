package com.ralrarix.motorfans.common.patch;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * A kind of stored file and the folder it goes to; only the cache kind is used here.
 */
public final class StorageFileType {

    private final File root;

    private StorageFileType(File root) {
        this.root = root;
    }

    /**
     * The app's own cache folder (external when mounted, else internal).
     */
    public static StorageFileType getCacheFileType(Context context) {
        File dir = context.getExternalCacheDir();
        return new StorageFileType(dir != null ? dir : context.getCacheDir());
    }

    /**
     * The folder's absolute path after making sure it exists, or null when it can't be made.
     */
    @Nullable
    public String getRootPath() {
        if (root == null) return null;
        if (!root.exists() && !root.mkdirs() && !root.exists()) return null;
        return root.getAbsolutePath();
    }
}

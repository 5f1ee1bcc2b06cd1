/* Stand-in for the short-video kit's Constants: where its files are cached. */
package com.aliyun.svideo.base;

import android.content.Context;

import java.io.File;

public final class Constants {
    private Constants() {
    }

    public static final class SDCardConstants {
        private SDCardConstants() {
        }

        /** The app's external cache folder, else its internal one; null when neither is there. */
        public static String getCacheDir(Context context) {
            File dir = context.getExternalCacheDir();
            if (dir == null) dir = context.getCacheDir();
            return dir == null ? null : dir.getAbsolutePath();
        }
    }
}

/* Stand-in for the short-video kit's DownloaderManager: remembers the application it was set up
 * with (no resource download runs in this build). */
package com.aliyun.svideo.downloader;

import android.content.Context;

public final class DownloaderManager {
    private static Context context;

    private DownloaderManager() {
    }

    public static void init(Context app) {
        context = app.getApplicationContext();
    }
}

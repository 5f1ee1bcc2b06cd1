package com.ralrarix.motorfans;

import android.content.Context;

/**
 * MainApplication as the app's main process runs it. On a device attachBaseContext reads the
 * process name from /proc/<pid>/cmdline; Robolectric's process has no such name, so this sets
 * the one the main process has.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        processName = mainProcessName;
    }
}

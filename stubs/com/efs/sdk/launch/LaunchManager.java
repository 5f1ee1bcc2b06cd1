/* Stand-in for the launch-time monitor of the APM SDK (com.efs.sdk.launch): an analytics service, not
 * rebuilt; the trace points are dropped. */
package com.efs.sdk.launch;

import android.app.Activity;
import android.content.Context;

public final class LaunchManager {
    private LaunchManager() {
    }

    public static void onTraceApp(Context application, String point, boolean isStart) {
    }

    public static void onTracePage(Activity activity, String point, boolean isStart) {
    }
}

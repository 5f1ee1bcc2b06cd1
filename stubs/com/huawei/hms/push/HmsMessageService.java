/* Stand-in for Huawei push (com.huawei.hms.push): no push service is reached, so no token comes. The app's push service base. */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception e) {
    }
}

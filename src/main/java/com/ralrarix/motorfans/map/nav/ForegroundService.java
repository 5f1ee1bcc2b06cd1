/*
 * Runs as a started service that keeps a navigation notification in the status bar while it is
 * alive. onCreate creates a notification channel, builds the notification and calls
 * startForeground. onDestroy removes the notification again. Binding is not supported because
 * onBind returns null.
 */
package com.ralrarix.motorfans.map.nav;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;

public class ForegroundService extends Service {
    /**
     * 使用前台服务:
     * 前台服务和普通服务主要的区别在于前台服务会一直有一个正在运行的图标在系统的状态栏显示。
     * 主要是利用系统的 startForeground提高后台服务的进程优先级
     */

    public static final int notificationId = R.layout.activity_nav_select_path;

    @RequiresApi(26)
    public final void createNotificationChannel2(String channelId, String channelName){
        // IMPORTANCE_NONE gives the channel the lowest importance level.
        NotificationChannel chan = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        // On the lock screen, VISIBILITY_PRIVATE hides the notification's content.
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        String id = "my_service";
        // This is the channel id and user-visible channel name; the builder below has to use the
        // same id.
        String name="My Background Service";

        createNotificationChannel2(id,name);
        // If the builder below throws, this empty notification is the one passed to
        // startForeground.
        Notification notification = new Notification();
        try {
            notification = new NotificationCompat.Builder(this, id)
                    .setSmallIcon(com.zennerel.emotofine.R.mipmap.mf_app_icon)
                    .setTicker("正在导航")
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle("电摩范")
                    .setContentText("正在导航中，一路顺风！")
                    .build();
        }catch (Throwable e){
            e.printStackTrace();
        }

        // startForeground runs even when the build failed, so the service still becomes a
        // foreground service.
        startForeground(notificationId, notification);
        L.d("navMoto","startForeground");
    }

    @Override
    public void onDestroy() {
        L.d("navMoto","stopForeground");
        // Passing true also removes the notification from the status bar.
        stopForeground(true);
        super.onDestroy();
    }
}

/*
 * Registers one shared notification receiver with the local broadcast manager while an activity
 * that is not blacklisted is resumed, and attaches that activity to it; on pause the receiver is
 * unregistered and detached.
 */
package com.ralrarix.motorfans.activitylife;

import android.app.Activity;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenderen.android.constant.C;
import com.ralrarix.motorfans.common.NotificationReceiver;

public class NotificationLifecycleCallbacks extends BaseActivityLifecycleCallbacks {
    /**
     * The same instance is reused for every activity.
     */
    public NotificationReceiver notificationReceiver = new NotificationReceiver();

    public NotificationLifecycleCallbacks() {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Blacklisted activities are neither registered nor attached.
        if(isInBlackList(activity)) return;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(C.constant.intent_filter_action_show_notification);
        LocalBroadcastManager.getInstance(activity).registerReceiver(notificationReceiver, intentFilter);
        notificationReceiver.attachActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Mirrors the resume check, but detaching still runs for every paused activity,
        // blacklisted or not.
        if(!isInBlackList(activity))
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(notificationReceiver);
        notificationReceiver.detachActivity(activity);
    }
}

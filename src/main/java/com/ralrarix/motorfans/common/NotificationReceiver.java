/*
 * Shows an in-app popup for pushed notifications on the attached activity while it is alive,
 * keeping at most one popup and dismissing any older one first. Attach and detach calls bind the
 * receiver to the current screen.
 */
package com.ralrarix.motorfans.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenderen.android.constant.C;
import com.ralrarix.motorfans.data.push.entity.PushResultEntity;
import com.ralrarix.motorfans.view.NotificationPopView;

public class NotificationReceiver extends BroadcastReceiver implements NotificationPopView.DismissListener {
    public static final String EXTRA_ITEM = "EXTRA_ITEM";
    public Activity activity;
    public NotificationPopView popView;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !C.constant.intent_filter_action_show_notification.equals(intent.getAction())) {
            return;
        }

        if (isActive()) {
            PushResultEntity entity = (PushResultEntity) intent.getSerializableExtra(EXTRA_ITEM);
            if (entity != null) {
                dismissPopView();
                popView = new NotificationPopView(activity, this);
                popView.setPushData(entity, activity);
            }
        }
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only the currently attached activity is released, so a late detach from an older screen
     * cannot clear a newer one; its popup is dismissed with it.
     */
    public void detachActivity(Activity activity) {
        if (activity == this.activity) {
            this.activity = null;
            dismissPopView();
        }
    }

    public final void dismissPopView() {
        if (popView != null) {
            popView.dismiss();
            popView = null;
        }
    }

    public boolean isActive() {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    @Override
    public void onDismiss(NotificationPopView view) {
        // The identity check keeps the reference when an older, already replaced popup reports its
        // dismissal.
        if (popView == view) {
            popView = null;
        }
    }
}

/*
 * Keeps a count of resumed activities and, half a second after any pause, resets the toast helpers
 * and blocks CenterToast if no activity is resumed by then.
 */
package com.ralrarix.motorfans.activitylife;

import android.app.Activity;

import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.common.threading.MainThreadImpl;
import com.ralrarix.motorfans.edit.PublishResultToast;
import com.ralrarix.motorfans.search.widget.EmptyTipToast;

/**
 * desc : 创建并销毁的生命周期回调
 */
public class CreateDestroyLifecycleCallbacks extends BaseActivityLifecycleCallbacks{

    /**
     * Goes up on each resume and down on each pause, never below zero, so zero means no activity
     * is in the foreground.
     */
    public int activityCount = 0;

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        activityCount++;

        // Any resume allows CenterToast again after an idle reset.
        CenterToast.canShow = true;
    }

    private void resetToastsWhenIdle() {
        if (activityCount==0){
            CenterToast.canShow = false;
            CenterToast.reset();
            PublishResultToast.reset();
            EmptyTipToast.reset();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        activityCount--;
        if (activityCount<0){
            activityCount = 0;
        }

        // The delay lets the next activity's resume land first: switching screens drops the count
        // 1→0 and back to 1 before the check runs, so nothing is reset.
        MainThreadImpl.getInstance().postDelayed(
                this::resetToastsWhenIdle
                , 500L);
    }
}

/*
 * Double-back-to-exit gesture for one activity. The first back press sets a flag on a main-looper
 * handler and shows a prompt: the listener callback, or a toast when no listener is set. It also
 * posts a reset message for 2000 ms later. A second press while the flag is still set calls
 * EventManager.getInstance().cancel(), opens the home screen and finishes the activity.
 */
package com.ralrarix.motorfans.common.exit;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.milero.log.EventManager;

import java.lang.ref.WeakReference;

/**
 * 双击退出的实现类
 */
public class DoubleBackExitImpl implements IDoubleBackExit {
    public static final String TAG = "DoubleBackExitImpl";
    /**
     * 持有目标Activity弱引用
     */
    public final WeakReference<Activity> activityRef;
    /**
     * 二次返回前的Handler
     */
    public final ExitHandler exitHandler = new ExitHandler();
    /**
     * Window, in milliseconds, in which a second press counts as exit.
     */
    public static final int EXIT_DELAY_MILLIS = 2000;
    public OnFirstPressedListener firstPressedListener;

    public DoubleBackExitImpl(Activity targetActivity) {
        this.activityRef = new WeakReference<>(targetActivity);
    }

    @Override
    public void onBackPressed() {
        if (!isExitModeActive()) {
            exitHandler.setPressedOnce(true);
            toastPressAgain();
            // Example: a press at t=0 sets the flag; a press at t=1500 exits, while one at t=2500
            // finds the flag cleared and starts a new window.
            exitHandler.sendEmptyMessageDelayed(ExitHandler.MSG_RESET, EXIT_DELAY_MILLIS);
        } else {
            EventManager.getInstance().cancel();
            exitApp();
        }
    }

    @Override
    public boolean isExitModeActive() {
        return exitHandler.isPressedOnce();
    }

    public final void exitApp() {
        Activity targetActivity = activityRef.get();
        if (targetActivity != null) {
            // Opens the home screen with a new-task home intent, then finishes the target
            // activity.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            targetActivity.startActivity(home);
            targetActivity.finish();
        } else {
            L.d(TAG, "target activity has been gc before! may error occurs");
        }
    }

    public final void toastPressAgain() {
        Activity targetActivity = activityRef.get();
        if (targetActivity != null) {
            // The prompt is skipped entirely once the activity has been collected, even if a
            // listener is set.
            if (firstPressedListener != null) {
                firstPressedListener.onFirstPressed();
            } else {
                CenterToast.showToast("再按一次退出程序");
            }
        } else {
            L.e(TAG, "[toastPressAgain]:targetActivity is null.");
        }
    }


    public void setOnFirstPressedListener(OnFirstPressedListener l) {
        this.firstPressedListener = l;
    }

    /**
     * Main thread handler that marks the first back press
     * and resets the mark when the reset msg arrives.
     */
    public static final class ExitHandler extends Handler {
        public static final int MSG_RESET = 0;
        /**
         * Not volatile; it is written by onBackPressed and by handleMessage, which runs on the
         * main looper.
         */
        public boolean pressedOnce = false;

        public ExitHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_RESET) {
                setPressedOnce(false);
            }
        }

        public boolean isPressedOnce() {
            return pressedOnce;
        }

        public void setPressedOnce(boolean pressedOnce) {
            this.pressedOnce = pressedOnce;
        }
    }

    /**
     * 点击一次的回调监听器
     */
    public interface OnFirstPressedListener {
        void onFirstPressed();
    }
}

/*
 * Base activity that decides whether a video may start, based on foreground state and network
 * type, and keeps screen orientation across recreation. needIntercept is the gate: true means the
 * caller must not start playback itself, either because play is blocked or because playOnMobileNet
 * already started it. The decisions share the static VideoStrategy flags, so consent given once is
 * seen by all instances. mOrientation is saved into the state bundle and replayed to
 * onOrientationChanged on restore and on resume.
 */
package com.ralrarix.motorfans.modules.video;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.NetworkManager;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.config.VideoStrategy;
import com.ralrarix.motorfans.modules.video.mini.IMiniVideoView;
import com.ralrarix.motorfans.track.VideoTrack;

import osp.leobert.android.magicbox.annotations.KeepSuperState;

/**
 * desc: 视频业务相关 Activity，主要是同播放体相关的一些策略
 */
@KeepSuperState
public abstract class AbsVideoInteractActivity extends CommonActivity implements NetworkManager.NetChangeListener {
    public static final String ORIENTATION_STATE_KEY = "state_bundle_int_orientation";

    public boolean ignoreConfigChange = false;
    public int mOrientation;
    public CommonDialog mobileNetDialog;

    public abstract void onOrientationChanged(int newOrientation);

    /**
     * Checks run in order and the first match wins. Example on mobile data with priority 0, no
     * alert yet and play not allowed: it passes every earlier check, calls playOnMobileNet and
     * returns true; the next call finds allowMobileNetPlay set and returns false.
     */
    public boolean needIntercept(Playable playable, @VideoPriority int priority) {
        // not in the foreground: always intercept
        if (!isFrontendActivity() || !MainApplication.MotorActivityLifecycleCallbacks.isFrontedApplication()) {
            return true;
        }

        // Wi-Fi always allows play, and any mobile-network dialog still showing is closed and
        // dropped so it is not reused.
        if (NetworkManager.Companion.getInstance().isWifi()) {
            if (mobileNetDialog != null && mobileNetDialog.isShowing()) {
                mobileNetDialog.dismiss();
                mobileNetDialog = null;
            }
            return false;
        }

        // Priority 1 never plays off Wi-Fi.
        if (priority == 1) {
            return true;
        }
        // Priority 2 on mobile data auto-starts only before the first alert, and returns true
        // either way, so it stays blocked even after consent.
        if (priority == 2 && NetworkManager.Companion.getInstance().isMobile()) {
            if (!VideoStrategy.hasAlertEver) {
                playOnMobileNet(playable);
            }

            return true;
        }

        if (!NetworkManager.Companion.getInstance().isNetConnected()) {
            CenterToast.showToast("没有网络连接，请检查网络");
            return true;
        }

        // An open dialog means a decision is pending, so playback waits.
        if (mobileNetDialog != null && mobileNetDialog.isShowing()) {
            return true;
        }

        if (VideoStrategy.allowMobileNetPlay) {
            return false;
        }

        // Priority 3 auto-starts on every call that gets here; other priorities only before the
        // first alert.
        if (priority == 3 || !VideoStrategy.hasAlertEver) {
            playOnMobileNet(playable);
        }
        return true;
    }

    /**
     * Marks the alert as shown and grants mobile-network play through the static flags, then
     * starts the playable and fires the confirm hook.
     */
    public final void playOnMobileNet(AbsVideoInteractActivity.Playable playable) {
        VideoStrategy.hasAlertEver = true;
        CenterToast.showToast("当前使用非Wi-Fi网络播放，请注意流量消耗");
        VideoStrategy.allowMobileNetPlay = true;
        playable.startPlay();
        mobileNetPlayDialogConfirm();
    }

    public boolean needIntercept(Playable playable) {
        return needIntercept(playable, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the removal in onDestroy so network changes stop reaching this activity once
        // it is destroyed.
        NetworkManager.Companion.getInstance().addChangeListener(this);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        NetworkManager.Companion.getInstance().removeChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle state) {
        super.onRestoreInstanceState(state);
        // Stores the saved orientation in mOrientation and pushes it to the subclass.
        onOrientationChanged(mOrientation = state.getInt(ORIENTATION_STATE_KEY));
        ignoreConfigChange = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        ignoreConfigChange = false;
        onOrientationChanged(mOrientation);
    }

    public void mobileNetPlayDialogConfirm() {

    }

    public void mobileNetPlayDialogCancel() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(ORIENTATION_STATE_KEY, mOrientation);

        // Raised once state is saved and lowered again on restore or resume, so it marks the span
        // between them.
        ignoreConfigChange = true;
    }

    @Override
    public View decorRootView(View rootContent) {
        return super.decorRootView(rootContent);
    }

    /**
     * Both flags together turn the screen on and keep it on; releaseScreenOn clears the same pair.
     */
    public final void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void releaseScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public interface Playable {
        void startPlay();

        class MiniVideoPlayable implements Playable {
            public final IMiniVideoView miniVideoView;

            public MiniVideoPlayable(IMiniVideoView miniVideoView) {
                this.miniVideoView = miniVideoView;
            }

            @Override
            public void startPlay() {
                // A null view is skipped; a false result from start is only logged.
                if (miniVideoView != null && !miniVideoView.start(true)) {
                    L.e("video", "播放失败，检查原因");
                }
            }

            public static Playable of(IMiniVideoView miniVideoView) {
                return new MiniVideoPlayable(miniVideoView);
            }
        }
    }

    public void trackVideo(@VideoTrack.VideoTrackType String datasource, int type, String duration, int action, int vidType) {
        VideoTrack.Helper.trackVideo(this, datasource, getClass().getSimpleName(), type, duration, action, vidType);
    }
}

/*
 * Keeps one shared NetMonitorInitializer, registers the network callback on init, and supplies a
 * listener that shows toasts on network changes while the app is in front. When the current
 * network is mobile, it posts a toast whose text depends on videoPlaying. When no connection
 * remains, it schedules a recheck 100 ms later and shows a toast only if the app is still offline
 * and in front. videoPlaying is the state shared between setVideoPlaying and the listener.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.NetworkManager;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.appinit.InitializableModule;
import com.ralrarix.motorfans.common.threading.MainThreadImpl;

/**
 * 网络监听
 */
public final class NetMonitorInitializer implements InitializableModule {

    public static NetMonitorInitializer instance;

    /**
     *  是否正在播放视频
     */
    public boolean videoPlaying = false;

    /**
     * Creates the shared instance lazily on the first call, and later calls return the same
     * object.
     */
    public static NetMonitorInitializer getInstance(){
        if(null == instance){
            instance = new NetMonitorInitializer();
        }
        return instance;
    }

    @Override
    public void initialize(Application context) {
        NetworkManager.Companion.getInstance().registerCallback(context);
    }

    @Override
    public String moduleName() {
        return "netMonitor";
    }

    /**
     * 视频正在播放时给与toast提醒
     */
    public final NetworkManager.NetChangeListener netChangeListener = new NetworkManager.NetChangeListener() {

        @Override
        public void onChanged(@NonNull String oldNet, @NonNull String currentNet) {
            // Runs on every change while on mobile data and in front, so each such switch shows
            // the toast again; the toast goes through MainThreadImpl instead of being shown
            // directly.
            if (NetworkManager.Companion.getInstance().isMobile()
                    && MainApplication.MotorActivityLifecycleCallbacks.isFrontedApplication()) {
                // 切换到移动网络 提示
                MainThreadImpl.getInstance().post(() -> showMobileDataToast());
            }
            if (!NetworkManager.Companion.getInstance().isNetConnected()) {
                postNetRecheck();
            }
        }

        /**
         * 显示移动网络 toast
         */
        private void showMobileDataToast() {
            if (videoPlaying) {
                CenterToast.showToast("当前使用非Wi-Fi网络播放，请注意流量消耗", 1);
            } else {
                CenterToast.showToast("正在使用非Wi-Fi网络");
            }
        }

        /**
         * 无网络 Toast 检查
         */
        private void postNetRecheck() {
            // A disconnect that recovers within the 100 ms delay shows no toast, because
            // showNoNetworkToast checks the connection again.
            MainThreadImpl
                    .getInstance()
                    .postDelayed(recheckTask, 100);
        }

        /**
         * 无网 toast显示
         */
        private final Runnable recheckTask = () -> showNoNetworkToast();

        /**
         * 无网络 提示
         */
        private void showNoNetworkToast() {
            // Both conditions are read again when the delayed task runs, instead of being taken
            // from the original change.
            if (!NetworkManager.Companion.getInstance().isNetConnected()
                    && MainApplication.MotorActivityLifecycleCallbacks.isFrontedApplication()) {
                CenterToast.showToast("没有网络连接，请检查网络");
            }
        }

    };

    /**
     * 设置视频播放状态
     */
    public void setVideoPlaying(boolean videoPlaying) {
        this.videoPlaying = videoPlaying;
    }
}

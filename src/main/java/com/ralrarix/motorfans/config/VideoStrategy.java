package com.ralrarix.motorfans.config;

import android.content.Context;
import android.view.View;

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.NetworkManager;

/**
 * Whether a video may start on its own. On mobile data it asks once per run; after the user agrees
 * (allowMobileNetPlay) videos play without asking again.
 */
public final class VideoStrategy {

    /**
     * The mobile-data question has been shown in this run.
     */
    public static boolean hasAlertEver = false;

    /**
     * The user agreed to play on mobile data in this run.
     */
    public static boolean allowMobileNetPlay = false;

    private VideoStrategy() {
    }

    public interface DialogResult {
        void onConfirm();

        void onCancel();
    }

    /**
     * True when playback must wait: there is no connection (the user is told), or the phone is on
     * mobile data and the user has not agreed yet (the question is shown and its answer goes to
     * result).
     */
    public static boolean interceptPlay(Context context, DialogResult result) {
        NetworkManager network = NetworkManager.Companion.getInstance();
        if (!network.isNetConnected()) {
            CenterToast.showToast("没有网络连接，请检查网络");
            return true;
        }
        if (!network.isMobile() || allowMobileNetPlay) {
            return false;
        }
        hasAlertEver = true;
        new CommonDialog(context, "当前为非Wi-Fi网络，继续播放将消耗流量", "取消", "继续播放",
                new CommonDialog.OnNegativeClickedListener() {
                    @Override
                    public void onNegativeClicked(CommonDialog dialog, View target) {
                        if (result != null) result.onCancel();
                    }
                },
                new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(CommonDialog dialog, View target) {
                        allowMobileNetPlay = true;
                        if (result != null) result.onConfirm();
                    }
                }).showDialog();
        return true;
    }
}

/*
 * Kotlin callback that receives a storage-permission result. When permission is granted, it starts
 * the video download through DetailViewBusiness. Otherwise it shows a dialog asking whether to
 * open settings, with a negative button that does nothing and a positive button that opens the
 * app's permission settings page.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl;

import android.app.Activity;
import android.view.View;

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.yanzhenjie.permission.AndPermission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

    /**
     * 保存pgc视频
     */
    public class StoragePermissionCallback implements Function1<Boolean, Unit> {

        private final DetailViewBusiness business;
        private final Activity activity;

        public StoragePermissionCallback(DetailViewBusiness business, Activity activity) {
            this.business = business;
            this.activity = activity;
        }

        /**
         * Negative-button action; declining leaves the download unstarted.
         */
        private static void doNothing(View widget) {}

        @Override
        public Unit invoke(Boolean aBoolean) {
            if (aBoolean) {
                business.downloadVideo();
            } else {
                // The title is null; the activity field is passed to openPermissionSettings, which
                // uses it to start the settings page.
                new CommonDialog(activity, null, "保存视频需要存储权限，前去设置？", "不了", "设置", StoragePermissionCallback::doNothing, widget -> openPermissionSettings(activity, widget)).showDialog();
            }
            return null;
        }

        public final void openPermissionSettings(Activity activity, View widget) {
            AndPermission.with(activity)
                    .runtime()
                    .setting()
                    .start(113);
        }
    }

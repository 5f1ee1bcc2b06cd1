/*
 * Handles the storage permission result raised by the normal upgrade dialog. When permission is
 * granted, it checks UpdateManager.canStartDownload with forceFlag false, records a tracking event
 * tagged by patch or full mode, and starts downloadApk. It then dismisses the upgrade dialog
 * whether or not the download was allowed. When storage is permanently denied, it offers a dialog
 * that either dismisses the upgrade dialog or opens the app's permission settings; an ordinary
 * denial does nothing.
 */
package com.ralrarix.motorfans.common.utils;

import android.util.Pair;

import androidx.fragment.app.DialogFragmentFix;
import androidx.fragment.app.FragmentActivity;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class NormalPermissionCallback implements Function1<Boolean, Unit> {
    private final UpdateManager manager;
    private final String downloadUrl;
    private final int versionCode;
    private final String content;
    private final boolean enableIgnore;
    private final DialogFragmentFix dialogFragment;
    private final FragmentActivity activity;

    public NormalPermissionCallback(UpdateManager manager, String downloadUrl, int versionCode, String content, boolean enableIgnore, DialogFragmentFix dialogFragment, FragmentActivity activity) {
        this.manager = manager;
        this.downloadUrl = downloadUrl;
        this.versionCode = versionCode;
        this.content = content;
        this.enableIgnore = enableIgnore;
        this.dialogFragment = dialogFragment;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (granted) {
            L.d("UpdateManager", "downloadUrl=" + downloadUrl);
            // With forceFlag false, a version saved by ignoreVersion blocks the download whenever
            // enableIgnore is set.
            if (manager.canStartDownload(downloadUrl, versionCode, false, content, enableIgnore)) {
                MotorLogManager.track("S_00000000000196",
                        Pair.create("type", manager.patchMode ? "1" : "2"));
                manager.downloadApk(downloadUrl, versionCode, false);
                L.d("UpdateManager", "start download apk file, url -> " + downloadUrl
                        + "\nexpectVersionCode:" + versionCode);
            }
            // This runs even when canStartDownload refused, so the dialog closes in every granted
            // case, including when an already downloaded APK triggered the install prompt instead.
            dialogFragment.dismissAllowingStateLoss();
        } else {
            if (AndPermission.hasAlwaysDeniedPermission(activity, Permission.Group.STORAGE)) {
                CommonDialog settingsDialog = new CommonDialog(
                        activity,
                        null,
                        "更新App需要存储权限，前去设置？",
                        "不了",
                        "设置",
                        (view) -> {
                            // Declining settings closes the upgrade dialog as well.
                            dialogFragment.dismissAllowingStateLoss();
                        },
                        (view) -> {
                            AndPermission.with(activity).runtime().setting().start(1);
                        });
                settingsDialog.showDialog();
            }
        }
        return null;
    }
}

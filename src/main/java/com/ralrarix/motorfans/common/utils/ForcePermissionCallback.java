/*
 * Handles the storage permission result raised by the force-upgrade dialog. When permission is
 * granted, it asks UpdateManager.canStartDownload with the force flag set and, if allowed, starts
 * downloadApk in force mode; the upgrade dialog itself is not dismissed here. When storage is
 * permanently denied, it shows a dialog that either dismisses the upgrade dialog or opens the
 * app's permission settings; an ordinary denial does nothing further.
 */
package com.ralrarix.motorfans.common.utils;

import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.upgrade.ForceUpgradeDialogFragment;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class ForcePermissionCallback implements Function1<Boolean, Unit> {
    private final UpdateManager manager;
    private final String downloadUrl;
    private final int versionCode;
    private final String content;
    private final boolean enableIgnore;
    private final FragmentActivity activity;
    private final ForceUpgradeDialogFragment fragment;

    public ForcePermissionCallback(UpdateManager manager, String downloadUrl, int versionCode, String content, boolean enableIgnore, FragmentActivity activity, ForceUpgradeDialogFragment dialogFragment) {
        this.manager = manager;
        this.downloadUrl = downloadUrl;
        this.versionCode = versionCode;
        this.content = content;
        this.enableIgnore = enableIgnore;
        this.activity = activity;
        this.fragment = dialogFragment;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (granted) {
            // Passing true as forceFlag makes canStartDownload skip its ignored-version check, so
            // a version the user skipped earlier still downloads.
            if (manager.canStartDownload(downloadUrl, versionCode, true, content, enableIgnore)) {
                manager.downloadApk(downloadUrl, versionCode, true);
            }
        } else {
            // Only a permanent denial gets a follow-up; the system can no longer prompt, so the
            // settings page is the only way back.
            if (AndPermission.hasAlwaysDeniedPermission(activity, Permission.Group.STORAGE)) {
                CommonDialog settingsDialog = new CommonDialog(
                        activity,
                        null,
                        "更新App需要存储权限，前去设置？",
                        "不了",
                        "设置",
                        (view) -> {
                            // Declining closes the force-upgrade fragment itself, not just this
                            // settings dialog.
                            fragment.dismissAllowingStateLoss();
                        },
                        (view) -> {
                            // Opens the app's system permission settings with request code 1.
                            AndPermission.with(activity).runtime().setting().start(1);
                        });
                settingsDialog.showDialog();
            }
        }
        return null;
    }
}

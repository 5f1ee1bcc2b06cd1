/*
 * Receives the outcome of applying a downloaded patch through HDiffFileUtil. On success it hashes
 * the combined APK and compares the result with the MD5 in the manager's incrementInfo. A match
 * leads to a direct install or an install prompt. A mismatch, or a patch failure, shows a toast
 * and falls back to the full-package upgrade dialog on the main thread.
 */
package com.ralrarix.motorfans.common.utils;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

class PatchCallback implements PatchFileCallback {
    private final UpdateManager manager;
    private final boolean installDirectly;

    public PatchCallback(UpdateManager manager, boolean installDirectly) {
        this.manager = manager;
        this.installDirectly = installDirectly;
    }

    @Override
    public void onSuccess() {
        HDiffFileUtil patcher = HDiffFileUtil.INSTANCE;
        String md5NewApk = FileUtils.getFileMD5Big(patcher.getCombineFile());
        String md5Server = manager.incrementInfo.getMd5();
        // Only an exact, case-sensitive match of the two digests treats the combined file as
        // complete.
        if (md5Server.equals(md5NewApk)) {
            MotorLogManager.track("S_00000000000200", Pair.create("type", "1"));
            if (installDirectly) {
                manager.installApkOnMain(patcher.getCombineFile());
            } else {
                manager.showInstallPromptOnMain();
            }
        } else {
            MotorLogManager.track("S_00000000000200",
                    Pair.create("type", "2"),
                    Pair.create("combineMD5", md5NewApk),
                    Pair.create("serverMD5", md5Server));
            CenterToast.showToast("下载patch文件不全，正在为你下载总包");
            // showUpgradeFromInfo resets patchMode to false, so the retry offers the full APK path
            // from updateInfo.
            RxSchedulers.scheduleMainThread(manager::showUpgradeFromInfo);
        }
    }

    @Override
    public void onFailed(@NonNull String errMsg) {
        MotorLogManager.track("S_00000000000199");
        CenterToast.showToast(errMsg + "，正在为你下载总包");
        // A failure is handled the same way as a checksum mismatch: the full package is offered
        // instead.
        RxSchedulers.scheduleMainThread(manager::showUpgradeFromInfo);
    }
}

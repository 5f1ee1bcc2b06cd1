/*
 * Drives the in-app upgrade flow as a process-wide singleton. checkUpdate stores version data in
 * updateInfo. When the remote code is newer, an IO-worker request sends the installed APK's MD5
 * and picks either a patch URL or the full path for showUpgradeDialog; the dialog's upgrade button
 * passes through a storage permission callback into downloadApk. Downloads resume or restart a
 * versioned file and report into one shared notification; a failure saves a PendingDownload and
 * polls the network each second for up to 60 seconds. A finished file is MD5-checked or patched,
 * then installed or offered for install after a signature check.
 */
package com.ralrarix.motorfans.common.utils;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.DialogFragmentFix;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenderen.android.http.AsyncFileResponseHandler;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.http.download.ContinueAsyncFileResponseHandler;
import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.NetworkManager;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.appinit.impl.UpgradeCoreInitializer;
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils;
import com.ralrarix.motorfans.entity.base.UpdateDTO;
import com.ralrarix.motorfans.entity.base.UpdateIncrementDTO;
import com.ralrarix.motorfans.event.UpdateCheckEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.global.api.GlobalApi;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.upgrade.ApkDownloadFinishDialogFragment;
import com.ralrarix.motorfans.modules.upgrade.ForceUpgradeDialogFragment;
import com.ralrarix.motorfans.modules.upgrade.NormalUpgradeDialogBuilder;
import com.ralrarix.motorfans.modules.upgrade.NormalUpgradeDialogFragment;
import com.ralrarix.motorfans.modules.upgrade.NormalUpgradeDialogFragment2;
import com.ralrarix.motorfans.util.storage.StoragePathManager;
import com.zennerel.emotofine.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 更新管制类
 * 启动不同的更新策略更新App
 *
 * @see #downloadApk(String, int, boolean)
 * @see #continueDownload(File, String, int, boolean)
 */
public class UpdateManager {

    /**
     * Holds the single manager, created on the first getInstance call.
     */
    public static UpdateManager instance;

    /**
     * Latest check result. It is replaced on every successful checkUpdate, even by null, and is
     * read by showUpgradeFromInfo, requestIncrementUpdate and the force-upgrade recheck.
     */
    @Nullable
    public UpdateDTO updateInfo;

    /**
     * Increment response for the installed APK's MD5; PatchCallback reads its md5 to validate a
     * combined patch file.
     */
    public UpdateIncrementDTO incrementInfo;

    public final String logTag = UpdateManager.class.getSimpleName();

    public final static String NORMAL_UPDATE_DIALOG_TAG = "TAG_NORMAL_UPDATE_DIALOG";

    public final static String FORCE_UPDATE_DIALOG_TAG = "TAG_FORCE_UPDATE_DIALOG";

    public final static String COMPLETE_TAG = "TAG_COMPLETE";

    /**
     * Notification channel id, registered again each time the download notification is shown.
     */
    public static final String CHANNEL_ID = "halo-motor";
    public static final boolean ENABLED_FLAG = true;
    /**
     * Preference key prefix; for example, a skipped version 250 is stored under ignore_code_250.
     */
    public final static String IGNORE_CODE_PREFIX = "ignore_code_";

    /**
     * Resolved once from the first versionCode passed to getVersionedApkFile, then reused as the
     * download target.
     */
    public @Nullable File versionedApkFile;
    /**
     * Cached path of the full APK used outside patch mode; verified downloads are copied here
     * before install.
     */
    public @Nullable File apkFile;

    /**
     * Set when a download starts and cleared only by cancelNotification; while it is true,
     * canStartDownload refuses new downloads.
     */
    public boolean downloading = false;

    public @Nullable NotificationManager notificationManager;
    public @Nullable NotificationCompat.Builder notificationBuilder;

    /**
     * Random id in the range 0 to 9999, chosen once per manager and shared by every notify and
     * cancel call.
     */
    public final int notificationId = new Random(System.currentTimeMillis()).nextInt(10000);

    /**
     * URL, version and force flag kept after a failure, so resumeDownloadIfConnected can restart
     * the same download.
     */
    public @Nullable PendingDownload pendingDownload;

    /**
     * Handle of the network polling timer created by startProgressTimer.
     */
    public @Nullable Disposable progressDisposable;

    // 标识当前是否是半量更新
    public boolean patchMode = false;

    /**
     * Remembers the last checkUpdate's isAutoCheck. It is later passed as enableIgnore, so only
     * automatic checks offer and honour the ignore action.
     */
    public boolean autoCheck;

    /**
     * 检查版本更新
     *
     * @param showLatestToast 是否显示最新提示
     * @param isAutoCheck     是否开启自动检查
     */
    public Disposable checkUpdate(boolean showLatestToast,boolean isAutoCheck) {
        autoCheck = isAutoCheck;
        // Fallback package name, replaced by the application context's own name when a context is
        // available.
        String packageName = "com.ralrarix.motorfans";
        try {
            Context context = ApplicationContext.getApplicationContext();
            if (context != null) {
                packageName = context.getApplicationInfo().packageName;
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("model", "android");
        map.put("packageName", packageName);
        // Automatic checks add from=auto to the query; manual checks send only model and
        // packageName.
        if (isAutoCheck)
            map.put("from", "auto");
        // subscribeWith returns the subscriber it was given, which is handed back so the caller
        // can dispose the request.
        return (Disposable) GlobalApi.ApiManager.getApi().getUpdateData(map)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new CommonRetrofitSubscriber<UpdateDTO>() {
                            @Override
                            public void onSuccess(UpdateDTO data) {
                                super.onSuccess(data);
                                // Assigned before the null check, so a null response clears any
                                // earlier info.
                                updateInfo = data;
                                if (data != null) {
                                    handleVersionCheck(data.getUpdateStatus(), data.getCode(),
                                            data.getPath(), showLatestToast,
                                            data.getRemarks(), data.getVersion(),isAutoCheck);
                                }
                                // The event is posted on both success and failure, so listeners
                                // learn the check finished either way.
                                EventBus.getDefault().post(new UpdateCheckEvent());
                            }

                            @Override
                            public void onFailure(RetrofitException ex) {
                                super.onFailure(ex);
                                EventBus.getDefault().post(new UpdateCheckEvent());
                            }
                        });
    }

    /**
     * 处理检查更新的结果
     *
     * @param forceFlag      是否是强制更新
     * @param versionCode    远程的最新版本编号
     * @param downloadUrl    下载地址
     * @param showLatestToast 是否需要提示当前版本是最新
     * @param msg            提示语
     */
    public final void handleVersionCheck(String forceFlag, int versionCode, String downloadUrl, boolean showLatestToast, String msg, String version,boolean isAutoCheck) {

        StringBuilder versionCheckMsg = new StringBuilder();
        // Only the version codes decide the outcome. For example, local 120 with remote 121
        // schedules the increment request, while local 121 only shows the latest-version toast
        // when showLatestToast is true.
        int localVersionCode = Utility.getVersionCode(MainApplication.getInstance());
        if (localVersionCode < versionCode) {
            versionCheckMsg.append("显示普通更新对话框\n");
            try {
                // An IllegalStateException while scheduling is only logged, and no dialog appears.
                scheduleIncrementRequest();
            }catch (IllegalStateException e){
                L.e(e);
                e.printStackTrace();
            }
        }else {
            versionCheckMsg.append("没有更新\n");
            if (showLatestToast) {
                CenterToast.showToast("已经是最新版本（当前版本号:" + Utility.getVersionName() + ")");
            }
        }
        L.d(logTag,versionCheckMsg.toString());
    }

    /**
     * Moves requestIncrementUpdate onto an IO worker because it hashes the whole installed APK.
     */
    public final void scheduleIncrementRequest() {
        RxSchedulers.scheduleWorkerIo(
                ()-> requestIncrementUpdate()
        );
    }

    /**
     * Stores the flag that canStartDownload reads before any later download of this code, then
     * closes the dialog.
     */
    public static void ignoreVersion(int versionCode, DialogFragmentFix dialogFragment) {
        String key = IGNORE_CODE_PREFIX + versionCode;
        SharePrefrenceUtil.getInstance().keep(key, true);

        dialogFragment.dismissAllowingStateLoss();
    }

    private void requestIncrementUpdate() throws Exception {
        try {
            Context context = ApplicationContext.getApplicationContext();
            if (context != null) {
                String pkgName = context.getApplicationInfo().packageName;
                // sourceDir is the path of the APK the app is currently running from.
                PackageManager pm = ApplicationContext.application.getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(pkgName, 0);
                String sourceDir = appInfo.sourceDir;
                //获取APK的md5 从文件中获取
                File file = new File(sourceDir);
                // The digest of the whole installed APK is the only request parameter.
                String md5 = FileUtils.getFileMD5Big(file);
                if (!TextUtils.isEmpty(md5)) {
                    GlobalApi.ApiManager.getApi().getUpdateIncrementData(md5)
                            .compose(RxSchedulers.applyFlowableIo())
                            .subscribeWith(new CommonRetrofitSubscriber<UpdateIncrementDTO>() {
                                @Override
                                public void onSuccess(UpdateIncrementDTO data) {
                                    super.onSuccess(data);
                                    incrementInfo = data;
                                    // Without increment data, the full-package dialog is shown
                                    // instead.
                                    if (data == null) {
                                        showUpgradeFromInfo();
                                        return;
                                    }
                                    // Status "1" marks a forced upgrade; forced upgrades never use
                                    // a patch, so status "1" with a patch URL still downloads
                                    // updateInfo.getPath().
                                    boolean forced = TextUtils.equals(updateInfo.getUpdateStatus(), "1");
                                    // The patchMode set here steers the rest of the flow: the
                                    // target file in getApkFile2, resume behaviour in downloadApk,
                                    // and verification in verifyAndInstallFile.
                                    patchMode = !TextUtils.isEmpty(data.getPatchUrl()) && !forced;
                                    showUpgradeDialog(patchMode ? data.getPatchUrl() : updateInfo.getPath(),
                                            updateInfo.getCode(),
                                            forced,
                                            updateInfo.getRemarks(),
                                            updateInfo.getVersion(),
                                            autoCheck);

                                }

                                @Override
                                public void onFailure(RetrofitException ex) {
                                    super.onFailure(ex);
                                    showUpgradeFromInfo();
                                }
                            });
                }else{
                    // An empty MD5 falls back to the full-package dialog, posted to the main
                    // thread because this method runs on an IO worker.
                    RxSchedulers.scheduleMainThread(this::showUpgradeFromInfo);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a missing package entry, also falls back to the full-package
            // dialog on the main thread.
            RxSchedulers.scheduleMainThread(this::showUpgradeFromInfo);
            e.printStackTrace();
        }
    }


    private void checkNetworkAndRetry() throws Exception {
        // Runs 300 ms after a download error. If the network is up, the failure is treated as
        // final; if it is down, the download waits for the network to return.
        boolean isAvaliable = NetworkManager.Companion.getInstance().isNetConnected();
        if (isAvaliable) {
            CenterToast.showToast("更新失败，网络异常!");
            cancelNotification();
        } else {
            // Without a saved PendingDownload there is nothing to resume, so the notification and
            // download state are cleared.
            if (pendingDownload == null) {
                cancelNotification();
            } else {
                if (notificationBuilder != null && notificationManager != null) {
                    notificationBuilder.setContentTitle("下载异常，等待网络恢复");
                    notificationBuilder.setContentText("请检查网络连接");
                    if (notificationManager != null) {
                        notificationManager.notify(notificationId, notificationBuilder.build());
                    }
                }
                // Polls once a second through resumeDownloadIfConnected until the network returns
                // or 60 ticks have passed.
                startProgressTimer();
            }
        }
    }


    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void verifyAndInstallFile(File tempFile, boolean installDirectly) throws Exception {
        // In patch mode the downloaded file is a patch; HDiffFileUtil combines it, and
        // PatchCallback verifies and installs the result.
        if (patchMode) {
            // patch模式
            HDiffFileUtil patcher = HDiffFileUtil.INSTANCE;
            patcher.filePatch(tempFile, new PatchCallback(this, installDirectly));
        } else {
            File apkFile = getApkFile2();
            if (apkFile != null) {
                // Copies the versioned download to the fixed path from getApkFile2 before hashing
                // it.
                if (FileUtils.copyFile(tempFile.getAbsolutePath(), apkFile.getAbsolutePath())) {
                    String downloadedFileMD5 = FileUtils.getFileMD5(apkFile);
                    L.d(logTag, "local md5 = " + downloadedFileMD5);
                    // A mismatch deletes both copies, so downloadApk later finds no versioned file
                    // and starts over. When the server sent no md5, the check is skipped.
                    if (updateInfo != null && updateInfo.md5 != null && !updateInfo.md5.equalsIgnoreCase(downloadedFileMD5)) {
                        tempFile.delete();
                        apkFile.delete();
                        CenterToast.showToast("下载文件不全，请重新下载");
                        return;
                    }
                    // Only the temp file is removed; the copied APK stays so isApkDownloaded and
                    // showInstallPrompt can find it.
                    tempFile.delete();
                    if (installDirectly) {
                        installApkOnMain(apkFile);
                    } else {
                        showInstallPromptOnMain();
                    }
                } else {
                    CenterToast.showToast("文件无法复制！");
                }
            }
        }
    }

    /**
     * Posts installApk to the main thread; callers such as verifyAndInstallFile run on an IO
     * worker.
     */
    public final void installApkOnMain(File apkFile) {
        RxSchedulers.scheduleMainThread(() -> installApk(apkFile));
    }

    public final void showInstallPromptOnMain() {
        RxSchedulers.scheduleMainThread(this::showInstallPrompt);
    }

    private void installApk(File file) throws Exception {
        // The path is reopened, so the checks below look at the file on disk at install time.
        String zipPath = file.getAbsolutePath();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(zipPath)) {
            file = new File(zipPath);
            if (!file.exists()) {
                L.d(logTag, "安装 ERROR file does not exist");
                return;
            }
            // The installer is never launched unless the archive carries this app's package name
            // and the same signer set as the installed app.
            if (!isSignedAsInstalledApp(file)) {
                L.e(logTag, "安装 ERROR package or signature mismatch");
                CenterToast.showToast("下载文件不全，请重新下载");
                return;
            }
            L.d(logTag, "开始安装 " + file.getAbsolutePath());
            // The URI from FileUtils.getFileUri is handed to the installer with the read grant
            // added below.
            intent.setDataAndType(FileUtils.getFileUri(file), "application/vnd.android.package-archive");
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK is required because the activity is started from the application context rather
        // than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApplication.getInstance().startActivity(intent);
    }


    /**
     * Signers are compared as unordered sets, so the same certificates in another order still
     * match. Missing archive info, an empty signature list or a different package name returns
     * false.
     */
    @SuppressWarnings("deprecation")
    private boolean isSignedAsInstalledApp(File file) {
        Context context = MainApplication.getInstance();
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            L.e(e);
            return false;
        }
    }

    private void showInstallPrompt() throws Exception {
        File apkFile = getApkFile2();
        // There is nothing to offer when the expected APK is absent, for example after a failed
        // MD5 check deleted it.
        if (apkFile == null || !apkFile.exists()) {
            return;
        }
        // The application tracks the front activity through a weak reference, which may already be
        // cleared.
        WeakReference<Activity> frontendActivityRef = MainApplication.currentFrontendActivity;
        Activity lastResumeActivity = frontendActivityRef == null ? null : frontendActivityRef.get();
        if (lastResumeActivity != null) {
            L.e(logTag, "check front activity:" + lastResumeActivity.getClass());
        } else {
            L.e(logTag, "no front activity by application internal recorder");
        }
        if (lastResumeActivity instanceof FragmentActivity) {
            ApkDownloadFinishDialogFragment.Companion.Builder builder =
                    ApkDownloadFinishDialogFragment.Companion.newBuilder();
            builder.setOnConfirmClickListener(
                    dialogFragment -> onInstallConfirmed(apkFile, dialogFragment));
            // Later only closes the dialog; the APK stays on disk for the next prompt.
            builder.setOnLaterClickListener(DialogFragment::dismiss);
            try {
                builder.create().show(((FragmentActivity) lastResumeActivity)
                        .getSupportFragmentManager(), COMPLETE_TAG);
            } catch (Exception e) {
                L.e(e);
            }
        } else {
            L.e(logTag, "no fragmentActivity in front");
            // Without a FragmentActivity to host the dialog, installation starts straight away.
            installApkOnMain(apkFile);
        }
    }

    /**
     * Starts the install, which is posted to the main thread, then closes the finish dialog.
     */
    private void onInstallConfirmed(File apkFile, ApkDownloadFinishDialogFragment dialogFragment) {
        installApkOnMain(apkFile);
        dialogFragment.dismissAllowingStateLoss();
    }

    /**
     * Double-checked locking creates the single instance on first use.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    public final boolean canStartDownload(String url,
                                     int versionCode,
                                     boolean forceFlag,
                                     String content,
                                     boolean enableIgnore) {

        // Checks run in a fixed order, and the first failure returns false: empty url, storage
        // unavailable, download in progress, APK already present, then ignored version.
        if (TextUtils.isEmpty(url)) {
            L.e(logTag, "download url cannot be empty");
            return false;
        }

        if (!Utility.isExternalStorageAvailable()) {
            L.e(logTag, "sdcard cannot be accessible, abort download");
            return false;
        }

        // A download already in progress is reported with a toast rather than started twice.
        if (downloading) {
            CenterToast.showToast(R.string.toast_downloading_apk_now);
            L.i(logTag, "already downloading");
            return false;
        }

        // An APK already present for this version shows the install prompt instead of downloading
        // again.
        if (isApkDownloaded(versionCode)) {
            L.e(logTag, "already download complete, install the latest apk now");
            showInstallPromptOnMain();
            return false;
        }

        // Reads the flag saved by ignoreVersion, defaulting to false.
        boolean ignore = (boolean) SharePrefrenceUtil.getInstance().read(IGNORE_CODE_PREFIX + versionCode, false);
        // Ignore applies only to non-forced upgrades with enableIgnore set, so forced upgrades and
        // manual checks still download an ignored version.
        if (!forceFlag && enableIgnore && ignore) {
            L.e(getLogTag(), "already ignored version code:" + versionCode);
            return false;
        }

        return true;
    }

    /**
     * 检查是否已经下载了指定版本的新版本
     *
     * @param expectVersionCode 新版本号
     * @return true if already downloaded expected version apk
     */
    public final boolean isApkDownloaded(int expectVersionCode) {
        StringBuilder logBuilder = new StringBuilder();
        boolean result = false;

        // In patch mode this inspects the combined file rather than the full APK path.
        final File apkFile = getApkFile2();
        if (apkFile == null)
            return false;
        // The archive manifest is read without installing; a corrupt or non-APK file yields null
        // and counts as not downloaded.
        if (apkFile.exists()) {
            PackageInfo packageInfo = MainApplication.getInstance()
                    .getPackageManager()
                    .getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
            // verify package name first
            if (packageInfo != null
                    && packageInfo.packageName.equals(MainApplication.getInstance().getPackageName())) {

                // if verify package name ok, compare again versionCode
                if (packageInfo.versionCode != expectVersionCode) {
                    // A file of any other version is deleted and reported as missing; for example,
                    // a file with code 120 checked against an expected 121.
                    logBuilder.append("\ndownloaded version:").append(packageInfo.versionCode).append(" not equals with remote version:").append(expectVersionCode);
                    boolean deleteFlag = apkFile.delete();
                    L.e(getLogTag(), logBuilder.append("delete apk result = ").append(deleteFlag).append(" ").toString());
                    return false;
                }

                // compare
                if (36 < expectVersionCode) {
                    // Only a matching version code greater than 36 counts as downloaded.
                    result = true;
                }
            }
        }
        if (!result)
            logBuilder.append("not download yet");
        L.e(logTag, logBuilder.toString());
        return result;
    }

    /**
     * Waits 300 ms on the main thread before deciding between giving up and polling.
     */
    public final void retryLater() {
        RxSchedulers.scheduleMainThread(
                () -> checkNetworkAndRetry(), 300, TimeUnit.MILLISECONDS
        );
    }

    public final void resumeDownloadIfConnected() {
        final boolean isAvaliable = NetworkManager.Companion.getInstance().isNetConnected();
        // Acts only once the network is back, and stops the polling timer first so later ticks do
        // not restart the download again.
        if (isAvaliable) {
            // 关闭进度查询器
            cancelProgressTimer();
            if (pendingDownload == null) {
                CenterToast.showToast("cache为空，无法继续下载！");
                cancelNotification();
            } else {
                // Replays the saved arguments; downloadApk continues the versioned file if it
                // exists.
                downloadApk(pendingDownload.url, pendingDownload.versionCode, pendingDownload.forceDownload);
            }
        }
    }

    /**
     * 根据服务端返回的数据决定显示什么样式的升级对话框
     */
    public final void showUpgradeDialog(String downloadUrl,
                                   int versionCode,
                                   boolean forceFlag,
                                   String content,
                                   String version,
                                   boolean enableIgnore) {

        // Uses the same gate as the permission callbacks, so an in-progress, already downloaded or
        // ignored version shows no dialog.
        if (!canStartDownload(downloadUrl, versionCode, forceFlag, content, enableIgnore)) {
            return;
        }

        WeakReference<Activity> frontendActivityRef = MainApplication.currentFrontendActivity;
        Activity foregroundActivity = frontendActivityRef == null ? null : frontendActivityRef.get();
        // No dialog appears without a foreground FragmentActivity, and nothing is queued for
        // later.
        if (foregroundActivity == null)
            return;
        final FragmentActivity fragmentActivity = foregroundActivity instanceof FragmentActivity
                ? (FragmentActivity) foregroundActivity : null;
        if (fragmentActivity == null)
            return;
        if (!forceFlag) {
            NormalUpgradeDialogBuilder builder;
            // Automatic checks use a dialog whose ignore button saves the skip; manual checks use
            // another variant where that button only dismisses.
            if (enableIgnore) {
                builder = NormalUpgradeDialogFragment.Companion.newBuilder();
                builder.setOnIgnoreClickListener(
                        dialogFragment -> ignoreVersion(versionCode, dialogFragment));
            } else {
                builder = NormalUpgradeDialogFragment2.Companion.newBuilder();
                builder.setOnIgnoreClickListener(DialogFragment::dismiss);
            }
            // The title is the version name plus a fixed suffix; empty content falls back to a
            // string resource.
            builder.setTitle(version + "新版升级");
            builder.setContent(TextUtils.isEmpty(content) ? MainApplication.getInstance()
                    .getResources().getString(R.string.app_update_dialog_msg_notice) : content);
            builder.setEnableIgnore(enableIgnore);

            // Upgrade first asks for storage permission, and NormalPermissionCallback continues
            // the download.
            builder.setOnUpgradeClickListener(dialogFragment ->
                    checkStoragePermissionForNormal(
                            fragmentActivity, downloadUrl, versionCode, content, enableIgnore, dialogFragment));
            builder.create().show(fragmentActivity.getSupportFragmentManager(), NORMAL_UPDATE_DIALOG_TAG);
        } else {
            showForceUpgradeDialog(fragmentActivity, downloadUrl, versionCode, content, version, enableIgnore);
        }
    }

    /**
     * The force dialog has no ignore action; its upgrade button goes through
     * ForcePermissionCallback, which leaves this dialog open.
     */
    public final void showForceUpgradeDialog(FragmentActivity fragmentActivity, String downloadUrl, int versionCode, String content, String version, boolean enableIgnore) {
        ForceUpgradeDialogFragment.Companion.Builder builder =
                ForceUpgradeDialogFragment.Companion.newBuilder();
        builder.setTitle("发现新版本");
        builder.setContent(TextUtils.isEmpty(content) ? MainApplication.getInstance()
                .getResources().getString(R.string.app_update_dialog_msg_notice) : content);
        builder.setOnUpgradeClickListener(dialogFragment ->
                checkStoragePermissionForForce(
                        fragmentActivity, downloadUrl, versionCode, content, enableIgnore, dialogFragment)
        );
        builder.create().show(fragmentActivity.getSupportFragmentManager(), FORCE_UPDATE_DIALOG_TAG);
    }

    /**
     * Resets downloading, pendingDownload and both notification objects. It returns early when no
     * notification manager exists, leaving that state unchanged.
     */
    public final void cancelNotification() {
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancel(notificationId);
        downloading = false;
        pendingDownload = null;
        notificationManager = null;
        notificationBuilder = null;
    }

    public final void continueDownload(@NonNull File file, String downloadUrl, int versionCode, boolean force) {

        // Without an application context, no download starts and downloading stays unchanged.
        if (ApplicationContext.getApplicationContext() == null) {
            return;
        }
        downloading = true;
        CenterToast.showToast("继续下载");
        showDownloadNotification();
        // Passes the byte count already on disk as the resume offset.
        CommonUtil.continueDownload(file.length(), downloadUrl, new ContinueAsyncFileResponseHandler(file, downloadUrl) {

            // Set on errors, so late progress callbacks stop touching the notification.
            public boolean failed = false;

            @Override
            public void onProgressChanged(long current, long total) {
                L.d(logTag, "continue onProgress current: " + current + " total: " + total);
                if (failed) {
                    return;
                }
                updateProgress(current, total);
            }

            @Override
            public void onSuccess(@NonNull File file) {
                if (file.exists()) {
                    CenterToast.showToastPicHook("继续下载成功！");
                    // Verification and install run on an IO worker through applyDownloadAsync.
                    applyDownloadAsync(file, force);
                } else {
                    CenterToast.showToast("下载完毕，但文件不存在！");
                }
                // Clears downloading and the notification after either outcome.
                cancelNotification();
            }

            @Override
            public void onThrow(Throwable t) {
                super.onThrow(t);
                failed = true;
                String message = t == null ? "未知错误!" : t.getMessage();
                MotorLogManager.track("S_00000000000082",
                        Pair.create("apptype", "1005"),
                        Pair.create("msg", message));
                L.d(logTag, "continueDownload onThrow : " + message);
                // Saves the arguments so the polling timer can resume, then checks the network 300
                // ms later.
                pendingDownload = new PendingDownload(downloadUrl, versionCode, force);
                retryLater();
                CenterToast.showToast("继续下载失败！" + message);
            }

            @Override
            public void onFailure(int statusCode, @NonNull String responseString) {
                // HTTP 416 means the requested range starts at or past the end, so the file is
                // already complete and is treated as a success.
                if (statusCode == 416) {
                    // 416 (Requested Range Not Satisfiable)
                    RxSchedulers.scheduleMainThread(() -> onAlreadyComplete(file));
                } else {
                    RxSchedulers.scheduleMainThread(() -> onContinueFailure(downloadUrl, versionCode, force, statusCode, responseString));
                }
            }

            private void onContinueFailure(String downloadUrl, int versionCode, boolean force, int statusCode,
                                           String responseString) throws Exception {
                pendingDownload = new PendingDownload(downloadUrl, versionCode, force);
                retryLater();
                CenterToast.showToast("继续下载失败！, code = " + statusCode + ", msg = " + responseString);
            }

            private void onAlreadyComplete(File file) throws Exception {
                onSuccess(file);
            }
        });
    }

    public final void startNormalDownload(@NonNull File file, String downloadUrl, int versionCode, boolean force) {
        if (ApplicationContext.getApplicationContext() == null) {
            return;
        }
        downloading = true;
        CenterToast.showToast("开始下载");
        showDownloadNotification();
        // Downloads from the start into the versioned file. Only thrown errors schedule a retry
        // here; a status failure or cancel ends the download.
        CommonUtil.download(downloadUrl, new AsyncFileResponseHandler(file, false) {
            public boolean failed = false;

            @Override
            public void onCancel(Call<ResponseBody> call) {
                L.d(logTag, "normal download cancel");
                super.onCancel(call);
                CenterToast.showToast("下载取消！");
                cancelNotification();
            }

            @Override
            public void onFailure(int statusCode, Call<ResponseBody> call) {
                L.d(logTag, "normal download onFailure code: " + statusCode);
                CenterToast.showToast("下载失败！");
                cancelNotification();
            }

            @Override
            public void onProgress(Call<ResponseBody> call, long current, long total) {
                L.d(logTag, "normal download onProgress current: " + current + " total: " + total);
                if (failed) {
                    return;
                }
                updateProgress(current, total);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, File response) {
                L.d(logTag, "normal download onResponse: " + (response == null ? null : response.getAbsolutePath()));
                // State is cleared before the result is checked, so even a null response ends the
                // download.
                cancelNotification();
                if (response == null)
                    return;
                if (response.exists()) {
                    CenterToast.showToast("下载成功！");
                    applyDownloadAsync(response, force);
                    // The tab value is "1" for a patch download and "2" for a full one.
                    MotorLogManager.track("S_00000000000197", Pair.create("type", "1"),
                            Pair.create("tab", patchMode ? "1" : "2"));
                }
            }

            @Override
            public void onThrow(Throwable t) {
                // Marked first, so progress updates stop right away.
                failed = true;
                super.onThrow(t);

                String message = t == null ? "未知错误!" : t.getMessage();
                MotorLogManager.track("S_00000000000082",
                        Pair.create("apptype", "1005"),
                        Pair.create("msg", message));
                MotorLogManager.track("S_00000000000197", Pair.create("type", "2"),
                        Pair.create("tab", patchMode ? "1" : "2"),
                        Pair.create("msg", message));

                L.d(logTag, "normal download onThrow : " + message);
                // Saves the arguments for the polling timer, then checks the network 300 ms later.
                pendingDownload = new PendingDownload(downloadUrl, versionCode, force);
                retryLater();
            }

            @Override
            public void onFinish(Call<ResponseBody> call) {
                super.onFinish(call);
            }
        });
    }

    /**
     * Stops only the polling timer; any running download and its notification continue.
     */
    public void onDestroy() {
        cancelProgressTimer();
    }

    @Nullable
    public final File getVersionedApkFile(int versionCode) {
        // For example, a first call with 121 resolves packageName_121, and later calls return that
        // same file.
        if (versionedApkFile == null) {
            versionedApkFile = StoragePathManager.getInstance()
                    .getApkFile(MainApplication.getInstance().getPackageName() + "_" + versionCode);
        }
        return versionedApkFile;
    }

    @Nullable
    public final File getApkFile2() {
        // Patch mode always points at HDiffFileUtil's combined file; otherwise the cached
        // packageName.apk path is used.
        if (patchMode) {
            return HDiffFileUtil.INSTANCE.getCombineFile();
        } else {
            if (apkFile == null) {
                apkFile = StoragePathManager.getInstance().getApkFile(MainApplication.getInstance().getPackageName() + ".apk");
            }
            return apkFile;
        }
    }

    public final void showDownloadNotification() {
        Application application = MainApplication.getInstance();
        if (notificationBuilder == null) {
            notificationBuilder = new NotificationCompat.Builder(application, CHANNEL_ID);
        }
        if (notificationManager == null) {
            notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The channel is recreated on each call; registering an existing id again only updates it.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                AppManager.getAppName(), NotificationManager.IMPORTANCE_LOW);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }

        notificationBuilder.setSmallIcon(R.mipmap.halo_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(application.getResources(), R.mipmap.halo_launcher));
        notificationBuilder.setContentTitle("正在下载新版" + AppManager.getAppName());
        notificationBuilder.setContentText("下载进度");
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
        // The bar is set after notify, so it first appears with the next updateProgress post.
        notificationBuilder.setProgress(100, 0, false);
    }

    public long lastProgressTime = 0L;

    public final void updateProgress(long current, long total) {
        long now = System.currentTimeMillis();
        // Throttles updates to one every 1.5 s. For example, calls at 0 ms and 1000 ms post only
        // once; the first call always posts because lastProgressTime starts at 0.
        if (now - lastProgressTime < 1500) {
            return;
        }
        lastProgressTime = now;

        if (notificationBuilder != null && notificationManager != null) {
            if (total > 0) {
                // The bar uses byte counts cast to int, while the percentage is computed with
                // longs; for example, 30 of 120 bytes gives 25%.
                notificationBuilder.setProgress((int) total, (int) current, false);
                notificationBuilder.setContentText("下载进度" + current * 100 / total + "%");
            } else {
                // An unknown total shows an indeterminate bar.
                notificationBuilder.setProgress(0, 0, true);
            }
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    public final void startProgressTimer() {
        // Emits 1 to 60 one second apart, starting after one second, on the main thread; after the
        // 60th tick, onComplete reports failure.
        this.progressDisposable = Flowable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<Long>() {

                    @Override
                    public void onNext(Long num) {
                        // Each tick retries only when connected, and resumeDownloadIfConnected
                        // disposes this timer when it does.
                        resumeDownloadIfConnected();
                    }

                    @Override
                    public void onError(Throwable t) {
                        CenterToast.showToast("下载异常：" + t.getMessage());
                        cancelNotification();
                    }

                    @Override
                    public void onComplete() {
                        CenterToast.showToast("下载失败！");
                        cancelNotification();
                    }
                });
    }

    public final void cancelProgressTimer() {
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
            progressDisposable = null;
        }
    }

    public final void showUpgradeFromInfo() {
        // Forces the full package: with patchMode off, getApkFile2 and downloadApk use the full
        // APK path.
        patchMode = false;
        showUpgradeDialog(updateInfo.getPath(),
                updateInfo.getCode(),
                TextUtils.equals(updateInfo.getUpdateStatus(), "1"),
                updateInfo.getRemarks(),
                updateInfo.getVersion(),
                autoCheck);
    }

    public final void applyDownloadAsync(@NonNull File tempFile, boolean installDirectly) {
        // Initializes UpgradeCoreInitializer first, then verifies on an IO worker, because hashing
        // and copying the APK is file work.
        UpgradeCoreInitializer.getInstance().initialize(MainApplication.getInstance());
        RxSchedulers.scheduleWorkerIo(
                () -> verifyAndInstallFile(tempFile, installDirectly)
        );
    }

    public final void downloadApk(String downloadUrl, int versionCode, boolean force) {
        File file = getVersionedApkFile(versionCode);
        // A null path from storage skips the download silently.
        if (file != null) {
            // A leftover versioned file resumes only in full mode; patch downloads always start
            // over through startNormalDownload.
            if (file.exists() && !patchMode) {
                continueDownload(file, downloadUrl, versionCode, force);
            } else {
                startNormalDownload(file, downloadUrl, versionCode, force);
            }
        }
    }

    public void recheckLatestForceUpgradeVersionHasInstalled(FragmentActivity fragmentActivity) {
        if (updateInfo == null)
            return;
        boolean forceFlagUpdate = TextUtils.equals(updateInfo.getUpdateStatus(), "1");
        // The force dialog reappears only when the latest info is forced and this build is older,
        // for example local 120 against a forced 121.
        if (forceFlagUpdate && Utility.getVersionCode(fragmentActivity) < updateInfo.getCode()) {
            L.e(getLogTag(), "has force upgrade version,show dialog");
            // Dismisses any upgrade dialogs first, so only this force dialog remains on screen.
            release(fragmentActivity);
            // The enableIgnore value has no effect here, because ForcePermissionCallback passes
            // forceFlag true and canStartDownload then skips the ignore check.
            showForceUpgradeDialog(fragmentActivity, updateInfo.getPath(), updateInfo.getCode(),
                    updateInfo.getRemarks(), updateInfo.getVersion(), true);
        }
    }

    /**
     * Dismisses whichever of the three upgrade dialogs are attached, tolerating state that is
     * already saved.
     */
    public void release(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        DialogFragment normalUpgradeFrag = (DialogFragment) fragmentManager
                .findFragmentByTag(NORMAL_UPDATE_DIALOG_TAG);
        if (normalUpgradeFrag != null) {
            normalUpgradeFrag.dismissAllowingStateLoss();
        }
        DialogFragment forceUpgradeFrag = (DialogFragment) fragmentManager
                .findFragmentByTag(FORCE_UPDATE_DIALOG_TAG);
        if (forceUpgradeFrag != null) {
            forceUpgradeFrag.dismissAllowingStateLoss();
        }
        DialogFragment completeDialogFrag = (DialogFragment) fragmentManager
                .findFragmentByTag(COMPLETE_TAG);
        if (completeDialogFrag != null) {
            completeDialogFrag.dismissAllowingStateLoss();
        }
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    private void checkStoragePermissionForNormal(FragmentActivity activity, String downloadUrl,
                                                 int versionCode, String content, boolean enableIgnore,
                                                 DialogFragmentFix dialogFragment) {
        // The callback receives this manager and the dialog, so it can start the download and
        // close the dialog after the result.
        SafeExternalStorageUtil.INSTANCE.checkExternalStoragePermission(activity, new NormalPermissionCallback(this, downloadUrl, versionCode, content, enableIgnore, dialogFragment, activity));
    }


    private void checkStoragePermissionForForce(FragmentActivity activity, String downloadUrl, int versionCode, String content, boolean enableIgnore, ForceUpgradeDialogFragment dialogFragment) {
        SafeExternalStorageUtil.INSTANCE.checkExternalStoragePermission(activity, new ForcePermissionCallback(this, downloadUrl, versionCode, content, enableIgnore, activity, dialogFragment));
    }


    /**
     * Snapshot of a failed download's arguments, replayed by resumeDownloadIfConnected.
     */
    public static class PendingDownload {

        public String url;
        public int versionCode;
        public boolean forceDownload;

        public PendingDownload(String url, int versionCode, boolean forceDownload) {
            this.url = url;
            this.versionCode = versionCode;
            this.forceDownload = forceDownload;
        }
    }

}

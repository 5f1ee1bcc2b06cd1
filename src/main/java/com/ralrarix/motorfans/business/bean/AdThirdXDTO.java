/*
 * Models a third-party ad response read through Gson, with the "ad" JSON array mapped to adList;
 * within this class only the first AdEntity is ever checked. Each entity handles its own clicks:
 * uploadClick branches on action, reports tracking URLs through OtherApi, and then either starts
 * an APK download or opens dp_url as a deep link. On mobile networks the download first asks for
 * confirmation, and a deep link that cannot be opened falls back to url. Tracking requests are
 * fire-and-forget on the io scheduler, and their results and errors are discarded.
 */
package com.ralrarix.motorfans.business.bean;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.NetworkManager;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.api.other.OtherApi;
import com.ralrarix.motorfans.business.ad.manager.DownloadService;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.h5.WebViewUtil;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.IntentUtil;
import com.ralrarix.motorfans.util.storage.StoragePathManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Keep
public class AdThirdXDTO {
    public String reqid;
    public String version;
    public String pt;
    /**
     * Gson fills this from the JSON key "ad".
     */
    @SerializedName("ad")
    public List<AdEntity> adList;

    /**
     * These values are stored in AdEntity.action and switched on by uploadClick.
     */
    public static final int ACTION_DOWN = 0;//下载
    public static final int ACTION_BROWSE = 1;//浏览网页广告
    public static final int ACTION_NOTIFY = 2;//通知启动信息

    public @interface AdAction {
    }

    /**
     * True only when adList is non-empty and its first entity has non-empty aid, sid and src.
     * Later entities are not inspected, so a valid entry at index 1 behind a bad one at index 0
     * still yields false.
     */
    public boolean isUseful() {
        if (Check.isListNullOrEmpty(adList)) {
            return false;
        }
        AdEntity entity = adList.get(0);
        return  !TextUtils.isEmpty(entity.aid)
                && !TextUtils.isEmpty(entity.sid)
                && !TextUtils.isEmpty(entity.src);
    }

    @Nullable
    public AdEntity getFirstEntity(){
        // Returns null in every case isUseful rejects, so a non-null result has passed the same
        // three-field check.
        if (isUseful()) {
            return adList.get(0);
        }

        return null;
    }

    /**
     * Serializable; uploadClick passes the entity itself to DownloadService.startDownload.
     */
    @Keep
    public static class AdEntity implements Serializable {

        public String aid;//广告id - ad id
        public String sid;//广告源id - source id
        public String desc;//描述
        public String src;//广告图片
        public String dp_url;//跳转链接
        public List<String> dp_clk;
        public String url;//链接
        public String mime;//文件格式，如 jpg，png
        public int height;
        public int width;
        public List<String> ext_urls;
        @Nullable
        public List<String> clk;//点击链接组
        @AdAction
        public int action;
        @Nullable
        public List<String> download_urls;//apk下载跟踪数组
        @Nullable
        public List<String> downloaded_urls;//下载完成上报数组
        @Nullable
        public List<String> install_urls;//下载并安装完成上报数组
        public List<String> installed_urls;//安装完成上报数组
        @Nullable
        public AppInfo app;
        @Nullable
        public Map<String, List<String>> imp;

        /**
         * True whenever ext_urls holds two or more entries: size 2 gives true, while size 1 or
         * null gives false.
         */
        public boolean isThreeImage(){
            return !Check.isListNullOrEmpty(ext_urls) && ext_urls.size() > 1;
        }

        /**
         * A position of 0 or less, a missing ext_urls, or a position past its end all fall back to
         * src. With three ext_urls, 0 gives src, 2 gives ext_urls[2] and 3 gives src, so
         * ext_urls[0] is never returned.
         */
        public String getImage(int position){
            if(position < 1){
                return src;
            }

            if(Check.isListNullOrEmpty(ext_urls)){
                return src;
            }

            return position >= ext_urls.size() ? src : ext_urls.get(position);
        }

        @Nullable
        public List<String> getSeeList(){
            // Null when imp is absent or has no "0" key; otherwise the list stored under that key.
            if ( imp == null) {
                return null;
            }

            return imp.get("0");
        }

        /**
         * Only actions 0, 1 and 2 do anything. Any other value leaves the switch without reporting
         * or navigating.
         */
        public void uploadClick(@NonNull Context context) {
            switch (action) {
                case ACTION_DOWN: {
                    // Click URLs in clk are reported before the file check, so a null download
                    // file still counts the click. getDownloadFile builds a new timestamped name
                    // on each call, so the check only tests whether storage yields a file.
                    updateNormalClick();
                    // 下载action
                    if ( getDownloadFile() == null) {
                        CenterToast.showToast("当前状态无法保存本地，请联系客服！");
                        return;
                    } else if (NetworkManager.Companion.getInstance().isWifi()) {
                        DownloadService.Companion.startDownload(context, this);
                    } else {
                        showDownloadDialog(context);
                    }
                }
                break;
                case ACTION_BROWSE:
                case ACTION_NOTIFY: {
                    // 浏览/通知action
                    if (TextUtils.isEmpty(dp_url)) {
                        // With no dp_url, the click reports clk and opens url.
                        commonClick(context);
                    } else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dp_url));
                            // resolveActivity returns null when no installed activity handles the
                            // deep link, which sends the click to the fallback instead of letting
                            // startActivity throw.
                            ComponentName componentName = intent.resolveActivity(context.getPackageManager());
                            if (componentName == null) { // 没有可处理该链接的应用
                                commonClick(context);
                            } else {
                                // dp_clk URLs are reported only on the deep-link path, before
                                // startActivity. If startActivity then throws, the catch also
                                // reports clk through commonClick.
                                if (!Check.isListNullOrEmpty(dp_clk)) {
                                    for (String str : dp_clk) {
                                        updateClickUrl(str);
                                    }
                                }

                                context.startActivity(intent);
                            }
                        } catch (Exception e) {
                            // Any failure while parsing, resolving or starting the activity is
                            // logged and then falls back to commonClick.
                            L.e(e);
                            commonClick(context);
                        }
                    }
                }
                break;
            }
        }

        /**
         * Asks before downloading on a non-Wi-Fi connection. One button listener does nothing, and
         * the other starts the same download as the Wi-Fi branch.
         */
        private void showDownloadDialog(@NonNull Context context) {
            CommonDialog commonDialog = new CommonDialog(context, null,
                    "当前处于移动网络，是否继续下载？", "不了", "下载",
                    v -> {
                    }, v -> DownloadService.Companion.startDownload(context, this));
            commonDialog.showDialog();
        }

        /**
         * Fallback for browse and notify actions: reports clk, then hands url to IntentUtil with
         * the "link" argument.
         */
        private void commonClick(@NonNull Context context) {
            updateNormalClick();
            IntentUtil.toIntent(context, url, "link");
        }
        /**
         * Sends one tracking request per URL with the WebView user agent, on the io scheduler.
         * Both consumers are empty, so responses and errors are dropped, and supplying an error
         * consumer stops RxJava from treating a failure as unhandled. CheckResult is suppressed
         * because the returned Disposable is not kept.
         */
        @SuppressLint("CheckResult")
        private void updateClickUrl(String url) {
            OtherApi.Factory.getApi().thirdAdUpload(url, WebViewUtil.getUserAgentDirect())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {

                    }, throwable -> {

                    });
        }


        /**
         * Reports every URL in clk and skips the loop when clk is null or empty.
         */
        private void updateNormalClick() {
            List<String> clickUrlList = getClickUrlList();
            if (!Check.isListNullOrEmpty(clickUrlList)) {
                for (String url : clickUrlList) {
                    updateClickUrl(url);
                }
            }
        }

        @Nullable
        public List<String> getClickUrlList() {
            return clk;
        }

        /**
         * Names the file from the current time in milliseconds plus ".apk", so calls made in
         * different milliseconds give different names. Returns null when StoragePathManager
         * supplies no file.
         */
        @Nullable
        public File getDownloadFile(){
            return StoragePathManager.getInstance().getApkFile(System.currentTimeMillis() + ".apk");
        }

        /**
         * Reports each URL in install_urls; nothing is sent when the list is null or empty.
         */
        public void updateStartInstallClick() {
            if (!Check.isListNullOrEmpty(install_urls)) {
                for (String url : install_urls) {
                    updateClickUrl(url);
                }
            }
        }
    }

    @Keep
    public static class AppInfo implements Serializable {
        public String name; // 应用名称
        public String icon_url; //app 图标链接地址
    }
}

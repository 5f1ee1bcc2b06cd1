/*
 * Sets up sharing at startup. It creates and registers the WeChat API once and stores it in
 * MainApplication.iwxapi, then initializes ShareUtil and sets the Tencent permission flag. It also
 * configures the QQ Zone ids and the file provider authority, and stores false under the UPDATA
 * preference key.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.appinit.InitializableModule;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.PlatformConfig;

public final class ShareInitializer implements InitializableModule {
    @Override
    public void initialize(Application application) {
        // wx api 初始化
        if (MainApplication.iwxapi == null) {
            // The null check means a repeated initialize reuses the existing API object; the app
            // id comes from the wechat_id string resource and is used both to create and to
            // register it.
            MainApplication.iwxapi = WXAPIFactory.createWXAPI(MainApplication.getInstance(), MainApplication.getInstance().getString(R.string.wechat_id), true);
            MainApplication.iwxapi.registerApp(MainApplication.getInstance().getString(R.string.wechat_id));
        }

        ShareUtil.initialize(application);
        //友盟分享
        Tencent.setIsPermissionGranted(true);
        PlatformConfig.setQQZone(application.getString(R.string.share_qqzone_id), application.getString(R.string.share_qqzone_secret));
        // The authority is the package name plus ".fileprovider", which has to match a
        // FileProvider authority declared for the app.
        PlatformConfig.setQQFileProvider(application.getPackageName() + ".fileprovider");
        SharePrefrenceUtil.getInstance().keep("UPDATA", false);
    }

    public static ShareInitializer getInstance() {
        return new ShareInitializer();
    }

    @Override
    public String moduleName() {
        return "Share";
    }
}

/*
 * Restores the signed-in user when the app starts. A data-store flag is read through a callback;
 * when it is true, the code logs an event, clears the user info, posts a logged-out LoginEvent and
 * resets the flag. Separately, uid, token and a cached user-info JSON are read from default shared
 * preferences. The JSON fills IUserInfoHolder.userInfo, and a valid uid and token then overwrite
 * the holder's fields. The code does not order the flag callback against the preference restore.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;
import android.text.TextUtils;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.appinit.InitializableModule;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import org.greenrobot.eventbus.EventBus;

public final class UserInfoInitializer implements InitializableModule {
    @Override
    public void initialize(Application app) {
        // A missing key reads as false, so the clear branch runs only after the flag has been
        // written as true.
        HaloDataStoreKt.dataStoreGet(app, HaloDataStoreKt.getIS_BIND_PHONE_START_FINISH(), false, it -> {
            if (it) {
                L.v("lmsg", "UserInfoInitializer =" + it);
                MotorLogManager.getInstance().updateLog(" A_501120323");
                UserInfoEntity.clearUserInfo();
                EventBus.getDefault().post(new LoginEvent(false));
                // Writing false back means one set flag triggers one clear, not a clear on every
                // later launch.
                HaloDataStoreKt.dataStoreEdit(app, HaloDataStoreKt.getIS_BIND_PHONE_START_FINISH(), false);
            }
            // The callback type needs a return value, and null is returned because nothing is
            // produced.
            return null;
        });
        //铲车办法，判断uid<=零的情况
        int savedUid = SharePrefrenceUtil.getInstance().getDefault().getInt("uid", 0);
        //如果两个都为空，则说明没有用户信息
        String savedToken = SharePrefrenceUtil.getInstance().getDefault().getString("token", "");
        String savedUserInfoJson = SharePrefrenceUtil.getInstance().getDefault().getString("k_u_i_j", "");
        // Token and JSON are logged only as present ("***") or empty, never as their values.
        L.v("lmsg", "uid:" + savedUid + "   ; token:" + (TextUtils.isEmpty(savedToken) ? "" : "***")
                + "saveduser:" + (TextUtils.isEmpty(savedUserInfoJson) ? "" : "***"));

        //如果缓存用户信息不为空，则将缓存用户信息序列化为用户信息类；如果缓存用户信息序列化失败则用户就会出现问题（没有登录状态）；但是此时是正常现象
        if (!TextUtils.isEmpty(savedUserInfoJson)) {
            try {
                UserInfoEntity.setUserInfo(IUserInfoHolder.userInfo, savedUserInfoJson);
            } catch (Exception e) {
                // A parse failure is logged and swallowed, so startup continues and the holder
                // keeps whatever state it had.
                L.e(e);
                e.printStackTrace();
            }

        }
        //如果正常序列化用户信息类，则他的uid和token跟之前缓存的一样。。。。。。。。。。。。。。。。。。。。。。。。。。。。。。。。。。。
        if (savedUid > 0 && !TextUtils.isEmpty(savedToken)) {
            // Preferences win over the JSON: if the JSON gave uid 0 but the stored uid is 42 with
            // a non-empty token, the holder ends with uid 42 and that token.
            UserInfoEntity userInfoEntity = IUserInfoHolder.userInfo;
            userInfoEntity.setUid(savedUid);
            userInfoEntity.setToken(savedToken);
        }

    }

    /**
     * Each call builds a new instance; nothing is cached.
     */
    public static UserInfoInitializer getInstance() {
        return new UserInfoInitializer();
    }

    @Override
    public String moduleName() {
        return "UserInfo";
    }
}

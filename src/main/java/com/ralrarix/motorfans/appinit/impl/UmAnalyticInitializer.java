/*
 * Sets up the analytics and push SDK and tracks 3-day and 7-day retention. preInit is meant to run
 * before initialize; it sets up PushAgent and pre-initializes UMConfigure with the app key and
 * channel. initialize enables SDK logs in debug builds, starts push, turns on automatic page
 * collection, signs in a logged-in user and reports start and UMID. It then reads the stored start
 * day, saves today's start on the first run, and otherwise reports a retention point when today is
 * exactly 3 or 7 days later.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.zenderen.android.util.AppUtil;
import com.zenderen.android.util.TimeUtil;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.appinit.InitializableModule;
import com.ralrarix.motorfans.appinit.UMPushHelper;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.milero.log.util.UMUpdateUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import kotlin.Unit;

public final class UmAnalyticInitializer implements InitializableModule {

    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    @Override
    public void initialize(Application application) {
        if (AppUtil.isDebuggable()) {
            // 开启日志
            UMConfigure.setLogEnabled(true);
        }

        UMPushHelper.INSTANCE.initInProgress(application);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // Only a logged-in user is signed in to the analytics profile, with the uid converted to a
        // string.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            MobclickAgent.onProfileSignIn(String.valueOf(IUserInfoHolder.userInfo.getUid()));
        }

        UMUpdateUtil.updateStart(application);

        // 上报 UMID
        UMUpdateUtil.updateUMID(application);

        initRetainCheck(application);
    }

    /**
     * 初始化前调用(umeng)
     */
    public static void preInit(@NonNull Application application) {
        String umKey = application.getResources().getString(R.string.umeng_app_key);
        PushAgent.setup(application, umKey, MESSAGE_SECRET);
        // 预初始化
        UMConfigure.preInit(application, umKey, IConfigsHolder.sConfigs.getChannel());
    }

    /**
     * 留存检查
     */
    public final void initRetainCheck(Context context) {
        // 0 is the default when nothing is stored, and checkRetainStart treats it as the first
        // run.
        HaloDataStoreKt.dataStoreGet(
                context,
                HaloDataStoreKt.getU_MENG_RETAIN_KEY(),
                0L,
                v -> {
                    checkRetainStart(context, v);
                    return null;
                }
        );
    }

    /**
     * 留存起始点
     *
     */
    private Unit checkRetainStart(Context context, Long v) {
        // On the first run today's start is stored as day zero, so nothing is reported that day.
        if (v == 0L) {
            HaloDataStoreKt.dataStoreEdit(context, HaloDataStoreKt.getU_MENG_RETAIN_KEY(), TimeUtil.getTodayBeginning());
        } else {
            checkRetainDay(v);
        }
        return null;
    }

    /**
     * 留存检查
     *
     * @param millis 保存的留存记录 millis
     */
    public final void checkRetainDay(long millis) {
        // Only exact day starts match: with a start day D, a report happens on D+3 (millis +
        // 259200000) or D+7 (millis + 604800000). A launch on any other day, including one that
        // skips the exact day, sends nothing.
        long todayMillis = TimeUtil.getTodayBeginning();
        // 3 天 / 7 天的毫秒数
        if (todayMillis == (millis + 259200000L)) {
            checkRetain3d();
        } else if (todayMillis == (millis + 604800000L)) {
            checkRetain7d();
        }
    }

    /**
     * 上报 3天留存
     */
    public static Unit uploadRetain3dPoint(Integer param) {
        // The flag defaults to 0 and is set to 1 after the upload, so a later launch on the same
        // day does not send the 3-day point again.
        if (param == 0) {
            UMUpdateUtil.uploadPoint(MainApplication.getInstance(), "3日留存");
            HaloDataStoreKt.dataStoreEdit(
                    MainApplication.getInstance(),
                    HaloDataStoreKt.getU_MENG_RETAIN_3D(),
                    1
            );
        }
        return null;
    }

    /**
     * 检查3日留存
     */
    public final void checkRetain3d() {
        HaloDataStoreKt.dataStoreGet(
                MainApplication.getInstance(),
                HaloDataStoreKt.getU_MENG_RETAIN_3D(),
                0,
                UmAnalyticInitializer::uploadRetain3dPoint
        );
    }


    /**
     * 检查7日留存
     */
    public final void checkRetain7d() {
        HaloDataStoreKt.dataStoreGet(
                MainApplication.getInstance(),
                HaloDataStoreKt.getU_MENG_RETAIN_7D(),
                0,
                UmAnalyticInitializer::uploadRetain7dPoint
        );
    }

    /**
     * 7日留存
     */
    public static Unit uploadRetain7dPoint(Integer param) {
        // Same one-time rule as the 3-day point, using the separate 7-day flag key.
        if (param == 0) {
            UMUpdateUtil.uploadPoint(MainApplication.getInstance(), "7日留存");
            HaloDataStoreKt.dataStoreEdit(
                    MainApplication.getInstance(),
                    HaloDataStoreKt.getU_MENG_RETAIN_7D(),
                    1
            );
        }
        return null;
    }

    /**
     * Returns a new instance on each call; no instance is shared.
     */
    public static UmAnalyticInitializer getInstance() {
        return new UmAnalyticInitializer();
    }

    @Override
    public String moduleName() {
        return "umeng";
    }

}

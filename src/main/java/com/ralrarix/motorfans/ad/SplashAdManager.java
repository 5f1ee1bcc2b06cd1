/*
 * Keeps the last splash ad display time as a millisecond string in the default shared preferences,
 * and compares the seconds elapsed since then with the configured splash interval.
 */
package com.ralrarix.motorfans.ad;

import android.text.TextUtils;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.global.api.Configs;

import org.jetbrains.annotations.NotNull;

/**
 * 开屏广告管理类
 */
public final class SplashAdManager {
    @NotNull
    public static final SplashAdManager INSTANCE = new SplashAdManager();

    /**
     * 获取距离上次显示时间，与接口配置的间隔时间比对
     */
    public final boolean isAdIntervalTime() {
        long currentTime = System.currentTimeMillis();

        String latest = SharePrefrenceUtil.getInstance().getDefault()
                .getString("new_ad_splash_latest_time", "0");
        latest = latest == null ? "0" : latest;

        // Millis are divided by 1000 to seconds. Example: last shown 120000 ms ago gives 120, and
        // with splashIntervalTime 300 the method returns true.
        long intervalValue =
                (currentTime - Long.parseLong(latest)) / 1000;

        Configs sConfigs = IConfigsHolder.sConfigs;
        L.d("当前显示,切后台时间" + intervalValue + "/接口配置时间" + sConfigs.getConf().splashIntervalTime);
        return intervalValue <= sConfigs.getConf().splashIntervalTime;
    }

    /**
     * 距离上次广告显示时间，已经超过间隔最大阈值
     */
    public final boolean isDisplayTimeOverIntervalMaxTime() {
        long currentTime = System.currentTimeMillis();

        String latest = SharePrefrenceUtil.getInstance().getDefault()
                .getString("new_ad_splash_latest_time", "0");
        latest = latest == null ? "0" : latest;

        long intervalValue =
                (currentTime - Long.parseLong(latest)) / 1000;
        // Uses > where isAdIntervalTime uses <=, so an elapsed time equal to the configured value
        // counts as still within the interval.
        return intervalValue > IConfigsHolder.sConfigs.getConf().splashIntervalTime;
    }


    /**
     * 获取上次的广告显示时间
     */
    @NotNull
    public final String lastAdShowTime() {
        String latest = SharePrefrenceUtil.getInstance().getDefault()
                .getString("new_ad_splash_latest_time", "0");
        // Returns the raw stored millisecond string, or "0" if none.
        return latest == null ? "0" : latest;
    }

    /**
     * @return 判断是否是新安装的APP
     */
    public final boolean isNewInstall() {
        String pTime = SharePrefrenceUtil.getInstance().getDefault()
                .getString("new_ad_splash_latest_time", "");
        // A missing key yields the default "", so this stays true until updateAdShowTime first
        // writes a timestamp.
        return TextUtils.isEmpty(pTime);
    }

    public final void updateAdShowTime() {
        // apply() queues the write without blocking the caller.
        SharePrefrenceUtil.getInstance().getDefault().edit()
                .putString("new_ad_splash_latest_time",
                        String.valueOf(System.currentTimeMillis())).apply();
    }
}

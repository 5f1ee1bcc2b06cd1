/*
 * Starts remote configuration loading two seconds after initialize, on the main thread through
 * RxSchedulers.scheduleMainThread. It reads the stored config version from the data store and
 * sends it as apiVersion in the global config request. The response goes to
 * ConfigResultSubscriber, which calls back into loadAttrConfig, and brand data is requested in the
 * same step. The class also sets the video cache path and offers helpers that replace stored car
 * colors in LitePal.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.appinit.InitializableModule;
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandEntityDataUtils;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandListener;
import com.ralrarix.motorfans.modules.carbarn.config.vh.PowerVO2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.SummaryVO2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.TransferVO2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.WheelVO2;
import com.ralrarix.motorfans.modules.global.api.CarColor;
import com.ralrarix.motorfans.modules.global.api.GlobalApi;
import com.ralrarix.motorfans.service.MotorAttrConfig;
import com.ralrarix.motorfans.service.MotorAttrConfigHelper;
import com.ralrarix.mtvideo.patch.videosdk.VideoSdk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.litepal.LitePal;

public class GlobalConfigsInitializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
        // The cache path is set immediately rather than after the delay, so it is in place before
        // ConfigResultSubscriber calls VideoSdk.init.
        VideoSdk.INSTANCE.setCache(FileUtils.getAliVideoCachePath(application));
        RxSchedulers.scheduleMainThread(
                this::loadRemoteConfigs,
                2, TimeUnit.SECONDS
        );
    }

    /**
     * Runs after the delay; the version check and the brand request are both started here and
     * proceed independently of each other.
     */
    private void loadRemoteConfigs() {
        checkConfigVersion();
        requestBrandData();
    }

    /**
     * 检查配置是否有更新
     */
    public final void checkConfigVersion() {
        // The empty string is the default when no version has ever been saved, and the lambda
        // starts the request with either the stored value or that default.
        HaloDataStoreKt.dataStoreGet(
                MainApplication.getInstance(),
                HaloDataStoreKt.getAPP_WHOLE_CONFIG_VERSION(),
                "",
                s -> {
                    // 检查是否有更新
                    requestGlobalConfig(s);
                    return null;
                }
        );
    }

    /**
     * 请求全局配置
     *
     */
    private Unit requestGlobalConfig(String version) {
        HashMap<String, String> params = new HashMap<>();
        //将本地缓存的配置版本传给服务器
        params.put("apiVersion", version);
        // The request runs on an IO thread and delivers to the main thread, so
        // ConfigResultSubscriber.onNext changes app state on the main thread.
        GlobalApi.ApiManager
                .getApi()
                .getGlobalConfig(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigResultSubscriber(this));
        return null;
    }

    /**
     * 加载车辆属性配置
     */
    public final void loadAttrConfig(MotorAttrConfig config) {
        // A null car attribute section leaves the existing attribute models unchanged.
        if (config == null) {
            return;
        }
        // Every VO2 model list is filled from the same config; the last argument is empty for the
        // two summary lists and ":" for the power, transfer and wheel lists.
        MotorAttrConfigHelper.loadConfig(config, SummaryVO2.models1, "");
        MotorAttrConfigHelper.loadConfig(config, SummaryVO2.models2, "");
        MotorAttrConfigHelper.loadConfig(config, PowerVO2.models1, ":");
        MotorAttrConfigHelper.loadConfig(config, PowerVO2.models2, ":");
        MotorAttrConfigHelper.loadConfig(config, PowerVO2.models3, ":");
        MotorAttrConfigHelper.loadConfig(config, TransferVO2.models1, ":");
        MotorAttrConfigHelper.loadConfig(config, TransferVO2.models2, ":");
        MotorAttrConfigHelper.loadConfig(config, WheelVO2.models1, ":");
    }


    /**
     * 请求品牌
     */
    public final void requestBrandData() {
        // Both listener callbacks are empty, so this call only starts the brand request and
        // ignores its outcome here.
        BrandEntityDataUtils.Companion.getInstance().requestData(
                new BrandListener() {
                    @Override
                    public void brandDataSuccess(@NotNull List<? extends BrandEntity> brandList) {}
                    @Override
                    public void brandDataError() {}
                },
                null
        );
    }

    /**
     * Every stored CarColor is deleted first, so passing null or an empty list clears the table,
     * and any other list replaces it.
     */
    public static void saveCarColors(ArrayList<CarColor> colors) throws Exception {
        // 先全清
        LitePal.deleteAll(CarColor.class);
        L.d("config", "delete all color");
        if (colors != null && colors.size() > 0) {
            LitePal.saveAll(colors);
            L.d("config", "save all color success");
        }
    }

    public final void saveCarColorsAsync(ArrayList<CarColor> colors) {
        // Schedules saveCarColors on an IO worker and returns without waiting for the save.
        RxSchedulers.scheduleWorkerIo(() -> saveCarColors(colors));
    }

    /**
     * Returns a new instance on each call; no instance is shared.
     */
    public static GlobalConfigsInitializer getInstance() {
        return new GlobalConfigsInitializer();
    }

    @Override
    public String moduleName() {
        return "GlobalConfig";
    }

}

/*
 * Handles the global config response that GlobalConfigsInitializer.requestGlobalConfig subscribes
 * it to, and applies the parsed settings across the app on the main thread. onNext first stores
 * the version from result.ext. If result.value is not empty, it parses that value into a
 * Configs.Conf and pushes its fields into network tracking, the video SDK, preferences, the shared
 * IConfigsHolder.sConfigs, car attribute config, data store defaults, the proxy switch and the
 * customer service group ids. It then posts WholeConfigRefreshEvent. An exception at any step is
 * logged and stops the remaining steps, and onError and onComplete do nothing.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.text.TextUtils;

import com.zenderen.android.http.Result;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.GsonUtil;
import com.fenrovio.libcustomerservice.CusServiceManager;
import com.fenrovio.libdataanalysis.NetTracker;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.ProxyUtil;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.event.IndividualizationRecommendEvent;
import com.ralrarix.motorfans.http.interceptor.NetTrackerInterceptor;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.base.InitializeLog;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.global.api.Configs;
import com.ralrarix.motorfans.modules.global.event.WholeConfigRefreshEvent;
import com.ralrarix.mtvideo.patch.videosdk.VideoSdk;

import io.reactivex.subscribers.DisposableSubscriber;

import org.greenrobot.eventbus.EventBus;

public class ConfigResultSubscriber extends DisposableSubscriber<Result<String>> {

    /**
     * Callback target for loadAttrConfig, so the car attribute section of the config is handled by
     * the initializer that made the request.
     */
    private final GlobalConfigsInitializer initializer;

    public ConfigResultSubscriber(GlobalConfigsInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onNext(Result<String> result) {
        try {
            // The version is saved before the empty check, so a response with no value body still
            // updates the version that checkConfigVersion reads and sends on the next request.
            HaloDataStoreKt.dataStoreEdit(
                    MainApplication.getInstance(),
                    HaloDataStoreKt.getAPP_WHOLE_CONFIG_VERSION(),
                    result.ext.getAsString(),
                    null
            );
            L.e("VERSION",result.ext.getAsString());
            // An empty value means there is nothing to apply, so listeners get no
            // WholeConfigRefreshEvent in that case.
            if (TextUtils.isEmpty(result.value)) {
                return;
            }
            Configs.Conf conf = GsonUtil.fromJson(result.value, Configs.Conf.class);

            //判断是否白名单用户
            if (!TextUtils.isEmpty(conf.monitorUid) && IUserInfoHolder.userInfo.hasLogin()) {
                // monitorUid is split on commas and each entry is compared as an exact string with
                // the logged-in uid. For example, "12,34" with uid 34 matches the second entry and
                // turns on VIP tracking in both the interceptor and NetTracker. This code never
                // sets the flag back to false.
                String split [] = conf.monitorUid.split(",");
                for (String uid :split){
                    if (TextUtils.equals(uid, String.valueOf(IUserInfoHolder.userInfo.getUid())))
                    {
                        NetTrackerInterceptor.isVipUser = true;
                        NetTracker.INSTANCE.setVipUser(true);
                        break;
                    }
                }
            }

            //配置随机值--几率追踪接口
            NetTrackerInterceptor.randomNum = CommonUtil.toInt(conf.randomTime,0);
            // CommonUtil.toInt is given 0 as its default, and NetTracker receives the same value
            // as the interceptor.
            NetTracker.INSTANCE.setRandomNum(NetTrackerInterceptor.randomNum);
            InitializeLog.INSTANCE.setRandomNum(CommonUtil.toInt(conf.randomTimeInit,0));

            //云控视频
            if (conf.videoConfig != null) {
                VideoSdk.INSTANCE.init(conf.videoConfig);
            }

            SharePrefrenceUtil.getInstance().keep("key_index_key_sale", conf.home_newCarSaleState);
            // The parsed Conf is copied into the app-wide holder, and the service group ids
            // further down are read back from it through getConf().
            Configs sConfigs = IConfigsHolder.sConfigs;
            sConfigs.copy(conf);

            //记录配置数据
            SharePrefrenceUtil.getInstance().keep("k_g_c", result.value);

            //车辆配置加载
            initializer.loadAttrConfig(conf.getCarAttr());

            //剪切板授权开关初始化
            HaloDataStoreKt.dataStoreGet(
                    MainApplication.getInstance(),
                    HaloDataStoreKt.getCLIP_BOARD(),
                    null,
                    b -> {
                        // The clipboard auth flag is seeded from the config only when no local
                        // value exists, so a value the user already has stays as it is.
                        if (b == null) {
                            HaloDataStoreKt.dataStoreEdit(MainApplication.getInstance(), HaloDataStoreKt.getCLIP_BOARD(), conf.isMajorClipboardAuthOpen(), null);
                        }
                        return null;
                    }
            );

            //首页信息流推荐
            HaloDataStoreKt.dataStoreGet(
                    MainApplication.getInstance(),
                    HaloDataStoreKt.getKEY_FEED_RECOMMEND(),
                    null,
                    s -> {
                        // The feed recommendation setting follows the same seeding rule, and the
                        // IndividualizationRecommendEvent is posted only on this first seeding and
                        // only when the value is not empty.
                        if (s == null) {
                            HaloDataStoreKt.dataStoreEdit(MainApplication.getInstance(), HaloDataStoreKt.getKEY_FEED_RECOMMEND(), conf.majorPersonalizePushAuth, null);
                            if (!TextUtils.isEmpty(conf.majorPersonalizePushAuth)) {
                                EventBus.getDefault().post(new IndividualizationRecommendEvent(conf.majorPersonalizePushAuth));
                            }
                        }
                        return null;
                    }
            );

            //设置代理开关
            ProxyUtil.INSTANCE.setProxySwitch();

            //赋值客服群id
            CusServiceManager.GROUP_NEW_SERVICE_ID = sConfigs.getConf().emotoGroupId;
            //赋值客服群-商城
            CusServiceManager.GROUP_NEW_MALL_SERVICE_ID = sConfigs.getConf().mallServiceGroupId;

            //通知全局配置更新
            EventBus.getDefault().post(new WholeConfigRefreshEvent());
        } catch (Exception e) {
            // A malformed body or a null field ends processing here after logging, so later steps
            // are skipped and no refresh event is posted.
            L.e(e);
        }
    }

    /**
     * Request errors are ignored, and this subscriber leaves stored config untouched when one
     * occurs.
     */
    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }

}

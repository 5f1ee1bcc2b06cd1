/*
 * Drives the splash screen. onCreate first runs setup guarded by MainApplication.hasInitSplash,
 * then chooses between the main page and the ad page, then requests the user agreement. The
 * request sends the agreement version last stored in the data store. AgreementSubscriber stores
 * the response's apiVersion and passes the bean to updateAgreement, which saves its JSON only when
 * its createTime is newer than the stored p_s_time. First-open handling on an IO worker records an
 * install or upgrade in a LitePal LaunchCounts row, and fetchHomeTabs caches or clears the home
 * tab list on its own.
 */
package splash;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.zenderen.android.util.NotificationUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.ad.SplashAdManager;
import com.ralrarix.motorfans.api.activity.ActivityApi;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.api.forum.bean.SplashAgreementBean;
import com.ralrarix.motorfans.api.forum.bean.zone.HomeTabLayoutAddTabBean;
import com.ralrarix.motorfans.business.ad.AdClient;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.edit.PublishStarter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.global.dao.FunctionLearnedDao;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.splash.contract.SplashContract;
import com.ralrarix.motorfans.modules.splash.entity.LaunchCounts;
import com.ralrarix.motorfans.util.Check;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.litepal.LitePal;

public class SplashPresenter implements SplashContract.Presenter {
    public final String tag = "SplashPresenter";

    public SplashContract.View view;

    public Disposable disposable;

    public SplashPresenter(SplashContract.View view) {
        this.view = view;
    }


    @Override
    public void onCreate(boolean isFirstOpen) {

        // Routing is decided here before the agreement request starts; the agreement response
        // comes back asynchronously, after that decision.
        initSplash(isFirstOpen);
        // 获取协议
        checkAgreementVersion(MainApplication.getInstance().getPackageName());
    }

    @Override
    public void onDestroy() {
        // Disposes only a subscription that is set and still live, so a null field is tolerated.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Returns Unit so it can serve as the callback that checkAgreementVersion passes to
     * dataStoreGet, where vsCode is the stored agreement version with an empty default.
     */
    private Unit fetchAgreement(String packageName, String version) {
        ForumApi.Factory.getApi()
                .getAgreement(packageName, version)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new AgreementSubscriber(this));
        return null;
    }

    public final void saveAgreementContent(String json_content) {

        // The callback passed with the edit also keeps p_s_local_data as 1 alongside the saved
        // content.
        HaloDataStoreKt.dataStoreEdit(
                view.getAttachedContext(),
                HaloDataStoreKt.getAGREEMENT_UPDATE_CONTENT(),
                json_content, () -> {
                    SharePrefrenceUtil.getInstance().keep("p_s_local_data", 1);
                    return null;
                });
    }

    /**
     * 用于初始化一些和业务无关的功能
     */
    public final void initSplash(boolean isFirstOpen) {
        // 采集通知通道是否打开
        if (!MainApplication.hasInitSplash){

            // "1" means notifications are enabled and "2" means disabled; this is computed on the
            // calling thread because it needs the view's context, then logged on an IO worker.
            String notifyOnOff = NotificationUtil.areNotificationsEnabled(this.view.getAttachedContext()) ? "1" : "2";

            RxSchedulers.scheduleWorkerIo(() -> logNotificationStatus(notifyOnOff, isFirstOpen));

            AdClient.Companion.getInstance().initConfigInfo();
            // The flag is static, so later splash screens in the same process skip this block but
            // still run disposeSplashAdRules.
            MainApplication.hasInitSplash = true;
        }

        disposeSplashAdRules();
    }

    private void logNotificationStatus(String status, boolean isFirstOpen) throws Exception {
        MotorLogManager.getInstance().updateLog("S_00000000000025", new Pair<>("status",status));

        // Only a first open stamps the time and checks for an install or upgrade, all on the IO
        // worker scheduled in initSplash.
        if (isFirstOpen) {
            SharePrefrenceUtil.getInstance().keep("first_open_notification", String.valueOf(System.currentTimeMillis()));
            checkAppVersion();
        }
    }

    /**
     * Rules are checked in order and the first match wins. A cold launch with cold splash ads off
     * goes to main. A new install records DESC_5, resets the ad show time and goes to main. Inside
     * the minimum ad time it records DESC_3 and goes to main. Any other cold launch records DESC_1
     * and shows the ad. A warm launch inside the ad interval records DESC_4 and goes to main;
     * otherwise it records DESC_2 and shows the ad.
     */
    public final void disposeSplashAdRules() {
        L.d(tag, "===== disposeSplashAdDisplayRules");
        if (MainApplication.isColdLaunch && !IConfigsHolder.sConfigs.getConf().hasColdSplashAd()) {// 1. 首次启动APP 且 配置中的首次启动不显示广告
            L.d(tag, "===== MainApplication.isColdLaunch");
            view.navigate2MainPage();
            return;
        }

        SplashAdManager splashAdManager = SplashAdManager.INSTANCE;

        if (splashAdManager.isNewInstall()) {// 2 新安装，导航至首页
            AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_5());
            AdTrack.Companion.handlerEvent("");

            splashAdManager.updateAdShowTime();

            view.navigate2MainPage();
            return;
        }

        if (AdClient.Companion.getInstance().isAdMinTime()) {// 3.
            AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_3());
            AdTrack.Companion.handlerEvent("");

            view.navigate2MainPage();
            return;
        }

        // Paths that reach navigate2AdPage only set the track description and do not call
        // handlerEvent, unlike the main-page paths.
        if (MainApplication.isColdLaunch) {// 4. 首次启动
            AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_1());
        } else {
            if (splashAdManager.isAdIntervalTime()) {// 5. 广告时间间隔
                AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_4());
                AdTrack.Companion.handlerEvent("");

                view.navigate2MainPage();
                return;
            }

            AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_2());
        }

        view.navigate2AdPage();
    }

    /**
     * 检查首次安装和版本升级
     */
    public final void checkAppVersion() {
        final String currentVersion = Utility.getVersionName();

        // The newest LaunchCounts row holds the version seen at the last run; no row means a first
        // install.
        LaunchCounts launchCounts = LitePal.findLast(LaunchCounts.class);

        if (null == launchCounts) {
            //第一次安装
            IConfigsHolder.sConfigs.setNewInstall(true);
            launchCounts = new LaunchCounts();
            launchCounts.setVersion(currentVersion);
            launchCounts.save();

            FunctionLearnedDao.learn("fun_index_msg_v318");
            FunctionLearnedDao.learn("fun_mine_msg_v318");

            // Posted to the main thread because, when called from logNotificationStatus, this
            // method runs on the IO worker.
            RxSchedulers.scheduleMainThread(this::fetchInstallParams);
        } else {
            // The same version does nothing. A different version is kept as oldVer and the same
            // row is updated by its id, so one row carries across upgrades.
            if (!TextUtils.equals(launchCounts.getVersion(), currentVersion)) {
                //覆盖安装
                launchCounts.setOldVer(launchCounts.getVersion());
                launchCounts.setVersion(currentVersion);
                launchCounts.update(launchCounts.getLitePalId());

                PublishStarter.INSTANCE.getAllDraftList();
            }
        }
    }

    /**
     * 获取在未安装App情况下通过的umlink 剪切板数据。
     */
    public final void fetchInstallParams() {
        MobclickLink.getInstallParams(view.getAttachedContext(), false, new UMLinkListener() {
            @Override
            public void onInstall(HashMap<String, String> paramsMap, Uri data) {
                //paramsMap 为安装参数
            }

            @Override
            public void onError(String message) {
                //提供的错误信息
            }

            @Override
            public void onLink(String link, HashMap<String, String> paramsMap) {
            }
        });
    }

    /**
     * 校对用户协议更新内容
     */
    public final void checkAgreementVersion(String packageName) {
        HaloDataStoreKt.dataStoreGet(MainApplication.getInstance(),
                HaloDataStoreKt.getAPP_AGREEMENT_CONFIG_VERSION(),
                "",
                vsCode -> fetchAgreement(packageName, vsCode)
        );

    }

    public static class AgreementSubscriber extends CommonRetrofitSubscriber<SplashAgreementBean> {
        private final SplashPresenter presenter;

        public AgreementSubscriber(SplashPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public boolean needInterceptFailureMsg(int code) {
            return true;
        }

        @Override
        public void onSuccess(SplashAgreementBean splashAgreementBean) {
            // Hands the bean to updateAgreement, which ignores null beans and content that is not
            // newer.
            presenter.updateAgreement(splashAgreementBean);
        }

        @Override
        public void onSuccess(SplashAgreementBean splashAgreementBean, JsonElement originResponse) {
            // After the parent's handling, stores apiVersion from the raw JSON so the next
            // checkAgreementVersion sends it; a null response stores nothing.
            super.onSuccess(splashAgreementBean, originResponse);
            if (null != originResponse && null != originResponse.getAsJsonObject()) {
                JsonObject eleObj = originResponse.getAsJsonObject();
                HaloDataStoreKt.dataStoreEdit(MainApplication.getInstance(),
                        HaloDataStoreKt.getAPP_AGREEMENT_CONFIG_VERSION(),
                        eleObj.get("apiVersion").getAsString(),
                        null);
            }
        }
    }

    public final void updateAgreement(SplashAgreementBean splashAgreementBean) {
        if (null == splashAgreementBean) {
            return;
        }

        // A missing createTime counts as 0, so against the default lastTime of 0 nothing is saved.
        // For example, createTime 500 against lastTime 0 saves, but 500 against 500 does not.
        long createTime = 0;
        if (null != splashAgreementBean.getCreateTime()) {
            createTime = splashAgreementBean.getCreateTime();
        }

        long lastTime = (long) SharePrefrenceUtil.getInstance().read("p_s_time", 0L);

        if (createTime > lastTime) {
            saveAgreementContent(GsonUtil.toJson(splashAgreementBean));
        }
    }

    /**
     * Only the first entry's endTime decides. If it is after now, the whole list is saved as JSON;
     * otherwise HOME_TAB is cleared to an empty string, as it is when Check reports the list null
     * or empty.
     */
    public final void fetchHomeTabs() {
        ActivityApi.Factory.getInstance()
                .fetchHomeTabAdd()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<List<HomeTabLayoutAddTabBean>>() {
                    @Override
                    public void onSuccess(List<HomeTabLayoutAddTabBean> data) {
                        if (Check.isListNullOrEmpty(data)) {
                            HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(), HaloDataStoreKt.getHOME_TAB(), "");
                        } else {
                            HomeTabLayoutAddTabBean tmpBean = data.get(0);
                            if (tmpBean.getEndTime() > System.currentTimeMillis()) { // 保存
                                HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(), HaloDataStoreKt.getHOME_TAB(), GsonUtil.toJson(data));
                            } else {
                                HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(), HaloDataStoreKt.getHOME_TAB(), "");
                            }
                        }
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return true;
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        // Clears the cached tabs before the parent's failure handling, so a failed
                        // request leaves no stale list behind.
                        HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(), HaloDataStoreKt.getHOME_TAB(), "");
                        super.onFailure(e);
                    }
                });
    }
}

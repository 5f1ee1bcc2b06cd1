/*
 * Drives the launch screen: it picks between a splash ad and the main page, records launches per
 * app version, logs whether notifications are enabled, and keeps the local copy of the agreement
 * current. onCreate runs prepareLaunch, which does one-off setup and then always runs
 * dispatchAdDisplayRules, and afterwards starts the agreement check. The agreement check sends the
 * package name with the config version that AgreementSubscriber saved earlier, and the subscriber
 * returns the result to updateAgreementIfNewer. Launch recording runs on an IO worker, and only
 * for cold launches.
 */
package app.splash;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.zenderen.android.util.NotificationUtil;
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

    public SplashContract.View view;
    public final String tag = "SplashPresenter";
    public Disposable disposable;

    public SplashPresenter(SplashContract.View view) {
        this.view = view;
    }

    @Override
    public void onCreate(boolean isColdLaunch) {
        // The navigation decision is made before the agreement request is issued, so the network
        // call never delays it.
        prepareLaunch(isColdLaunch);
        fetchAgreementConfigVersion(MainApplication.getInstance().getPackageName());
    }

    public final void fetchAgreementConfigVersion(String packageName) {

        // The stored version, or "" when none has been saved yet, reaches fetchAgreement through
        // the callback.
        HaloDataStoreKt.dataStoreGet(MainApplication.getInstance(),
                HaloDataStoreKt.getAPP_AGREEMENT_CONFIG_VERSION(), "",memberRights -> fetchAgreement(packageName,memberRights));
    }

    @Override
    public void onDestroy() {
        // The null check lets onDestroy run safely when no subscription was kept; already-disposed
        // ones are skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    public final void prepareLaunch(boolean isColdLaunch) {
        // The static flag limits this setup to the first call; later calls go straight to
        // dispatchAdDisplayRules.
        if (!MainApplication.hasInitSplash) {
            String enabled;
            // The notification state is read here, with the attached context, and only the
            // resulting "1" (enabled) or "2" (disabled) is passed to the worker.
            if(NotificationUtil.areNotificationsEnabled(view.getAttachedContext())){
                enabled=    "1";
            }else {
                enabled=    "2";
            }
            // Logging and, on cold launch, recordLaunch run on an IO worker, which keeps their
            // storage writes off the calling thread.
            RxSchedulers.scheduleWorkerIo(() -> {
                logNotificationStatus(enabled,isColdLaunch);
            });
            //广告的一些初始化操作
            AdClient.Companion.getInstance().initConfigInfo();
            // The flag is set only after ad config init, so a throw before this line leaves the
            // setup to be retried on the next call.
            MainApplication.hasInitSplash = true;
        }
        // Runs on every call, including those that skipped the one-off setup above.
        dispatchAdDisplayRules();
    }

    public final void dispatchAdDisplayRules() {
        L.d(tag, "===== disposeSplashAdDisplayRules");
        // When a cold launch is configured with no cold splash ad, it goes straight to the main
        // page without setting any track description.
        if (MainApplication.isColdLaunch) {
            if (!IConfigsHolder.sConfigs.getConf().hasColdSplashAd()) {
                L.d(tag, "===== MainApplication.isColdLaunch");
                view.navigate2MainPage();
                return;
            }
        }

        SplashAdManager splashAdManager = SplashAdManager.INSTANCE;

        // The checks run in order and the first match wins. A new install records DESC_5,
        // refreshes the ad show time and skips the ad.
        if (splashAdManager.isNewInstall()) {
            //新安装
            AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_5());
            AdTrack.Companion.handlerEvent("");

            splashAdManager.updateAdShowTime();
            view.navigate2MainPage();
            return;
        }

        // Inside the minimum ad time, DESC_3 is recorded and the ad is skipped.
        if (AdClient.Companion.getInstance().isAdMinTime()) {
            //广告时间间隔之内，直接进入主页面
            AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_3());
            AdTrack.Companion.handlerEvent("");
            view.navigate2MainPage();
            return;
        }

        // A cold launch that gets this far always shows the ad with DESC_1. Example: a warm launch
        // that is not a new install, outside the minimum time and outside the interval, sets
        // DESC_2 and shows the ad.
        if (MainApplication.isColdLaunch) {
            //冷启动进入此分支
            AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_1());
        } else {
            //不是冷启动时执行此分支
            if (splashAdManager.isAdIntervalTime()) {
                // A warm launch inside the ad interval records DESC_4 and skips the ad.
                AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_4());
                AdTrack.Companion.handlerEvent("");
                view.navigate2MainPage();
                return;
            }
            // On the ad-page paths handlerEvent is not called here; only the description is set.
            AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_2());
        }
        //展示广告页
        view.navigate2AdPage();
    }

    public final void fetchHomeTabs() {
        ActivityApi.Factory.getInstance()
                .fetchHomeTabAdd()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<List<HomeTabLayoutAddTabBean>>() {
                    @Override
                    public void onSuccess(List<HomeTabLayoutAddTabBean> data) {
                        // A null or empty list stores "" under HOME_TAB.
                        if (Check.isListNullOrEmpty(data)) {
                            HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(),
                                    HaloDataStoreKt.getHOME_TAB(), "");
                        } else {
                            // Only the first element's end time, in epoch milliseconds, decides
                            // the outcome. If it ends one second from now, the whole list is saved
                            // as JSON; if it has already passed, "" is saved.
                            if (data.get(0).getEndTime() > System.currentTimeMillis()) {
                                HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(),
                                        HaloDataStoreKt.getHOME_TAB(), GsonUtil.toJson(data));
                            } else {
                                HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(),
                                        HaloDataStoreKt.getHOME_TAB(), "");
                            }
                        }


                    }

                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return true;
                    }

                    @Override
                    public void onFailure(RetrofitException ex) {

                        // A failed request also clears HOME_TAB before the superclass handles the
                        // error.
                        HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(),
                                HaloDataStoreKt.getHOME_TAB(), "");
                        super.onFailure(ex);
                    }
                });
    }

    public final void recordLaunch() {
        String appCurrVersion = Utility.getVersionName();
        // The last LaunchCounts row holds the version seen on the previous launch; null means
        // nothing has been saved yet.
        LaunchCounts launchCounts = LitePal.findLast(LaunchCounts.class);
        //首次启动
        if (null == launchCounts) {
            // On a first install the two learned-function keys are marked, and install parameters
            // are fetched on the main thread, since this method runs on an IO worker.
            IConfigsHolder.sConfigs.setNewInstall(true);
            launchCounts = new LaunchCounts();
            launchCounts.setVersion(appCurrVersion);
            launchCounts.save();
            //标记为已读状态
            FunctionLearnedDao.learn("fun_index_msg_v318");
            FunctionLearnedDao.learn("fun_mine_msg_v318");
            RxSchedulers.scheduleMainThread(this::fetchInstallParams);
        } else {
            // TextUtils.equals also treats a null stored version as different. Example: stored
            // "3.1.0" and current "3.2.0" give oldVer "3.1.0" and version "3.2.0". An equal
            // version changes nothing.
            if (!TextUtils.equals(launchCounts.getVersion(), appCurrVersion)) {
                launchCounts.setOldVer(launchCounts.getVersion());
                launchCounts.setVersion(appCurrVersion);
                // The existing row is updated by its LitePal id rather than saved as a new row, so
                // there is still one row to read next time.
                launchCounts.update(launchCounts.getLitePalId());
                /*规则每个版本最多更新一次草稿箱*/
                PublishStarter.INSTANCE.getAllDraftList();
            }
        }
    }

    public final Unit fetchAgreement(String packageName,String memberRights) {
        // The request runs on the IO scheduler. AgreementSubscriber routes the bean to
        // updateAgreementIfNewer and stores the returned apiVersion.
        ForumApi.Factory.getApi()
                .getAgreement(packageName, memberRights)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new AgreementSubscriber(this));
        return null;
    }


    public final void fetchInstallParams() {
        MobclickLink.getInstallParams(view.getAttachedContext(), false,
                new UMLinkListener() {
            @Override
            public void onInstall(HashMap<String, String> data, Uri uri) {
            }

            @Override
            public void onLink(String key, HashMap<String, String> parameters) {

            }

            @Override
            public void onError(String eventCode) {
            }
        });

    }
  /**
   * Runs on the IO worker scheduled by prepareLaunch. The status is logged on every launch, and
   * the open time and launch record are written only when isColdLaunch is true.
   */
  public final void logNotificationStatus(String enabled, boolean isColdLaunch) throws Exception {
        MotorLogManager.getInstance().updateLog("S_00000000000025", new Pair<>("status", enabled));
        if(isColdLaunch){
            SharePrefrenceUtil sharePrefrenceUtil = SharePrefrenceUtil.getInstance();
            sharePrefrenceUtil.keep("first_open_notification", String.valueOf(System.currentTimeMillis()));
            recordLaunch();
        }
    }
    public final void saveAgreementContent(String content) {
        // The callback passed to dataStoreEdit sets "p_s_local_data" to 1 alongside the saved
        // content.
        HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(), HaloDataStoreKt.getAGREEMENT_UPDATE_CONTENT(), content,
                () -> {
                    SharePrefrenceUtil.getInstance().keep("p_s_local_data", 1);
                    return null;
                });
    }


    public final void updateAgreementIfNewer(SplashAgreementBean agreementBean) {
        if (null != agreementBean) {
            // The stored "p_s_time" defaults to 0 when it has never been written.
            long aLong = SharePrefrenceUtil.getInstance().read("p_s_time", 0L);
            // A missing createTime counts as 0, so it can never beat the default of 0.
            long createTime = null == agreementBean.getCreateTime() ? 0 : agreementBean.getCreateTime();
            // The comparison is strict. With a stored 0, a createTime of 5 saves the whole bean as
            // JSON; a createTime of 0 or an equal time is ignored.
            if (createTime > aLong) {
                saveAgreementContent(GsonUtil.toJson(agreementBean));
            }
        }
    }

}

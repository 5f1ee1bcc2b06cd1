/*
 * Serves as the app's process-wide entry point and holds global state for the whole app.
 * attachBaseContext records which process is starting, gives WebView its own data directory in
 * secondary processes and installs multidex. onCreate then branches on that process name: only the
 * main process registers the activity lifecycle callbacks and runs the module initializers, and
 * some of those run only after privacy consent. The nested callbacks count started and resumed
 * activities to tell when the app moves between foreground and background. They also hold a queue
 * of actions, filled by the login flow (notifyLogin, then postLoginSuccess), that run when an
 * eligible activity resumes, and they decide whether to show the splash ad again after a return to
 * the foreground.
 */
package com.ralrarix.motorfans;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.zenderen.android.LoginActionToken;
import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.framework.MainActivityExistLifecycleCallbacks;
import com.zenderen.android.log.L;
import com.zenderen.android.util.AppUtil;
import com.zenderen.android.util.ApplicationContext;
import com.efs.sdk.launch.LaunchManager;
import com.fenrovio.base.deviceid.DeviceIdClient;
import com.fenrovio.libfilesystem.FileSystem;
import com.fenrovio.motorpush.MotorPushClient;
import com.ralrarix.abtest.AbTestManager;
import com.ralrarix.motorfans.activitylife.AdDialogLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.AddictLifecycleCallback;
import com.ralrarix.motorfans.activitylife.CreateDestroyLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.EssayPwdLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.IdentifyFaceLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.NotificationLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.StartStopLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.ThirdAppBackLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.TimeCollectLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.UmengTimeLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.UserTotalTimeLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.YoungModeLifecycleCallback;
import com.ralrarix.motorfans.ad.SplashAdManager;
import com.ralrarix.motorfans.appinit.AppInitializer;
import com.ralrarix.motorfans.appinit.impl.AliVideoEditorInitializer;
import com.ralrarix.motorfans.appinit.impl.BaseModuleInitializer;
import com.ralrarix.motorfans.appinit.impl.CoverCreatedInitializer;
import com.ralrarix.motorfans.appinit.impl.DbModuleInitializer;
import com.ralrarix.motorfans.appinit.impl.MTVideoInitializer;
import com.ralrarix.motorfans.appinit.impl.MediaSelectorInitializer;
import com.ralrarix.motorfans.appinit.impl.NetCustomerServiceInitializer;
import com.ralrarix.motorfans.appinit.impl.OKHttpInitializer;
import com.ralrarix.motorfans.appinit.impl.PrivacyInit;
import com.ralrarix.motorfans.appinit.impl.RouterInitializer;
import com.ralrarix.motorfans.appinit.impl.UmAnalyticInitializer;
import com.ralrarix.motorfans.appinit.impl.UserInfoInitializer;
import com.ralrarix.motorfans.appinit.impl.WalleChannelInitializer;
import com.ralrarix.motorfans.business.ad.AdClient;
import com.ralrarix.motorfans.business.ad.manager.GlobalWHDialogManager;
import com.ralrarix.motorfans.business.bean.ClientPageVO;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.h5.BrowserAwakeActivity;
import com.ralrarix.motorfans.h5.OuterOpenActivity;
import com.ralrarix.motorfans.message.PushAwakeActivity;
import com.ralrarix.motorfans.message.PushDataReceiver;
import com.ralrarix.motorfans.message.notify.GroupChatMsgManager;
import com.ralrarix.motorfans.mine.vovh.SignSuccessData;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.base.InitializeLog;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;
import com.ralrarix.motorfans.modules.global.socket.SocketManager;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.splash.SplashActivity;
import com.ralrarix.motorfans.modules.splash.ThirdPartyAdActivity;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.zennerel.emotofine.wxapi.WXEntryActivity;
import com.milero.log.time.PageTimeCollectLifecycleCallback;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function2;

import mf.android.crashreport.MotorBaseCrashHandler;

import osp.leobert.android.pandora.Logger;
import osp.leobert.android.tracker.BuryPointContext;
import osp.leobert.android.tracker.pager.PagerTrackerLifecycleCallbacks;

import youth.lee.ssp.SSPLifecycleCallbacks;

public class MainApplication extends Application implements IUserInfoHolder {
    /**
     * Process names are built from this value, so it must be initialised before the three
     * process-name constants that follow it.
     */
    public static final String applicationId = AppManager.getApplicationId();

    public static final String tag = MainApplication.class.getSimpleName();
    /**
     * Held weakly so the application never keeps a finished activity alive. It is set on every
     * resume and cleared on pause only if it still points at the pausing activity, so a later
     * activity's reference is not wiped out.
     */
    @Nullable
    public static WeakReference<Activity> currentFrontendActivity = null;
    /**
     * 一键登陆授权开关
     */
    public static boolean oneKeyLoginEnabled = false;
    public static final String mainProcessName = applicationId;
    /**
     * For example, with an applicationId of "a.b" this yields "a.b:core". That string must match
     * what the process-name lookup returns for onCreate to pick the core branch.
     */
    public static final String coreProcessName = mainProcessName.concat(":core");
    public static final String fileDownloaderProcessName = mainProcessName.concat(":filedownloader");
    /**
     * Wall-clock milliseconds taken once in onCreate, in every process, after super.onCreate has
     * run.
     */
    public static long coldRunTime;
    public static long backGroundTime;
    /**
     * Built here so that registerLifecycleCallbacks can register this same instance that
     * getCallBack hands out.
     */
    public IdentifyFaceLifecycleCallbacks callbacks = new IdentifyFaceLifecycleCallbacks();
    /**
     * 当前进程
     */
    @Nullable
    public String processName;
    /**
     * Stays null in every process except the main one, because only initAppModules creates it.
     * Callers such as getAppState, postLoginSuccess and manualCheckLoginTrigger therefore check it
     * for null.
     */
    @androidx.annotation.Nullable
    public MotorActivityLifecycleCallbacks motorActivityLifecycleCallbacks;
    public static MainApplication instance;

    public static IWXAPI iwxapi;
    /**
     * Starts true. showSplashAdIfNeeded reads it to choose the cold-start path, which skips the
     * minimum-time and interval checks.
     */
    public static boolean isColdLaunch = true;
    public static boolean hasInitSplash = false;

    /**
     * A shared list of callbacks that take an Integer and the sign-in result. Nothing in this
     * class reads it or adds to it.
     */
    public final List<Function2<Integer, SignSuccessData, Object>> onSignedCallback =
            new ArrayList<>();

    /**
     * Returns the static set in onCreate, so it is only meaningful once onCreate has started in
     * the current process.
     */
    @NonNull
    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * Creates the WeChat API object lazily on first use and registers the app with the same
     * wechat_id resource. Later calls return the cached object. The check-then-assign is not
     * synchronized.
     */
    public static IWXAPI getWXAPI() {
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(getInstance(), getInstance().getString(R.string.wechat_id),
                    true);
            // 将该app注册到微信
            iwxapi.registerApp(getInstance().getString(R.string.wechat_id));
        }
        return iwxapi;
    }

    /**
     * Used as the BuryPointContext uploader. A null or empty eventId is dropped, so the log
     * manager never receives one.
     */
    public static void trackEvent(String eventId, List params) {
        if (!TextUtils.isEmpty(eventId)) {
            MotorLogManager.track(eventId, params);
        }
    }

    /**
     * Installed as RxJava's global error handler in the main process. Errors that RxJava cannot
     * deliver are only logged at debug level and do not go to RxJava's default handling.
     */
    public static void onRxJavaError(Throwable throwable) throws Exception {
        L.d(tag, "RxJavaPlugins throw test" + throwable.toString());
    }

    /**
     * 登录后刷新各模块的用户信息并处理登录成功后续逻辑
     */
    public static void notifyLogin(@LoginActionToken.Via int via) {
        // Expects the shared user info to be filled in already. The uid it returns is pushed to
        // A/B testing and to crash reporting before the socket connects.
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        AbTestManager.getInstance().refreshUserId(String.valueOf(userInfo.getUid()));
        MotorBaseCrashHandler.getInstance().updateUid(String.valueOf(userInfo.getUid()));
        SocketManager.getInstance().connect();
        GroupChatMsgManager.Companion.getInstance().getGroupChatMsg(null);

        // The action label comes from the most recent login token. If there is no token object, or
        // its token is null or empty, the label becomes "not set".
        String token = null;
        LoginActionToken lastLoginActionToken = LoginActionToken.sLastLoginActionToken;
        if (null != lastLoginActionToken) {
            token = lastLoginActionToken.getToken();
        }
        String action = TextUtils.isEmpty(token) ? "not set" : token;
        getInstance().postLoginSuccess(action, via);
        IUserInfoHolder.LoginTraceHelper.trackLoginSuccess();
    }

    /**
     * Runs before onCreate, so processName is available to everything that onCreate later decides.
     */
    @Override
    public void attachBaseContext(Context base) {
        LaunchManager.onTraceApp(this, "app_attachBaseContext", true);
        super.attachBaseContext(base);
        // This must come before setWebViewDataSuffix, which reads processName.
        this.processName = Utility.getProcessName();
        // The suffix has to be set before any WebView is created in this process, which is why it
        // is done this early.
        setWebViewDataSuffix();
        MultiDex.install(this);
        LaunchManager.onTraceApp(this, "app_attachBaseContext", false);
    }

    /**
     * Stops the process at once if getResources returns null, before any initialisation goes on to
     * use resources.
     */
    public final void killIfResourcesMissing() {
        if (getResources() == null) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Android 9.0 需要区分webView的进程名
     */
    public final void setWebViewDataSuffix() {
        // Only secondary processes on Android 9 or later get a suffix; the main process keeps the
        // default WebView directory. For example, the core process uses the suffix
        // "<applicationId>:core".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !mainProcessName.equals(processName)) {
            try {
                // If processName could not be found, a random UUID is used instead, so this
                // process still gets its own directory and never shares another process's.
                WebView.setDataDirectorySuffix(processName == null ? UUID.randomUUID().toString() : processName);
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * 初始化模块
     */
    public final void initAppModules() {
        // Callbacks are registered first so that motorActivityLifecycleCallbacks exists before any
        // initializer or activity can use it.
        registerLifecycleCallbacks();
        // Clears any user info held in memory before UserInfoInitializer runs.
        IUserInfoHolder.userInfo.clearMemory();

        FileSystem.INSTANCE.init(this);

        // The initializers are only collected here; none of them runs until initialize is called
        // at the end of the method.
        AppInitializer appInitializer = AppInitializer.getInstance()
                .addInitializer((DbModuleInitializer.getInstance()))
                .addInitializer((WalleChannelInitializer.getInstance()))
                .addInitializer((RouterInitializer.Companion.getInstance()))
                .addInitializer((BaseModuleInitializer.getInstance()))
                .addInitializer((UserInfoInitializer.getInstance()))
                .addInitializer(new MTVideoInitializer())
                .addInitializer(new MediaSelectorInitializer())
                .addInitializer(new CoverCreatedInitializer())
                .addInitializer(new OKHttpInitializer());

        PrivacyInit privacyInit = new PrivacyInit();
        // Analytics pre-init, device-id access and the privacy module are all added only after the
        // user has agreed. They also have to be added before initialize runs in order to be
        // included.
        if (privacyInit.hasAgreedPrivacy()) {
            // 友盟初始化
            UmAnalyticInitializer.preInit(this);
            // 同意了隐私政策才可以获取DeviceId
            DeviceIdClient.Companion.setHasAgreePrivacy(true);
            appInitializer.addInitializer(privacyInit.getPrivacyModule());
        }
        appInitializer.initialize(this);
    }

    /**
     * Returns 0 (the default state) when no callbacks exist, as in any process other than the main
     * one. Otherwise it returns the latest value set by start and stop events.
     */
    public int getAppState() {
        return null == motorActivityLifecycleCallbacks ? 0
                : motorActivityLifecycleCallbacks.appState;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static String getTag() {
        return tag;
    }

    /**
     * Creates a new instance again if the field has been set to null. A replacement made this way
     * is not the object registered in registerLifecycleCallbacks.
     */
    public IdentifyFaceLifecycleCallbacks getCallBack() {
        if (null == callbacks) {
            callbacks = new IdentifyFaceLifecycleCallbacks();
        }
        return callbacks;
    }

    /**
     * 注册Activity的生命周期回调
     */
    public final void registerLifecycleCallbacks() {
        // The instance is kept in a field because login handling and getAppState use it later.
        motorActivityLifecycleCallbacks = new MotorActivityLifecycleCallbacks();
        registerActivityLifecycleCallbacks(motorActivityLifecycleCallbacks);

        registerActivityLifecycleCallbacks(new UmengTimeLifecycleCallbacks());
        registerActivityLifecycleCallbacks(new StartStopLifecycleCallbacks());
        registerActivityLifecycleCallbacks(new NotificationLifecycleCallbacks());
        registerActivityLifecycleCallbacks(new CreateDestroyLifecycleCallbacks());
        registerActivityLifecycleCallbacks(new UserTotalTimeLifecycleCallbacks());
        registerActivityLifecycleCallbacks(new TimeCollectLifecycleCallbacks());
        // 页面曝光时间
        registerActivityLifecycleCallbacks(new PageTimeCollectLifecycleCallback());
        registerActivityLifecycleCallbacks(new PagerTrackerLifecycleCallbacks());

        // Registers a singleton that is given two rules, whether an activity is on the blacklist
        // and whether it is the main screen, plus a factory for MTMainActivity.
        registerActivityLifecycleCallbacks(MainActivityExistLifecycleCallbacks.Companion.initInstance(
                new MainActivityExistLifecycleCallbacks.ILogic() {
                    @Override
                    public boolean isInBlackList(@NonNull Activity activity) {
                        // The main screen itself, splash, the wake-up entry screens and the WeChat
                        // entry screen all count as blacklisted.
                        return activity instanceof MTMainActivity
                               || activity instanceof BrowserAwakeActivity
                               || activity instanceof PushAwakeActivity
                               || activity instanceof OuterOpenActivity
                               || activity instanceof WXEntryActivity
                               || activity instanceof SplashActivity;
                    }

                    @Override
                    public boolean isMain(@NonNull Activity activity) {
                        return activity instanceof MTMainActivity;
                    }
                }, MTMainActivity::newInstance)
        );

        registerActivityLifecycleCallbacks(new AdDialogLifecycleCallbacks());

        registerActivityLifecycleCallbacks(new ThirdAppBackLifecycleCallbacks());
        // 身份识别退出逻辑
        registerActivityLifecycleCallbacks(callbacks);
        // 问答密码
        registerActivityLifecycleCallbacks(new EssayPwdLifecycleCallbacks());
        // 防沉迷
        registerActivityLifecycleCallbacks(new AddictLifecycleCallback());
        // 青少年
        registerActivityLifecycleCallbacks(new YoungModeLifecycleCallback());

        registerActivityLifecycleCallbacks(new SSPLifecycleCallbacks());
    }

    // 手动执行挂起的 Activity 恢复后动作
    public void manualCheckLoginTrigger(Activity activity) {
        // Lets login code run the queued resume actions at once against an activity that is
        // already showing, without waiting for its next onResume. Any failure is logged and does
        // not propagate.
        try {
            if (null != motorActivityLifecycleCallbacks) {
                motorActivityLifecycleCallbacks.runPendingResumeActions(activity);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Steps before super.onCreate (instance, debuggable sync, native device-id library, theme) run
     * in every process. The resources check also comes early, so a broken process dies before
     * further setup.
     */
    @Override
    public void onCreate() {
        LaunchManager.onTraceApp(this, "app_onCreate", true);
        instance = this;
        AppUtil.syncDebuggable(this);

        InitializeLog.INSTANCE.start();

        DeviceIdClient.Companion.loadSO();
        // A method reference is given, not a value, so night mode is read each time the stub is
        // called.
        ViewBindingJava.isNightStub = DayNightDao::isNight;
        BuryPointContext.buryPointUploader = (eventId, params) -> trackEvent(eventId, params);

        killIfResourcesMissing();
        Logger.DEBUG = false;

        long begin = System.currentTimeMillis();
        DayNightDao.loadTheme();
        long end = System.currentTimeMillis();
        InitializeLog.INSTANCE.log("主题样式", begin, end);

        begin = System.currentTimeMillis();
        super.onCreate();
        end = System.currentTimeMillis();
        InitializeLog.INSTANCE.log("superOnCreate", begin, end);


        // Everything below depends on the process: main runs the full setup, core only configures
        // customer service, and the file-downloader process only initialises video editing.
        coldRunTime = new Date().getTime();
        ApplicationContext.application = this;
        L.i("getProcessName--->"+ processName);

        if (mainProcessName.equals(processName)) {
            new NetCustomerServiceInitializer().preConfig(this);
            initAppModules();
            RxJavaPlugins.setErrorHandler(MainApplication::onRxJavaError);
            // The end-of-onCreate launch trace is only emitted in the main process branch.
            LaunchManager.onTraceApp(this, "app_onCreate", false);
            AdClient.Companion.getInstance().initProfileAd();
        } else if (coreProcessName.equals(processName)) {
            new NetCustomerServiceInitializer().preConfig(this);
        } else if (fileDownloaderProcessName.equals(processName)) {
            new AliVideoEditorInitializer().initialize(this);
        }
    }

    /**
     * Tells the push receiver the current push token, and passes an empty string instead when the
     * push client has no token.
     */
    public void onTokenHolderAccountLogin() {
        String pushToken = MotorPushClient.Companion.getToken();
        if (null == pushToken) {
            pushToken = "";
        }
        PushDataReceiver.Companion.updatePushToken(pushToken);
    }


    /**
     * 登录成功后续逻辑处理
     */
    public void postLoginSuccess(String action, @LoginActionToken.Via int via) {
        // Temporary accounts get a bind-phone action queued to run on a later resume. If no
        // callbacks exist, the action is not queued. Full accounts instead update the push token
        // straight away.
        if (IUserInfoHolder.userInfo.isTmpAccount()) {
            AfterActivityResumeAction actionCenter = new AfterActivityResumeAction.TmpAccountBindPhoneAction(action, via);
            if (null != motorActivityLifecycleCallbacks) {
                motorActivityLifecycleCallbacks.addAfterActivityResumeAction(actionCenter);
            }
        } else {
            this.onTokenHolderAccountLogin();
        }

        // Then it tries to run the queue at once on the main activity, if there is one, so the new
        // action does not have to wait for a resume.
        try {
            Activity topActivity = MainActivityExistLifecycleCallbacks.Companion.getMainActivity();
            if (null != topActivity) {
                manualCheckLoginTrigger(topActivity);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Keeps two counters: startedCount for the foreground/background transition and the static
     * frontendCount for resumed activities. It also holds the queue of actions to run after a
     * resume.
     */
    public static class MotorActivityLifecycleCallbacks implements ActivityLifecycleCallbacks {
        /**
         * Static and guarded by the class lock. Because it is static, every instance of these
         * callbacks shares this one count.
         */
        public static int frontendCount;
        /**
         * Changed without locking, by start and stop callbacks that come from the platform.
         */
        public int startedCount;
        // 0: 默认, 1: 切到前台, 2: 切到后台
        @ApplicationState
        public int appState = 0;

        /**
         * Added to and drained only while holding the class lock. Actions stay in the list until
         * they report that they have been handled.
         */
        public final List<AfterActivityResumeAction> pendingResumeActions = new ArrayList<>();

        /**
         * Returns false for every activity, so every resume and pause changes frontendCount.
         */
        public static boolean isIgnoredActivity(@NonNull Activity activity) {
            return false;
        }

        /**
         * An activity whose class name does not contain the applicationId is excluded, such as an
         * SDK screen from another package. Splash, the wake-up screens and the third-party ad
         * screen are excluded as well.
         */
        public static boolean isExcludedActivity(@NonNull Activity activity) {
            //不是本应用的 Activity 不做任何处理
            boolean bIn = activity.getClass().getName().contains(MainApplication.getApplicationId());
            if (!bIn) {
               return true;
            }
            return activity instanceof SplashActivity
                    || activity instanceof PushAwakeActivity
                    || activity instanceof BrowserAwakeActivity
                    || activity instanceof ThirdPartyAdActivity;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            L.d("MyApplication", "onActivityCreated --" + activity.getClass().getName());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            L.d("MyApplication", "onActivityStarted --" + activity.getClass().getName());
            startedCount++;
            // Going from 0 to 1 started activity marks a switch to the foreground. Any other start
            // resets the state to 0. For example, with A already started, starting B gives a count
            // of 2 and a state of 0. State 1 therefore holds only until the next start or stop.
            if (startedCount == 1) {
                appState = 1;
                //当从后台切换到前台，显示全局WH浮窗弹框
                GlobalWHDialogManager.SingleHolder.INSTANCE.getMInstance().appToFront();
            } else {
                appState = 0;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            L.d("MyApplication", "onActivityResumed --" + activity.getClass().getName());
            // Counting and tracking the front activity happen before the exclusion check, so
            // excluded screens still count as in front.
            if (!isIgnoredActivity(activity)) {
                MainApplication.currentFrontendActivity = new WeakReference<>(activity);
                synchronized (MotorActivityLifecycleCallbacks.class) {
                    frontendCount++;
                }
            }

            // Excluded screens neither run queued actions nor trigger the splash ad.
            if (isExcludedActivity(activity)) {
                return;
            }
            runPendingResumeActions(activity);
            checkShowAdOnResume(activity);
        }

        public final void checkShowAdOnResume(Activity activity) {
            try {
                // onStart comes before onResume, so this sees state 1 only on the resume that
                // brings the app back to the foreground.
                if (appState == 1 && !isExcludedActivity(activity)) {
                    showSplashAdIfNeeded(activity);
                }
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }

        /***
         * 启动开屏时间大于minAdShowTime
         * 离开开屏时间大于间隔时间
         */
        public final void showSplashAdIfNeeded(Activity activity) {
            // On a new install the ad show time is updated before the cold-start checks run.
            if (SplashAdManager.INSTANCE.isNewInstall()) {
                SplashAdManager.INSTANCE.updateAdShowTime();
            }
            if (isColdLaunch) { //冷启动
                AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_1());
                showAd(activity);
            } else {
                // On a warm return, the ad is skipped, with the reason tracked, if the minimum
                // time has not passed or if the interval has not passed. It is shown only when
                // neither check blocks it.
                if (AdClient.Companion.getInstance().isAdMinTime()) { //没到开屏最短时间 不显示广告
                    AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_3());
                    AdTrack.Companion.handlerEvent("");
                } else {
                    if (SplashAdManager.INSTANCE.isAdIntervalTime()) { //没达到间隔时间
                        AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_4());
                        AdTrack.Companion.handlerEvent("");
                    } else { //达到间隔时间 显示开屏
                        AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_2());
                        showAd(activity);
                    }
                }
            }
        }


        public final void runPendingResumeActions(Activity activity) {
            synchronized (MotorActivityLifecycleCallbacks.class) {
                // Walks the list by index so that handled entries can be removed during the loop.
                // For example, in [a, b], if a is handled it is removed, index goes back to 0, and
                // b is visited next.
                for (int index = 0; index < pendingResumeActions.size(); index++) {
                    AfterActivityResumeAction action = pendingResumeActions.get(index);
                    // The try is per action, so an action that throws is logged and stays queued
                    // while the others still run.
                    try {
                        if (null != action) {
                            action.invoke(activity);
                            if (action.hasHandled()) {
                                //已经处理的“消息”，就把它移除掉吧
                                pendingResumeActions.remove(index);
                                // -1是因为 remove 后，list 的 size 发生了变化
                                index--;
                            }
                        }
                    } catch (Exception e) {
                        L.e(e);
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Locks both the instance and the class. It is the class lock that matches the one
         * runPendingResumeActions uses while it iterates.
         */
        public synchronized void addAfterActivityResumeAction(@NonNull AfterActivityResumeAction action) {
            synchronized (MotorActivityLifecycleCallbacks.class) {
                pendingResumeActions.add(action);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            L.d("MyApplication", "onActivityPaused --" + activity.getClass().getName());
            synchronized (MotorActivityLifecycleCallbacks.class) {
                if (!isIgnoredActivity(activity)) {
                    // The decrement is clamped. A pause with no matching counted resume takes 0 to
                    // -1 and then back to 0, so the count never goes negative.
                    frontendCount = Math.max(0, --frontendCount);
                    if (null != MainApplication.currentFrontendActivity && MainApplication.currentFrontendActivity.get() == activity) {
                        MainApplication.currentFrontendActivity.clear();
                    }
                }
            }
        }


        @Override
        public void onActivityStopped(Activity activity) {
            L.d(getTag(), "onActivityStopped  " + activity.toString());
            startedCount--;
            // Going back to 0 started activities means the app has moved to the background.
            // Stopping one activity while another is still started only resets the state to 0.
            if (startedCount == 0) {
                appState = 2;
                //当从前台切换到后台，通知全局WH浮窗弹框
                GlobalWHDialogManager.SingleHolder.INSTANCE.getMInstance().appToBack();
            } else {
                appState = 0;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        /**
         * Reads the shared count under the same class lock used by resume and pause.
         */
        public static boolean isFrontedApplication() {
            synchronized (MotorActivityLifecycleCallbacks.class) {
                return frontendCount > 0;
            }
        }

        /**
         * Needs both the activity's own frontend flag and at least one resumed activity. Any
         * activity that is not a BaseActivity is never treated as in front.
         */
        public static boolean isFrontend(Activity activity) {
            return (activity instanceof BaseActivity ? ((BaseActivity) activity).isFrontendActivity() : false)
                   && isFrontedApplication();
        }

        public void showAd(Activity activity) {
            try {

                // Loads the ad configuration from local storage. If there is none, it returns
                // without tracking anything.
                Map<String, List<ClientPageVO>> adConfigListFromFile = AdClient.Companion.getAdConfigListFromFile("2");
                if (null == adConfigListFromFile || adConfigListFromFile.isEmpty()) {
                    return;
                }
                // An empty or missing splash list is tracked as its own reason before returning.
                List<ClientPageVO> splashAdList = adConfigListFromFile.get("1");
                if (null == splashAdList || splashAdList.isEmpty()) {
                    AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_6());
                    AdTrack.Companion.handlerEvent("");
                    return;
                }
                // Only the first configured entry decides the outcome: it is skipped if it is a
                // third-party ad and skipping third-party ads is turned on.
                ClientPageVO model = splashAdList.get(0);
                //判断是否跳过第三方开屏
                boolean isSkipThird = model.isThirdAD() && AdClient.Companion.getInstance().isSkipThirdAd();
                if (isSkipThird) {
                    AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_7());
                    AdTrack.Companion.handlerEvent("");
                    return;
                } else {

                    // Starts the splash screen over the current activity and replaces the default
                    // transition with the library's fake-in and alpha-out animations.
                    SplashActivity.start(activity, false);
                    activity.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_fake,
                            com.zennerel.emotofine.R.anim.activity_out_alpha_100);
                }
            } catch (Exception e) {
                // Any failure while deciding or launching is logged and reported as an event
                // carrying the exception message. The splash ad is then not shown.
                L.e(e);
                MotorLogManager.track("S_00000000000082", Pair.create("apptype", "-2"),
                        Pair.create("code", ""),
                        Pair.create("msg", e.getMessage()));
            }
        }
    }

}

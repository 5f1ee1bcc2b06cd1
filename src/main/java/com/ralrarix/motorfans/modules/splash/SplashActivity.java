/*
 * Runs the launch screen: onCreate decides whether to show it at all, and the first onStart runs
 * the privacy-consent flow, whose every branch, once its callbacks fire, ends in
 * initShortcutsAndLocation. That method sets initDone and, whether the IP-location lookup succeeds
 * or fails, binds the views, creates both presenters and calls presenter.onCreate(shouldJump). The
 * presenters then drive the screen back through the view interfaces: displayNormalAd shows an
 * in-house ad with a countdown, getThirdAdInfo either loads a YiFan slot or skips ahead, and
 * navigate2MainPage leaves. Lifecycle callbacks forward resume, pause and destroy to the
 * presenters and the YiFan manager only if they have been created.
 */
package com.ralrarix.motorfans.modules.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.zenderen.android.util.IpGetUtil;
import com.zenderen.android.util.StatusBarUtil;
import com.efs.sdk.launch.LaunchManager;
import com.fenrovio.base.deviceid.DeviceIdClient;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.GlobalSetting;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ad.AdPresenter;
import com.ralrarix.motorfans.ad.Contract;
import com.ralrarix.motorfans.ad.SplashAdManager;
import com.ralrarix.motorfans.ad.YiFanSplashAdManager;
import com.ralrarix.motorfans.ad.YiFanSplashAdView;
import com.ralrarix.motorfans.api.forum.bean.SplashAgreementBean;
import com.ralrarix.motorfans.appinit.AppInitializer;
import com.ralrarix.motorfans.appinit.impl.PrivacyInit;
import com.ralrarix.motorfans.appinit.impl.UmAnalyticInitializer;
import com.ralrarix.motorfans.burylog.Tracker;
import com.ralrarix.motorfans.business.ad.AdClient;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.ui.widget.TTCountdownNewView;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.modules.base.InitializeLog;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.splash.contract.SplashContract;
import com.ralrarix.motorfans.util.IntentUtil;
import com.ralrarix.motorfans.util.LocationManager;
import com.pribefen.android.core.splash.YFSplashListener;
import com.pribefen.android.model.YFAdError;

import org.jetbrains.annotations.NotNull;

import app.splash.SplashPresenter;

/**
 * 启动页
 *
 */
public class SplashActivity extends Activity implements SplashContract.View, Contract.View, YiFanSplashAdView {

    /**
     * Intent extra key written by start() and read in onCreate; if it is absent, onCreate falls
     * back to true.
     */
    public static final String EXTRA_JUMP_TYPE = "extra_jump";
    public final String logTag = "SplashActivityLog";
    public FrameLayout container;
    public ViewGroup jumpLayout;
    public ImageView adImage;
    public View clickView;

    public TextView adText;
    public TTCountdownNewView countdownView;

    public SplashContract.Presenter presenter;
    public AdPresenter adPresenter;
    public AdInfoBean adInfo;

    /**
     * Copied from EXTRA_JUMP_TYPE in onCreate. When false, navigate2MainPage finishes this
     * activity without starting MTMainActivity.
     */
    public boolean shouldJump;

    /**
     * Becomes true only in initShortcutsAndLocation, so an onResume that happens while a consent
     * dialog is still open does not call into adPresenter.
     */
    public boolean initDone=false;
    //首次启动
    public boolean firstStart= true;
    /**
     * Set in onCreate. It is stored as "p_s_time" after first-time consent and sent to
     * InitializeLog in onPause as the start of the measured span.
     */
    public long startTime;

    /**
     * Created only by loadYIFanSlot, so it stays null unless a third-party slot is loaded. That is
     * why every lifecycle forward checks it for null.
     */
    @Nullable
    public YiFanSplashAdManager yiFanAdManager = null;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        L.d(logTag, "=====onCreate");
        super.onCreate(savedInstanceState);
        // When the splash is skipped, the layout is never set and the activity finishes at once.
        // Presenters and views then stay null, which the null checks in onDestroy rely on.
        if (isSplashNeeded()) {
            setContentView(R.layout.ad_activity);
            startTime = System.currentTimeMillis();
            shouldJump = getIntent().getBooleanExtra(EXTRA_JUMP_TYPE, true);
        } else {
            finish();
        }
    }


    /**
     * 非任务栈根且由桌面图标启动时不再展示启动页
     */
    public final boolean isSplashNeeded() {
        // Returns false only when both hold: the activity is not the task root, and the intent is
        // ACTION_MAIN with CATEGORY_LAUNCHER. A task root or a null intent always shows the
        // splash.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 初始化操作，包括动态隐私权限和动态隐私协议
     */
    public final void checkPrivacyAndStart() {
        PrivacyInit privacyInit = new PrivacyInit();
        // There are three branches. Never agreed leads to the first-time dialog. Agreed and
        // dynamic consent present leads to initData and then straight to initShortcutsAndLocation,
        // which skips the tracking and module setup of initAfterPrivacy. Agreed without dynamic
        // consent leads to checking for updated agreement text.
        boolean firstAgreedPrivacy = privacyInit.firstAgreedPrivacy();
        if (firstAgreedPrivacy) {
            boolean dynamicAgreedPrivacy = privacyInit.dynamicAgreedPrivacy();
            if (dynamicAgreedPrivacy) {
                GlobalSetting.getInstance().initData(() -> {
                    initShortcutsAndLocation();
                    return null;
                });
            } else {
                loadAgreementContent();
            }
        } else {
            showPrivacyDialog();
        }
    }

    /**
     * 读取协议更新内容
     */
    public final void loadAgreementContent() {
        // The stored update content is read asynchronously, with "" as the default. If it is
        // empty, start-up continues without a dialog and is tracked the same way as an updated
        // agreement.
        HaloDataStoreKt.dataStoreGet(this, HaloDataStoreKt.getAGREEMENT_UPDATE_CONTENT(), "", content -> {
            //有数据代表已更新
            if (TextUtils.isEmpty(content)) {
                GlobalSetting.getInstance().initData(() -> {
                    trackDefaultAgreed();
                    return null;
                });
            } else {
                showAgreementDialog(content);
            }
            return null;
        });

    }

    /**
     * 首次展示隐私协议弹窗
     */
    public final void showPrivacyDialog() {
        PrivacyInit privacyInit = new PrivacyInit();
        // Empty content is passed for the first-time dialog. On agreement, initData runs first and
        // its callback then stores this launch's startTime as "p_s_time".
        privacyInit.showPrivacyDialog(this, "", () -> {
            GlobalSetting.getInstance().initData(() -> {
                SharePrefrenceUtil.getInstance().keep("p_s_time", startTime);
                trackFirstAgreeAndStart(privacyInit);
                return null;
            });
            return null;
        });
    }

    /**
     * 展示更新后的隐私协议弹窗
     */
    public final void showAgreementDialog(String content) {
        PrivacyInit privacyInit = new PrivacyInit();
        privacyInit.showPrivacyDialog(this, content, () -> {
            GlobalSetting.getInstance().initData(() -> {
                try {
                    // The agreement text is parsed as JSON. A null createTime is stored as 0. Any
                    // exception in this block falls through to trackDefaultAgreed, so start-up
                    // still continues.
                    SplashAgreementBean bean = GsonUtil.fromJson(content, SplashAgreementBean.class);
                    long cTime = bean.getCreateTime() == null ? 0L : bean.getCreateTime().longValue();
                    SharePrefrenceUtil.getInstance().keep("p_s_time", cTime);
                    SharePrefrenceUtil.getInstance().keep("p_s_local_data", 0);
                    // Clearing the stored content makes the next loadAgreementContent take the
                    // empty branch instead of showing this dialog again.
                    HaloDataStoreKt.dataStoreEdit(this, HaloDataStoreKt.getAGREEMENT_UPDATE_CONTENT(), "");
                    trackUpdatedAgreeAndStart(privacyInit);
                } catch (Exception e) {
                    L.e(e);
                    trackDefaultAgreed();
                }
                return null;
            });
            return null;
        });
    }

    public final void trackFirstAgreeAndStart(@NonNull PrivacyInit privacyInit) {
        // Same event as trackUpdatedAgreeAndStart; only the "type" value, "0" here and "1" there,
        // tells the two apart.
        MotorLogManager.track("S_00000000000176", Pair.create("type", "0"));
        initAfterPrivacy(privacyInit);
    }

    public final void trackUpdatedAgreeAndStart(@NonNull PrivacyInit privacyInit) {
        MotorLogManager.track("S_00000000000176", Pair.create("type", "1"));
        initAfterPrivacy(privacyInit);
    }

    /**
     * Used when no update dialog was shown or its content could not be handled. It builds a fresh
     * PrivacyInit and is tracked as type "1".
     */
    public final void trackDefaultAgreed() {
        trackUpdatedAgreeAndStart(new PrivacyInit());
    }

    /**
     * 初始化除隐私权限及隐私协议外的modules
     */
    public final void initAppModules(@NonNull PrivacyInit privacyInit) {
        //尝试初始化modules
        AppInitializer.getInstance().addInitializer(privacyInit.getPrivacyModule()).initialize(getApplication());
    }

    /**
     * Consent is flagged for the device-ID client and analytics pre-init runs before the app
     * modules are initialized. Only after that do shortcuts and location start.
     */
    public final void initAfterPrivacy(@NonNull  PrivacyInit privacyInit){
        DeviceIdClient.Companion.setHasAgreePrivacy(true);
        UmAnalyticInitializer.preInit(MainApplication.getInstance());

        initAppModules(privacyInit);

        initShortcutsAndLocation();
    }

    /**
     * 添加Quick Actions并初始化定位
     */
    public final void initShortcutsAndLocation() {
        ShortCutsHelper.INSTANCE.setShortCuts();
        L.d(logTag, ">> Splash 添加 Quick Actions");
        // Set here as well as in initAfterPrivacy's path, so the already-consented branch of
        // checkPrivacyAndStart, which skips initAfterPrivacy, still sets it.
        IpGetUtil.hasAgreePrivacy = true;
        initDone=true;
        // Success and failure run identical steps, so the splash proceeds even without a location,
        // and onComplete does nothing. The view fields stay null until one of these callbacks
        // runs.
        LocationManager.getInstance().initLocationIfNoCacheQueryLocationFormIp(new LocationManager.QueryIPCallback() {
            @Override
            public void onSuccess(LocationCache locationCache) {
                initViews();
                initPresenter();
                if (presenter != null) {
                    presenter.onCreate(shouldJump);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                initViews();
                initPresenter();
                if (presenter != null) {
                    presenter.onCreate(shouldJump);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Must run before any presenter callback, because displayNormalAd and getThirdAdInfo use these
     * fields directly.
     */
    private void initViews() {
        container = findViewById(R.id.container);
        jumpLayout = findViewById(R.id.vJumpLL);
        adImage = findViewById(R.id.vImageView);
        adText = findViewById(R.id.tvAdText);
        clickView = findViewById(R.id.view_click);
        countdownView = findViewById(R.id.skip_inside);
        // The view_click listener set here applies only until displayNormalAd replaces it with
        // openAdDetail.
        findViewById(R.id.vJumpLL).setOnClickListener(this::onJumpClick);
        findViewById(R.id.view_click).setOnClickListener(this::onAdViewClick);
    }

    @Override
    public void initPresenter() {
        // Each presenter is created at most once, even if initPresenter is reached again.
        if (adPresenter == null) {
            adPresenter = new AdPresenter(this);
        }
        if (presenter == null) {
            presenter = new SplashPresenter(this);
        }
    }

    @Override
    public Context getAttachedContext() {
        return this;
    }

    @Override
    public void navigate2MainPage() {
        if (shouldJump) {
            MTMainActivity.newInstance(this);
        }
        finish();
    }


    public static void start(Context context, boolean shouldJump) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_JUMP_TYPE, shouldJump);
        context.startActivity(intent);
    }

    @Override
    public void goToMainActivity() {
        // Delegates the exit to adPresenter, which decides where to go next.
        adPresenter.startIntent();
    }

    @Override
    public void onRestart() {
        L.d(logTag, "============== onRestart");
        LaunchManager.onTracePage(this, "page_onReStart", true);

        super.onRestart();


    }

    @Override
    public void onStart() {
        super.onStart();
        L.d(logTag, "============= onStart");
        if (firstStart) {//仅首次启动时检查隐私协议
            checkPrivacyAndStart();
            firstStart = false;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        L.d(logTag, "============= onResume");

        // Until the consent flow has finished, adPresenter is still null, so only the YiFan
        // manager can be forwarded to.
        if(initDone) {
            handleJumpOnResume();
        }
        if(yiFanAdManager !=null){
            yiFanAdManager.onResume();
        }

    }

    public final void handleJumpOnResume(){
        L.d(logTag, "============= handlerJump start");
        if (adPresenter != null) {
            adPresenter.onResume();
        }
        L.d(logTag, "============= handlerJump end");
    }

    @Override
    public void onPause() {
        // Logs the span from onCreate to this pause.
        InitializeLog.INSTANCE.log("splashOnPause",startTime,System.currentTimeMillis());
        if(yiFanAdManager !=null){
            yiFanAdManager.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (null != adPresenter) {
            adPresenter.onDestroy();
        }
        if(yiFanAdManager !=null){
            yiFanAdManager.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 禁用返回键、HOME键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for BACK, so the user stays on the splash until a presenter or a click
        // navigates away.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StatusBarUtil.hideActionBarAndNavigation(hasFocus, this);
    }

    public final void onJumpClick(View v) {
        MotorLogManager.track("A_10194000862");
        adPresenter.startIntent();
    }

    public final void onAdViewClick(View v) {
        // The pending delayed jump is cancelled first, so the timer cannot leave the splash while
        // the ad target opens. The flag then tells adPresenter that the next onResume is a return
        // from the ad.
        if (hasClickableAd()) {
            adPresenter.cancelDelayIntent();
            AdClient.Companion.adJump(this, adInfo);//点击广告
            if (adPresenter != null) {
                adPresenter.setOnResumeFromWebAdActivity(true);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is applied after super.finish() so that it takes effect.
        overridePendingTransition(com.zennerel.emotofine.R.anim.activity_fake, com.zennerel.emotofine.R.anim.activity_out_alpha_100);    //super.finshed后有效
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_from_right, com.zennerel.emotofine.R.anim.activity_out_to_left);    //super.startAc后有效
    }

    @NotNull
    @Override
    public Activity getAttachActivity() {
        return this;
    }

    @Override
    public void notifyGetThirdAdInfo(@NotNull String slotId, @NotNull String slotIDInner, @NotNull String type) {
        getThirdAdInfo(slotId, slotIDInner, type);
    }

    public final void getThirdAdInfo(String slotId, @NonNull String slotIDInner, @NonNull String type) {
        L.d(logTag, "======= getThirdAdInfo");
        // The in-house image and click area are hidden for third-party slots. Type "128" loads a
        // YiFan slot; any other type goes straight on through startIntent.
        adImage.setVisibility(View.GONE);
        clickView.setVisibility(View.GONE);
        if (type.equals("128")) {
            loadYIFanSlot(slotId, slotIDInner);
        } else {
            adPresenter.startIntent();
        }

    }

    @Override
    public void displayNormalAd(@NotNull AdInfoBean adInfo) {
        this.adInfo = adInfo;
        jumpLayout.setVisibility(View.VISIBLE);
        clickView.setVisibility(View.VISIBLE);
        // The countdown is 5, started at the same time the exposure is tracked and the image load
        // begins.
        countdownView.setCountDownTime(5);
        countdownView.start();
        AdTrack.Companion.trackAdInfoExp(adInfo,null);
        ImageLoader.Factory.with(adImage).loadImg(adImage, adInfo.getImage(0), com.zennerel.emotofine.R.drawable.transparent);
        adText.setVisibility(adInfo.isShowAdText() ? View.VISIBLE : View.GONE);
        // Replaces the onAdViewClick listener set in initViews, so a tap now opens the ad target
        // and finishes the splash without going through hasClickableAd.
        clickView.setOnClickListener((view) -> openAdDetail(adInfo, view));
    }

    public final void openAdDetail(AdInfoBean adInfo, View view) {
        IntentUtil.toIntent(this, adInfo);
        finish();
    }


    @Override
    public void navigate2AdPage() {
        L.d(logTag, "==== navigate2AdPage start");

        // Closes the InitializeLog measurement before asking the presenter for ad details and
        // tracking the page event.
        InitializeLog.INSTANCE.finish();
        adPresenter.getAdDetailInfo();
        Tracker.INSTANCE.track("P_10056");
    }

    public final boolean hasClickableAd() {
        // Returns false when adInfo is null, when linkTypeDetail is "photo", or when the target is
        // empty. For advertStyle 7 or 8 the target is extAdvertId; otherwise it is linkUrl. For
        // example, style 7 with a linkUrl but an empty extAdvertId is not clickable.
        return !(adInfo == null || TextUtils.equals(adInfo.linkTypeDetail,"photo") || (adInfo.advertStyle == 7 || adInfo.advertStyle == 8 ? TextUtils.isEmpty(adInfo.extAdvertId) : TextUtils.isEmpty(adInfo.linkUrl)));
    }

    public final void loadYIFanSlot(String placeId, String advertId) {
        // The ad renders into container, with bottom_holder passed alongside it. None of the
        // listener callbacks below navigate; they only record tracking.
        yiFanAdManager = new YiFanSplashAdManager(this);
        yiFanAdManager.loadAd(container, findViewById(R.id.bottom_holder),advertId, new YFSplashListener() {

            @Override
            public void onAdSuccess() {
                adPresenter.trackDownloadSuccess();
            }

            //YiFan 广告点击事件
            @Override
            public void onAdClicked() {
                adPresenter.trackThirdAdClick();
            }

            // 第三方广告关闭
            @Override
            public void onAdClosed() {
            }

            //渲染失败
            @Override
            public void onAdRenderFailed() {
                // Render failure has no error object, so the fixed code "-99" is logged in the
                // same event that onAdFailed uses.
                MotorLogManager.track("S_00000000000082",
                        Pair.create("apptype", "3015"), Pair.create("code", "-99"), Pair.create("message", "渲染失败"), Pair.create("position", "splash"), Pair.create("ad_id",placeId),Pair.create("ext_advert_id",advertId)

                );
            }

            @Override
            public void onAdExposure() {
                // Exposure records the presenter's tracking and the per-advert event, then updates
                // the splash ad show time in SplashAdManager.
                adPresenter.trackExp();
                AdTrack.Companion.handlerEvent(advertId);
                SplashAdManager.INSTANCE.updateAdShowTime();
            }

            @Override
            public void onAdFailed(YFAdError adError) {
                MotorLogManager.track("S_00000000000082",
                        Pair.create("apptype", "3015"), Pair.create("code", adError.code), Pair.create("message", adError.toString()), Pair.create("position", "splash"), Pair.create("ad_id",placeId),Pair.create("ext_advert_id",advertId)

                );
            }
        });
    }

}

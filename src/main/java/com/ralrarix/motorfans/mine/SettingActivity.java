/*
 * Drives the settings screen: onCreate wires the rows and reads the night-mode baseline, onResume
 * shows account rows by login state and refreshes the profile, and onDestroy tears down what was
 * set up. onCreate registers the EventBus subscriber and restart hook, and initListener registers
 * the rest-reminder observer; all three are removed in onDestroy. Network and background work keep
 * their Disposable handles in fields so onDestroy can cancel them. Version-label taps share one
 * counter that opens debug actions at set counts. Back navigation compares the current night mode
 * with the baseline and restarts the main screen if it changed.
 */
package com.ralrarix.motorfans.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.GlobalSetting;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.common.MotorGenderView;
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.common.utils.CleanCacheUtil;
import com.ralrarix.motorfans.common.utils.ConstantUtil;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.common.utils.UpdateManager;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.AuthorNewestBean;
import com.ralrarix.motorfans.entity.base.UpdateDTO;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.NightChangedEvent;
import com.ralrarix.motorfans.event.UpdateCheckEvent;
import com.ralrarix.motorfans.event.UserInfoRefreshEvent;
import com.ralrarix.motorfans.h5.WebViewUtil;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.login.interceptor.LoginWithTargetInterceptor;
import com.ralrarix.motorfans.mine.addict.AddictBottomSheetDialog;
import com.ralrarix.motorfans.mine.push.PushSettingActivity;
import com.ralrarix.motorfans.mine.restart.AppRestart;
import com.ralrarix.motorfans.mine.restart.RestartMiddle;
import com.ralrarix.motorfans.mine.young.YoungModeSettingActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.global.api.GlobalApi;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.security.AccountSecurityActivity;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.ClipboardManagerUtils;
import com.ralrarix.motorfans.view.bar.BarStyle1;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * 设置页面
 */
@KeepSuperState
@RouterUri(exported = true, path = "/setting", interceptors = LoginWithTargetInterceptor.class)
@TrackedPager(pagerPoint = "P_50112")
public class SettingActivity extends CommonActivity implements View.OnClickListener,RestartMiddle {
    /**
     * View references are filled in onCreate and used later by onResume and the profile callbacks;
     * the review badges show when the server reports an item as still under review.
     */
    public MotorGenderView avatarView;
    public AppCompatTextView avatarReviewView;
    public TextView nameView;
    public AppCompatTextView nameReviewView;
    public LinearLayout infoListButton;
    public View infoListDivider;
    /**
     * medalRedDot sits on the about row and follows a stored preference, while versionRedDot
     * follows the server version check in checkNewVersion.
     */
    public View medalRedDot, versionRedDot;
    public TextView exitButton;
    public ScrollView scrollView;

    /**
     * Counts taps on the version row and on the title bar together; onVersionTapped acts when it
     * reaches 4 and 11, and showVersionToast resets it to 0.
     */
    public int clickCount = 0;
    /**
     * Night-mode state when the screen opened, either from the restart extras or from DayNightDao;
     * onBackPressed compares it with the current state.
     */
    public boolean nightMode;
    public UpdateManager updateManager;
    /**
     * Kept so each subscription can be disposed in onDestroy, and so a new update check can cancel
     * the one still running.
     */
    public Disposable updateDisposable, versionDisposable, singleDisposable;
    public Disposable userDataDisposable;
    public AddictBottomSheetDialog addictDialog;
    /**
     * Intent keys read in onCreate; EXTRA_NIGHT and EXTRA_SCROLL_Y are only read when
     * EXTRA_FROM_NIGHT is true.
     */
    public static final String EXTRA_NIGHT = "n";
    public static final String EXTRA_FROM_NIGHT = "f";
    public static final String EXTRA_SCROLL_Y = "y";
    /**
     * Held in a field because each method reference makes a new object; unregisterAddictObserver
     * in onDestroy has to get the same instance that initListener registered.
     */
    public final Function1<Integer, Unit> addictCallback = this::onAddictTimeChanged;
    /**
     * Starts the screen without extras, so onCreate takes the night-mode baseline from DayNightDao
     * and does not restore a scroll position.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {

    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
    }

    @Override
    public void initListener() {
        // Young mode and rest-time rows use single-click listeners; the other rows go through
        // onClick, which is wired in onCreate.
        findViewById(R.id.layoutYoung).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.track("A_50112004640");
                YoungModeSettingActivity.Companion.newInstance(SettingActivity.this);
            }
        });
        findViewById(R.id.layoutUseTime).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.track("A_50112004643");
                showAddictDialog();
            }
        });
        // From here on, any rest-interval change refreshes the label through onAddictTimeChanged
        // until onDestroy unregisters it.
        GlobalSetting.getInstance().registerAddictObserver(addictCallback);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onBackPressed() {
        // If the mode did not change, this is a plain back. Otherwise subscribers are told first,
        // then the main screen is rebuilt.
        if (nightMode == DayNightDao.isNight()) {
            super.onBackPressed();
        } else {
            EventBus.getDefault().post(new NightChangedEvent());
            // The restart waits 100 ms, giving NightChangedEvent subscribers a moment after the
            // post before this screen finishes.
            scrollView.postDelayed(this::restartForNightChange,100);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The loading dialog cannot be cancelled. App cache and web cache are cleared on the
            // main thread, while the image disk cache is cleared on a separate thread.
            case R.id.btn_clear: {
                showLoadingDialog("正在清理...",false);
                MotorLogManager.getInstance().updateLog("A_501120319");
                //清除本地缓存数据
                CleanCacheUtil.clearAllCache(getApplicationContext());
                clearWebCache();

                // The dialog closes and the success toast shows after a fixed 500 ms, whether or
                // not the image-cache thread has finished.
                new Handler().postDelayed(this::onCacheCleared,500);

                // Runs on its own thread, so ImageLoader.clearDiskCache is kept off the main
                // thread.
                new Thread(this::clearImageDiskCache).start();
            }
            break;
            case R.id.linear_privacy: {
                MotorLogManager.getInstance().updateLog("A_50112000719");
                PositionShareSettingActivity.Companion.newInstance(SettingActivity.this);
            }
            break;

            case R.id.linear_message:
                MotorLogManager.getInstance().updateLog(" A_50112002578");
                PushSettingActivity.Companion.startInstance(SettingActivity.this);
                break;
            case R.id.linear_share: {
                // Builds a share sheet for the app itself with a fixed title, subtitle, logo and
                // download link; the LazyBp tags the share with this page's tracking point.
                More.of(new More.ShareConfig("电摩范，摩托车爱好者的乐园！",
                        "看车买车玩车",
                        ConstantUtil.SHARE_LOGO_URL,
                        "https://wap.shareapp.example/download",
                        "other_detail",
                        -1),
                        new ShareUtil.LazyBp(
                                null,
                                "app_share",
                                null,
                                null,"P_50112")
                        ).show
                        ( this);

            }
            break;
            case R.id.linear_safe: {
                MotorLogManager.getInstance().updateLog("A_501120314");
                AccountSecurityActivity.startActivity(this);
            }
            break;
            case R.id.linear_about: {
                MotorLogManager.getInstance().updateLog("A_501120321");
                // The about page is told whether the red dot was showing; the dot is then hidden
                // and the preference set to false, so checkNewVersion keeps it hidden on later
                // visits.
                WebActivityStarter.startAbout(SettingActivity.this,medalRedDot.isShown());
                medalRedDot.setVisibility(View.GONE);
                SharePrefrenceUtil.getInstance().keep("key_setting_new_version",false);
            }
            break;
            case R.id.linear_update: {
                showLoadingDialog("正在检测更新...",false);
                MotorLogManager.getInstance().updateLog("A_50112000718");
                // The loading dialog shown above is closed by onUpdateCheckEvent, not here.
                if (updateManager == null) {
                    updateManager = UpdateManager.getInstance();
                }
                if (updateDisposable != null && !updateDisposable.isDisposed()) {
                    updateDisposable.dispose();
                }
                // Any check still running was disposed just before, so repeated taps leave only
                // the newest check subscribed.
                updateDisposable = updateManager.checkUpdate(true, false);
            }
            break;
            case R.id.btn_exit:
                logout();
                break;
            case R.id.btn_info_list: {
                WebActivityStarter.startInfoList(this);
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppRestart.Companion.addMiddle(this);
        EventBus.getDefault().register(this);

        TextView tv = findViewById(R.id.tvAbout);
        tv.setText("关于" + AppManager.getAppName());

        BarStyle1 barStyle1 = findViewById(R.id.setting_bar);
        barStyle1.displayLeft(com.zennerel.emotofine.R.drawable.ic_back,this::onBackClicked);
        barStyle1.setTitle("设置");

        scrollView = findViewById(R.id.scroll_view);
        findViewById(R.id.btn_clear).setOnClickListener(this);
        findViewById(R.id.linear_privacy).setOnClickListener(this);
        findViewById(R.id.linear_message).setOnClickListener(this);
        ((LinearLayout)findViewById(R.id.linear_share)).setOnClickListener(this);
        ((LinearLayout)findViewById(R.id.linear_safe)).setOnClickListener(this);
        ((RelativeLayout)findViewById(R.id.linear_about)).setOnClickListener(this);
        medalRedDot = findViewById(R.id.view_medal_red_dot);
        versionRedDot = findViewById(R.id.view_version_red_dot);
        avatarView = findViewById(R.id.iv_user);
        avatarReviewView = findViewById(R.id.tvAvatarReview);
        nameView = findViewById(R.id.tv_name);
        nameReviewView = findViewById(R.id.tvNameReview);
        infoListButton = findViewById(R.id.btn_info_list);
        infoListDivider = findViewById(R.id.view_info_list);
        infoListButton.setOnClickListener(this);
        findViewById(R.id.linear_update).setOnClickListener(this);
        exitButton = findViewById(R.id.btn_exit);
        exitButton.setOnClickListener(this);
        findViewById(R.id.rl_user).setOnClickListener(this::onUserCenterClick);


        String versionName = Utility.getVersionName();
        final TextView id_app_vername = findViewById(R.id.id_app_vername);
        final String msg = "摩托范 HALO MOTO  V" + versionName ;

        id_app_vername.setText(msg);

        findViewById(R.id.ll_version).setOnClickListener(view -> onVersionClick(versionName, view));
        barStyle1.findViewById(R.id.bar1_tv_tilte).setOnClickListener(view -> onVersionTitleClick(versionName, view));

        // A screen recreated after a night-mode switch carries the earlier baseline and scroll
        // offset. Without the flag, the current mode is taken as the baseline.
        if(getIntent().getBooleanExtra(EXTRA_FROM_NIGHT,false)){

            nightMode = getIntent().getBooleanExtra(EXTRA_NIGHT,DayNightDao.isNight());

            final int y = getIntent().getIntExtra(EXTRA_SCROLL_Y,0);

            // Posted so the scroll runs after layout; an offset of 0 is skipped since the view
            // already starts at the top.
            if(y!=0)scrollView.post(()->scrollToY(y));
        }else {
            nightMode = DayNightDao.isNight();
        }

        MotorLogManager.getInstance().updateLog("P_50112");
        // Runs on every creation; it starts the server version request and sets the about-row dot
        // from the stored preference.
        checkNewVersion();


    }


    /**
     * 检测新版本
     */
    public final void checkNewVersion(){
        // The request carries the platform name and the package name; a failure reading the
        // package name is logged and the request goes out without it.
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "android");
        try {
            params.put("packageName", getApplicationInfo().packageName);
        } catch (Exception e) {
            L.e(e);
        }
        versionDisposable = GlobalApi.ApiManager.getApi()
                .getUpdateData(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<UpdateDTO>() {
                    // The dot shows only when the local version code is strictly lower, e.g. local
                    // 120 and server 121 shows it, and equal codes hide it.
                    @Override
                    public void onSuccess(UpdateDTO updateDTO) {
                        // 本地版本号小于服务器版本号时显示红点
                        if (( Utility.getVersionCode(SettingActivity.this))< updateDTO.getCode()) {
                            versionRedDot.setVisibility(View.VISIBLE);
                        } else {
                            versionRedDot.setVisibility(View.GONE);
                        }
                    }
                });

        // Defaults to true, so the dot shows until the about row has been opened once and the
        // preference written false.
        Boolean visibility = (Boolean) SharePrefrenceUtil.getInstance().read("key_setting_new_version",true);

        // 首次进入左小角标
        if (visibility) {
            medalRedDot.setVisibility(View.VISIBLE);
        } else {
            medalRedDot.setVisibility(View.GONE);
        }
    }

    /**
     * 清除webView缓存
     */
    public final void clearWebCache(){
        //清理Webview缓存数据
        WebView webView = new WebView(this);
        // A WebView is created only to reach the shared web data and cache, then destroyed at once
        // so it holds no resources.
        WebViewUtil.clearDataAndCache(webView);
        webView.destroy();
    }

    /**
     * 点击头像
     *
     * @param view v
     */
    public final void onUserCenterClick(View view) {
        MotorLogManager.getInstance().updateLog("A_501120312");
        UserCenter.startActivity(SettingActivity.this);
    }

    /**
     * 版本点击事件
     *
     * @param versionName v
     */
    public final void onVersionClick(String versionName, View view) {
        onVersionTapped(versionName);
    }

    /**
     * 版本标题点击监听
     *
     * @param versionName v
     */

    public final void onVersionTitleClick(String versionName, View view) {
        onVersionTapped(versionName);
    }

    // 连续点击：第5次复制友盟数据，第12次复制数据库并显示版本信息
    public final void onVersionTapped(String versionName) {
        // The check runs before the increment, so the 5th tap sees 4 and the 12th sees 11. Taps
        // made before the database copy returns keep raising the count until showVersionToast sets
        // it back to 0.
        if (clickCount == 4) {
            ConstantUtil.SHOW_WEB_URL = true;
            copyUmengData();
        }
        if (clickCount == 11) {
            // The database copy runs on the io scheduler and the result comes back on the main
            // thread for the toast; the handle lets onDestroy cancel it.
            singleDisposable = Single.create(this::copyDbToSdcard)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> showVersionToast(versionName, aBoolean));
        }
        // Counted after both checks so each threshold fires on exactly one tap.
        clickCount++;
    }

    /**
     * 复制数据库到sdcard
     *
     * @param e emitter
     * @throws Exception ex
     */
    public final void copyDbToSdcard(SingleEmitter<Boolean> e) throws Exception {
        //复制数据库到SDCARD
        e.onSuccess(FileUtils.copyDb2Sdcard(SettingActivity.this));
    }

    /**
     * 显示系统信息
     *
     * @param versionName 版本号
     * @param result      result
     * @throws Exception ex
     */
    public final void showVersionToast(String versionName, Boolean result) throws Exception {
        // The version and channel toast shows only if the copy reported true. The counter is reset
        // either way, so the next sequence begins at 0.
        if (result) {
            CenterToast.showToast("当前版本号：" + versionName + "渠道:" + IConfigsHolder.sConfigs.getChannel());
        }
        clickCount = 0;
    }

    /**
     * 刷新用户资料 from network
     */
    public final void refreshUserProfile() {
        // Asks for the latest profile entries of the current uid; results override the cached name
        // and avatar that onResume has already shown.
        userDataDisposable = AccountApi.Manager.getApi().getNewestUserData(IUserInfoHolder.userInfo.getUid())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<AuthorNewestBean>>() {
                    @Override
                    public void onSuccess(List<AuthorNewestBean> entity) {
                        super.onSuccess(entity);
                        // Each entry has a type: "1" is the avatar and "3" is the name. Other
                        // types, and a null or empty type, are skipped.
                        for (int i = 0; i < entity.size(); i++) {
                            String type = entity.get(i).getType();
                            if (type == null || type.isEmpty()) {
                                continue;
                            }
                            if (type.equals("1")) {
                                // Status "1" shows the review badge but leaves the stored user
                                // info unchanged. Any other status hides the badge, saves the
                                // content into IUserInfoHolder and posts UserInfoRefreshEvent. In
                                // both cases the returned content is displayed.
                                if ("1".equals(entity.get(i).getStatus())) {
                                    avatarReviewView.setVisibility(View.VISIBLE);
                                } else {
                                    avatarReviewView.setVisibility(View.GONE);
                                    IUserInfoHolder.userInfo.setAvatar(entity.get(i).getContent());
                                    EventBus.getDefault().post(new UserInfoRefreshEvent());
                                }
                                avatarView.setData(IUserInfoHolder.userInfo.getGender(), entity.get(i).getContent());
                            } else if (type.equals("3")) {
                                if ("1".equals(entity.get(i).getStatus())) {
                                    nameReviewView.setVisibility(View.VISIBLE);
                                } else {
                                    nameReviewView.setVisibility(View.GONE);
                                    IUserInfoHolder.userInfo.setUsername(entity.get(i).getContent());
                                    EventBus.getDefault().post(new UserInfoRefreshEvent());
                                }
                                nameView.setText(entity.get(i).getContent());
                            }

                        }
                    }

                    @Override
                    public void onFailure(RetrofitException exception) {
                        super.onFailure(exception);
                        // When the request fails, the view is rebuilt from the cached user info,
                        // using its review-aware name and avatar and its in-review flags for the
                        // badges.
                        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
                        nameView.setText(userInfo.getUserNameWithReview());
                        nameReviewView.setVisibility(userInfo.isNameInReview() ? View.VISIBLE : View.GONE);
                        avatarView.setData(userInfo.getGender(), userInfo.getAvatarWithReview());
                        avatarReviewView.setVisibility(userInfo.isAvatarInReview() ? View.VISIBLE : View.GONE);
                    }
                });

    }


    @Override
    public void onDestroy() {
        // Each registration made in onCreate and initListener is undone here, and each live
        // subscription is disposed before the EventBus unregister and super call.
        AppRestart.Companion.removeMiddle(this);
        GlobalSetting.getInstance().unregisterAddictObserver(addictCallback);
        if (userDataDisposable != null && !userDataDisposable.isDisposed()) {
            userDataDisposable.dispose();
        }
        if (singleDisposable != null && !singleDisposable.isDisposed()) {
            singleDisposable.dispose();
        }

        if (updateDisposable != null && !updateDisposable.isDisposed()) {
            updateDisposable.dispose();
        }
        if (updateManager != null) {
            // The update manager comes from getInstance and is created only after an update tap;
            // release is given this activity, so it is skipped if no check was made.
            updateManager.release(SettingActivity.this);
        }
        if (versionDisposable != null && !versionDisposable.isDisposed()) {
            versionDisposable.dispose();
        }

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Sets the rest-interval and young-mode labels once when the page first shows; later
        // interval changes come through addictCallback.
        showAddictTime(GlobalSetting.getInstance().hitAddictTime());
        refreshYoungModeText();
    }

    /**
     * 接收登录消息
     *
     * @param loginEvent 登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LoginEvent loginEvent) {

        // Only a logged-out event closes the screen; a login event is ignored.
        if (!loginEvent.hasLogin) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCheckEvent(UpdateCheckEvent event) {

        // Closes the loading dialog that the update row opened once the check reports back.
        dismissLoadingDialog();

    }

    @Override
    public void onResume() {
        super.onResume();

        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        // Runs on every resume, so returning from login or account screens updates the rows. Only
        // the logged-in branch starts a profile refresh.
        if (userInfo.hasLogin()) {
            nameView.setText(userInfo.getUsername());
            avatarView.setData(userInfo.getGender(), userInfo.getAvatar());
            infoListButton.setVisibility(View.VISIBLE);
            infoListDivider.setVisibility(View.VISIBLE);
            findViewById(R.id.rl_user).setVisibility(View.VISIBLE);
            findViewById(R.id.dividerUser).setVisibility(View.VISIBLE);
            findViewById(R.id.linear_safe).setVisibility(View.VISIBLE);
            findViewById(R.id.dividerSafe).setVisibility(View.VISIBLE);
            findViewById(R.id.linear_message).setVisibility(View.VISIBLE);
            refreshUserProfile();
        } else {
            // The exit button is hidden only here; the logged-in branch does not set it, so it
            // keeps its layout visibility.
            exitButton.setVisibility(View.GONE);
            infoListButton.setVisibility(View.GONE);
            infoListDivider.setVisibility(View.GONE);
            findViewById(R.id.rl_user).setVisibility(View.GONE);
            findViewById(R.id.dividerUser).setVisibility(View.GONE);
            findViewById(R.id.linear_safe).setVisibility(View.GONE);
            findViewById(R.id.dividerSafe).setVisibility(View.GONE);
            findViewById(R.id.linear_message).setVisibility(View.GONE);
        }
    }


    /**
     * 登出
     */
    public final void logout() {
        MotorLogManager.getInstance().updateLog(" A_501120323");
        // Cached user info is cleared before LoginEvent(false) is posted, so subscribers see the
        // logged-out state, including this activity's own onLogoutEvent.
        UserInfoEntity.clearUserInfo();
        EventBus.getDefault().post(new LoginEvent(false));
        CenterToast.showToastSuccess("退出成功", 0);
        finish();
    }

    @Override
    public void appRestart(){
        // RestartMiddle callback; AppRestart reaches this activity because onCreate added it,
        // until onDestroy removes it.
        finish();
    }


    public final void refreshYoungModeText(){
        String text = GlobalSetting.getInstance().hitYoungMode() ? "已开启" : "已关闭";
        ((TextView) findViewById(R.id.textYoung)).setText(text);
    }

    public final void showAddictTime(int minute) {
        // Integer division into whole hours, e.g. 90 minutes shows 1 hour and 30 minutes shows 0.
        String text = "每隔" + (minute / 60) + "小时";
        ((TextView) findViewById(R.id.textUseTime)).setText(text);
    }

    public final void showAddictDialog(){
        // Created on first use and reused, so later taps show the same dialog.
        if (addictDialog == null) {
            addictDialog = new AddictBottomSheetDialog(this, "开启休息提醒，合理分配时间", "",
                    UiViewBindingKt.getDp(280));
        }
        addictDialog.show();
    }

    public final Unit onAddictTimeChanged(Integer minute) {
        showAddictTime(minute);
        // Adapts the observer to Function1 and returns null; the result is not used by this class.
        return null;
    }

    public final void restartForNightChange(){
        // Rebuilds the main screen for the new mode and closes this one.
        MTMainActivity.newInstanceForNightChanged(SettingActivity.this);
        finish();
    }

    public final void clearImageDiskCache(){
        ImageLoader.clearDiskCache(SettingActivity.this);
    }

    public final void onCacheCleared(){
        dismissLoadingDialog();
        CenterToast.showToast("清除缓存成功");
    }

    public final void scrollToY(int y){
        // scrollBy moves relative to the current position; it equals the saved offset because it
        // runs right after creation, while the view is still at the top.
        this.scrollView.scrollBy(0,y);
    }

    /**
     * 复制友盟数据到剪切板
     */
    public final void copyUmengData() {
        try {
            // The device id and MAC are copied to the clipboard twice; the second copy replaces
            // the first with a JSON object holding device_id and mac. Any exception is logged and
            // its message shown in a toast.
            String device_id = DeviceConfig.getDeviceIdForGeneral(this);
            String mac = DeviceConfig.getMac(this);
            ClipboardManagerUtils.Companion.copyText(SettingActivity.this,"友盟数据已复制到剪切板","友盟数据已复制到剪切板");
            ClipboardManagerUtils.Companion.copyText(SettingActivity.this,"{\"device_id\":\"" + device_id + "\",\"mac\":\"" + mac + "\"}","友盟数据复制成功!");
        } catch (Exception e) {
            L.e(e);
            CenterToast.showToast("友盟数据异常："+e.getMessage());
        }
    }

    public final void onBackClicked(View view){
        // Title-bar back arrow; goes through onBackPressed so the night-mode check also applies.
        onBackPressed();
    }
}

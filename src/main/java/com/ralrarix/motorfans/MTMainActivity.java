/*
 * Hosts the app's main screen: a bottom tab bar over one fragment container, where each tab's
 * fragment is created once, tagged "tab:N", and afterwards only shown or hidden. Tab requests from
 * taps, launch intents, banners, shortcuts and other screens all end in commitTabSwitch, which
 * defers any switch while a newly created fragment is still loading and replays the last deferred
 * request when that fragment reports it has loaded. The activity also subscribes to EventBus
 * events for login, token errors, config refresh, night mode and publishing progress. It updates
 * the bottom bar's red dots and tags from presenter message data and stored flags, and keeps the
 * status bar style in step with the visible tab. Finishing sends the user to the launcher; a
 * restart request finishes the activity and continues the restart after onDestroy.
 */
package com.ralrarix.motorfans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.DeviceUtil;
import com.ralrarix.motorfans.cars.price.AskPriceController;
import com.ralrarix.motorfans.common.exit.DoubleBackExitCallback;
import com.ralrarix.motorfans.common.threading.MainThreadImpl;
import com.ralrarix.motorfans.common.ui.HomeBottomViewV2;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.common.utils.UpdateManager;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.edit.po.PublishProgressEvent;
import com.ralrarix.motorfans.edit.po.PublishResultEvent;
import com.ralrarix.motorfans.edit.po.PublishStartEvent;
import com.ralrarix.motorfans.event.EnergyMainPageEvent;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.NightChangedEvent;
import com.ralrarix.motorfans.event.TokenErrorEntity;
import com.ralrarix.motorfans.home.jsi.NavigateByEnergyDelegate;
import com.ralrarix.motorfans.map.RidingMemoryCache;
import com.ralrarix.motorfans.map.riding.RidingSettingActivity;
import com.ralrarix.motorfans.map.riding.UserRidingActivity;
import com.ralrarix.motorfans.mine.restart.AppRestart;
import com.ralrarix.motorfans.mine.restart.RestartHost;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch;
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack;
import com.ralrarix.motorfans.modules.base.InitializeLog;
import com.ralrarix.motorfans.modules.carbarn.HomeMotorBarnFragment;
import com.ralrarix.motorfans.modules.global.event.WholeConfigRefreshEvent;
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenHelper;
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenType;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;
import com.ralrarix.motorfans.modules.global.notify.ZoneForbidNotifyController;
import com.ralrarix.motorfans.modules.home.HomeBaseFragmentHost;
import com.ralrarix.motorfans.modules.home.HomeFragmentV2;
import com.ralrarix.motorfans.modules.home.HomeMessageManager;
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity;
import com.ralrarix.motorfans.modules.home.message.MessageTipManager;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mall.main.home.MallBackgroundStyle;
import com.ralrarix.motorfans.modules.mall.main.home.MallHomeFragment;
import com.ralrarix.motorfans.modules.mine.index.EMMineFragment;
import com.ralrarix.motorfans.modules.zone.main.ZoneMainFragment;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.umeng.message.PushAgent;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.ReserveConfig;
import osp.leobert.android.tracker.pager.TrackedPager;

@TrackedPager(pagerPoint = "首页",
               reserveConfig = @ReserveConfig(asPoint = "首页", on = "test_essay_detail"),
               autoReport = false)
@KeepSuperState
@RouterUri(exported = true, path = {"/home"})
public class MTMainActivity extends CommonActivity implements HomeBottomViewV2.OnTabClickedListener,
        MtMainContact.View,
        NavigateByEnergyDelegate.HomeNextNavigatorHandler,
        HomeBaseFragmentHost,
        MallBackgroundStyle.StyleHost,
        RestartHost {

    // Intent extra key for a sub-navigation action (such as "carport_index" or "ggl") that
    // handleLaunchIntent passes to dispatchSubNavigate.
    public static final String BANNER_ACTION = "b_a";
    // Intent extra key for a source type that handleLaunchIntent passes to
    // NavigateByEnergyDelegate; it is checked before BANNER_ACTION, so it wins when both are set.
    public static final String ENERGY_ACTION = "type";
    public static String FRAGMENTS_TAG = "android:support:fragments";
    @Deprecated
    public static final int REQUEST_CLIP_AVATAR = 0x68;

    // Extra key read only inside the BANNER_ACTION branch of handleLaunchIntent, so a shortcut
    // action has an effect only when a banner action is also present.
    public static final String SHORT_CUTS_ACTION = "shortCutsAction";
    // Compared with TextUtils.equals against the SHORT_CUTS_ACTION extra; a match starts riding
    // setup, after login if needed.
    public static final String SHORT_CUTS_ACTION_START_RIDE = "开始骑行";
    // Boolean extra; when true, getIntentInfo sets the one-shot fromDarkChange flag and
    // setupAfterInit opens the mine tab.
    public static final String NIGHT_CHANGED_EXTRA = "k_n";

    // Posts the event value "type_0"; the four post*TabEvent methods differ only in this value,
    // and each indexSubNavigate branch posts one of them.
    public static void postFollowTabEvent() {
        EventBus.getDefault().post(new EnergyMainPageEvent("type_0"));
    }

    public static void postRecoTabEvent() {
        EventBus.getDefault().post(new EnergyMainPageEvent("type_1"));
    }

    public static void postNearbyTabEvent() {
        EventBus.getDefault().post(new EnergyMainPageEvent("type_2"));
    }

    public static void postLivingTabEvent() {
        EventBus.getDefault().post(new EnergyMainPageEvent("type_4"));
    }

    public RelativeLayout mainRoot;
    public FrameLayout progressView;
    public ProgressBar progressBar;
    public TextView progressText;
    public HomeBottomViewV2 bottomTabView;
    public MTMainPresenter presenter;
    @Nullable public UpdateManager updateManager;
    @Nullable
    public HomeFragmentV2.Banner20Controller banner20Controller;
    @Nullable
    public MallBackgroundStyle mallBackgroundStyle;
    // Starts true because the first tab added by addInitialTab is still loading; commitTabSwitch
    // only queues requests until finishTabLoad clears this flag.
    public boolean isFragmentLoading = true;//Fragment 是否在加载中，加载中时阻止快速切换
    @MainTabType public int currentType = 0;//当前显示的 Tab
    // -1 means no switch is queued; any value other than -1 is replayed by finishTabLoad. Only the
    // latest request made during loading is kept.
    @MainTabType public int pendingType = -1;//加载中收到的切换请求，加载完成后处理
    public boolean isRestarting = false;  //是否是重启行为，是重启行为，YES
    public boolean fromDarkChange = false;//是否是夜间模式改变启动


    @Override
    public boolean canShare() {
        return false;
    }

    // Sets the flag before finish() so that onDestroy, which runs later, knows to call
    // AppRestart.continueRestart.
    @Override
    public void beginRestart() {
        this.isRestarting = true;
        finish();
    }

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, MTMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * banner的首页跳转   todo 是否还合适？
     *
     * @param context
     * @param key     key
     */
    public static void newInstanceBannerAction(Context context, String key) {
        Intent intent = new Intent(context, MTMainActivity.class);
        intent.putExtra(BANNER_ACTION, key);
        context.startActivity(intent);
    }

    /**
     * 动态转发，支持首页跳转
     */
    public static void newInstanceEnergyAction(Context context, String srctype) {
        Intent intent = new Intent(context, MTMainActivity.class);
        intent.putExtra(ENERGY_ACTION, srctype);
        context.startActivity(intent);
    }

    /**
     * 支持夜间模式改变时保留主页面+我的页面
     *
     * @param context context
     */
    public static void newInstanceForNightChanged(Context context) {
        Intent intent = new Intent(context, MTMainActivity.class);
        intent.putExtra(NIGHT_CHANGED_EXTRA, true);
        context.startActivity(intent);
    }

    public static void setBanner20Controller(MTMainActivity at,
            HomeFragmentV2.Banner20Controller bcontroller) {
        at.banner20Controller = bcontroller;
    }

    // Called on token errors and on logout. It clears the shared HomeMessageManager message and
    // hides the follow-tab dot on the home (tab 0) and zone (tab 2) fragments; fragments not yet
    // created are skipped.
    public final void clearFollowTabDot() {
        HomeFragmentV2 fragment = (HomeFragmentV2) getSupportFragmentManager().findFragmentByTag(tabTag(0));
        HomeMessageManager.getInstance().clearMessage();
        if (fragment != null) {
            fragment.displayFollowTabNot(false);
        }

        ZoneMainFragment groundFragment = (ZoneMainFragment) getSupportFragmentManager().findFragmentByTag(tabTag(2));
        if (groundFragment != null) {
            groundFragment.displayFollowTabNot(false);
        }
    }

    // Builds a fresh fragment for a tab index and wires its onLoaded callback to finishTabLoad
    // with the same index, which ends the loading state set in commitTabSwitch. Index 3, or any
    // index not listed, is logged and yields null.
    public final Fragment createTabFragment(@MainTabType int tabIndex) {
        switch (tabIndex) {
            case 0: {
                HomeFragmentV2 homeFragmentV2 = HomeFragmentV2.newInstance();
                // The home fragment's navigation requests are turned into simulated tab taps: mine
                // to tab 5, car port to tab 1, car-use nearby to tab 4. Banner actions go through
                // dispatchSubNavigate.
                homeFragmentV2.setInteractActivityListener(new HomeFragmentV2.InteractActivityListener() {
                    @Override
                    public View getBottomBar() {
                        return bottomTabView;
                    }

                    @Override
                    public void navigate2Mine() {
                        imitateTabClick(5);
                    }

                    @Override
                    public void navigate2CarPortHome() {
                        imitateTabClick(1);
                    }

                    @Override
                    public void injectBanner20Controller(HomeFragmentV2.Banner20Controller controller) {
                        setBanner20Controller(MTMainActivity.this, controller);
                    }

                    @Override
                    public void navigate2CarUseNearByHome() {
                        imitateTabClick(4);
                    }

                    @Override
                    public void onSomeBannerAction(String action) {
                        MTMainActivity.this.onSomeBannerAction(action);
                    }

                    @Override
                    public void notifyLocationResult() {
                    }
                });
                homeFragmentV2.setOnLoadedListener(()->onHomeFragmentLoaded(tabIndex));
                return homeFragmentV2;
            }
            case 1: {
                HomeMotorBarnFragment fragment = HomeMotorBarnFragment.newInstance();
                fragment.setOnLoadedListener(()->onBarnFragmentLoaded(tabIndex));
                return fragment;
            }
            case 2: {//随机地面
                ZoneMainFragment fragment = ZoneMainFragment.Companion.newInstance(false);
                fragment.setOnLoadedListener(()->onZoneFragmentLoaded(tabIndex));
                return fragment;
            }
            case 4: {
                MallHomeFragment mallFragment = MallHomeFragment.Companion.newInstance();
                mallFragment.setOnLoadedListener(()->onMallFragmentLoaded(tabIndex));
                return mallFragment;
            }
            case 5: {
                EMMineFragment mine = EMMineFragment.Companion.newInstance();
                mine.setOnLoadedListener(()->onMineFragmentLoaded(tabIndex));
                return mine;
            }
            default: {
                L.i(Utility.getLogTag(), "unknown page index, do nothing");
                return null;
            }
        }
    }

    // Builds the fragment tag that every lookup in this class uses, e.g. index 2 gives "tab:2".
    public final String tabTag(@MainTabType int tabIndex) {
        return "tab:" + tabIndex;
    }

    /***
     * 首页内子页面跳转 ...homeindex打开的导航路径
     */
    public final void dispatchSubNavigate(@NonNull String action) {
        switch (action) {
            case "carport_index":
            case "use_motor_index":
                carbarnSubNavigate(action);
                break;
            case "user_index":
                profileSubNavigate(action);
                break;
            case "mall_index":
                mallSubNavigate(action);
                break;
            case "ggl":
                imitateTabClick(2);
                // The zone fragment is looked up right after the switch is requested; if no
                // fragment exists under "tab:2" yet, selectNewGround is not called.
                ZoneMainFragment groundFragment = (ZoneMainFragment) getSupportFragmentManager()
                        .findFragmentByTag(tabTag(2));
                if (groundFragment != null) {
                    groundFragment.selectNewGround();
                }
                break;
            default:
                indexSubNavigate(action);
                break;
        }
    }

    /***
     * 动态推荐，发布页 等跳转首页的导航路径
     */
    public final void navigateByEnergyType(String srcType) {
        NavigateByEnergyDelegate.helpHomePage(this, srcType);
    }

    /**
     * 刷新选中的标签（点击的当前标签就相当于刷新当前内容）
     *
     * @param tabIndex tab index
     */
    public final void refreshSelectedTab(@MainTabType int tabIndex) {
        // Only the tab the bottom bar records as selected is refreshed, so a repeat tap that
        // reaches here for any other tab does nothing. Tab 5 has no refresh case.
        if (tabIndex != bottomTabView.lastSelectType) return;
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tabTag(tabIndex));
        if (fragment == null) return;
        switch (tabIndex) {
            case 0:
                if (fragment instanceof HomeFragmentV2) {
                    MotorLogManager.track("A_10065002840");
                    ((HomeFragmentV2) fragment).refreshChild();
                }
                break;
            case 1:
                if (fragment instanceof HomeMotorBarnFragment) {
                    ((HomeMotorBarnFragment) fragment).refreshCarPort();
                }
                break;
            case 2:
                if (fragment instanceof ZoneMainFragment) {
                    ((ZoneMainFragment) fragment).scroll2TopWithAction();
                }
                break;
            case 4:
                if (fragment instanceof MallHomeFragment) {
                    ((MallHomeFragment) fragment).scroll2TopWithAction();
                }
                break;
        }
    }

    /**
     * 处理intent
     * {@link #ENERGY_ACTION}表示：来自于动态 即首页
     * {@link #BANNER_ACTION}表示：来自banner 即首页
     */
    public final void handleLaunchIntent(Intent intent) {
        // The handled extra is overwritten with "" afterwards. TextUtils.isEmpty counts "" as
        // empty, so handling the same intent again does not repeat the navigation.
        if (null == intent) return;
        String energyAction = intent.getStringExtra(ENERGY_ACTION);
        String bannerAction;
        if (!TextUtils.isEmpty(energyAction)) {
            navigateByEnergyType(energyAction);
            intent.putExtra(ENERGY_ACTION, "");
        } else if (!TextUtils.isEmpty(bannerAction = intent.getStringExtra(BANNER_ACTION))) {
            dispatchSubNavigate(bannerAction);
            intent.putExtra(BANNER_ACTION, "");
            //可能是shortcut
            String shortCutAction = intent.getStringExtra(SHORT_CUTS_ACTION);
            if (!TextUtils.isEmpty(shortCutAction)) {
                MotorLogManager.track("S_00000000000187", Pair.create("tag", shortCutAction));
                if (TextUtils.equals(shortCutAction, SHORT_CUTS_ACTION_START_RIDE)) {
                    // When the user is logged out, riding setup starts only from
                    // chainLoginSuccess; cancelling login leaves the user on this screen.
                    if (Utility.checkHasLogin()) {
                        RidingSettingActivity.Companion.startForRiding(this);
                    } else {
                        LoginChainLaunch.INSTANCE.launch(context, new OnChainLoginCallBack() {
                            @Override
                            public void chainLoginCancel() {
                            }

                            @Override
                            public void chainLoginSuccess() {
                                RidingSettingActivity.Companion.startForRiding(MTMainActivity.this);
                            }
                        }, null, "S_00000000000187");
                    }
                }
            }
        }
    }

    public final void checkSmallPackage() {
        AppManager.isSmallPackage();
    }

    // ZoneForbidNotifyController is given a method reference that returns this activity, not the
    // activity itself. The notifyManager it registers on is added to and removed from
    // NotifyManager in onResume and onPause.
    public final void setupHomeComponents() {
        // The launch intent is handled here, after the initial tab has been added in
        // setupAfterInit.
        notifyManager.registerDisplayer(new ZoneForbidNotifyController(this::getThisActivity));
        handleLaunchIntent(getIntent());
        //消息提示因子，随activity生命周期
        getLifecycle().addObserver(MessageTipManager.getInstance());
    }

    // Reads the launch intent, not one delivered later through onNewIntent.
    public final boolean isNightChangedIntent() {
        Intent intent = getIntent();
        return intent.getBooleanExtra(NIGHT_CHANGED_EXTRA, false);
    }

    // The five on*FragmentLoaded callbacks all just call finishTabLoad; there is one per fragment
    // type so each can be passed as that type's loaded listener.
    public final void onZoneFragmentLoaded(int tabIndex) {
        finishTabLoad(tabIndex);
    }

    public final void onBarnFragmentLoaded(int tabIndex) {
        finishTabLoad(tabIndex);
    }

    public final void onMallFragmentLoaded(int tabIndex) {
        finishTabLoad(tabIndex);
    }

    public final void onMineFragmentLoaded(int tabIndex) {
        finishTabLoad(tabIndex);
    }

    public final void onHomeFragmentLoaded(int tabIndex) {
        finishTabLoad(tabIndex);
    }

    public final Activity getThisActivity() {
        return this;
    }

    // Callback for the stored mall-tab flag read in onFirstVisible, which defaults to 0. It
    // returns null in place of Kotlin Unit.
    public final Unit onMallTagChanged(Integer it) {
        if (it == 0) {
            bottomTabView.hideMallTag();
        } else {
            bottomTabView.hideMallTag();
        }
        return null;
    }

    // A stored car-port flag of 0 (the default) shows the car-port tag; any other value hides it.
    public final Unit onCarPortTagChanged(Integer it) {
        if (it == 0) {
            bottomTabView.showCarPortTag();
        } else {
            bottomTabView.hideCarPortTag();
        }
        return null;
    }

    // Called after a car-port tap with the stored flag. "if_new" is "1" when the flag is still 0,
    // meaning the first tap. The flag is then written as 1, so later reads hide the tag and report
    // "0".
    public final Unit onCarPortTagLoaded(Integer it) {
        String color = DayNightDao.getTagString();
        MotorLogManager.track("A_400690099", Pair.create("color", color), Pair.create("if_new", it == 0 ? "1" : "0"));
        HaloDataStoreKt.dataStoreEdit(this, HaloDataStoreKt.getCARPORT_TAB_TAG(), 1);
        return null;
    }

    // Passed to DoubleBackExitCallback in setupAfterInit as the action shown on the first back
    // press.
    public static Unit showExitToast() {
        CenterToast.showToast("再按一次退出程序");
        return null;
    }

    public final void trackDeviceInfo() {
        MotorLogManager.track("A_100650098", Pair.create("color", DayNightDao.getTagString()));
        // UTF-8 is supported on every Java platform, so the catch exists only because
        // URLEncoder.encode declares a checked exception.
        try {
            MotorLogManager.track("P_10065", Pair.create("color", DayNightDao.getTagString()),
                    Pair.create("model", DeviceUtil.getDeviceManufacturer() + ":" + URLEncoder.encode(Build.MODEL, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            L.e(e);
        }
    }

    /**
     * 执行 Tab 切换，Fragment 加载中时推迟执行
     */
    public final void commitTabSwitch(@MainTabType int tabIndex) {
        // While a fragment is loading, the request is stored rather than applied. For example,
        // tapping tab 4 and then tab 5 during loading leaves pendingType at 5, and only tab 5 is
        // shown when loading ends.
        if (isFragmentLoading) {
            pendingType = tabIndex;
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();

        Fragment oldFragment = fm.findFragmentByTag(tabTag(currentType));
        Fragment newFragment = fm.findFragmentByTag(tabTag(tabIndex));

        // The transaction changes fragments only when the target differs from the current one, or
        // when no current fragment is found. Reselecting the visible tab still updates the status
        // bar and commits an empty transaction.
        if (oldFragment != newFragment || oldFragment == null) {
            if (newFragment != null && newFragment.isAdded()) {
                tx.show(newFragment);
                // The shown fragment may reach RESUMED, while the hidden one below is capped at
                // STARTED, so only the visible tab is resumed.
                tx.setMaxLifecycle(newFragment, Lifecycle.State.RESUMED);
            } else {
                // 进入加载状态并创建 Fragment
                isFragmentLoading = true;
                Fragment created = createTabFragment(tabIndex);
                tx.add(R.id.fragment_container, created, tabTag(tabIndex));
                tx.setMaxLifecycle(created, Lifecycle.State.RESUMED);
            }
            if (oldFragment != null) {
                tx.hide(oldFragment);
                tx.setMaxLifecycle(oldFragment, Lifecycle.State.STARTED);
            }
            // currentType changes as soon as the transaction is built, before
            // commitAllowingStateLoss runs it asynchronously.
            currentType = tabIndex;
        }
        updateStatusBarForTab(tabIndex);
        tx.commitAllowingStateLoss();
    }

    /**
     * 首次显示时添加对应 Tab 并标记为当前
     */
    public final void addInitialTab(@MainTabType int tabIndex) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        Fragment fragment = createTabFragment(tabIndex);
        tx.add(R.id.fragment_container, fragment, tabTag(tabIndex));
        tx.commitAllowingStateLoss();
        currentType = tabIndex;
    }

    // The queued index is replayed through commitTabSwitch and only then reset to -1. If the
    // replay creates another fragment, loading starts again and new requests queue behind it.
    public final void finishTabLoad(@MainTabType int tabIndex) {
        isFragmentLoading = false;
        if (pendingType != -1) {
            commitTabSwitch(pendingType);
            pendingType = -1;
        }
    }

    @Override
    public void profileSubNavigate(String action) {
        imitateTabClick(5);
    }

    @Override
    public void carbarnSubNavigate(String action) {
        imitateTabClick(1);
    }

    @Override
    public void rideSubNavigate(String action) {
        //裸的骑行跳过去
        UserRidingActivity.Companion.newInstance(this);
    }

    @Override
    public void mallSubNavigate(String action) {
        imitateTabClick(4);
    }

    @Override
    public void usedCarSubNavigate(String action) {
        imitateTabClick(4);
    }

    @Override
    public void indexSubNavigate(String action) {
        // The home tab is selected first. The matching home sub-tab event is then posted after 200
        // ms through the main-thread handler, so it reaches the EventBus only after the switch has
        // been issued.
        switchPage(0);
        bottomTabView.showTabView(0);
        if (NavigateByEnergyDelegate.types2HomeIndex_Follow.contains(action)) {
            MainThreadImpl.getInstance().postDelayed(MTMainActivity::postFollowTabEvent, 200L);
        } else if (NavigateByEnergyDelegate.types2HomeIndex_Reco.contains(action)) {
            MainThreadImpl.getInstance().postDelayed(MTMainActivity::postRecoTabEvent, 200L);
        } else if (NavigateByEnergyDelegate.types2HomeIndex_Nearby.contains(action)) {
            MainThreadImpl.getInstance().postDelayed(MTMainActivity::postNearbyTabEvent, 200L);
        } else if (NavigateByEnergyDelegate.types2HomeIndex_Living.contains(action)) {
            MainThreadImpl.getInstance().postDelayed(MTMainActivity::postLivingTabEvent, 200L);
        } else {
            L.e("MtMain", "not support index sub navigate:" + action + ", try push cases ");
            // "index_hoop" matches none of the home sub-tab type sets, so it is handled here by
            // switching to tab 2 instead.
            if (TextUtils.equals("index_hoop", action)) {
                switchPage(2);
                bottomTabView.showTabView(2);
            }
        }
    }

    /**
     * 首页底部的tab点击的情况    点击相应的tab
     */
    public void imitateTabClick(@MainTabType int tabType) {
        if (AppManager.hasType(tabType)) {
            bottomTabView.showTabView(tabType);
            onTabClicked(tabType, false);
        }
    }

    @Override
    public void onSomeBannerAction(@NotNull String action) {
        dispatchSubNavigate(action);
    }

    @Override
    public void onTabClicked(@MainTabType int type, boolean isRepeat) {
        L.d(TAG, "iOnClick = " + type);
        if (!AppManager.hasType(type)) {
            return;
        }
        if (null != presenter) {
            presenter.fetchMsgStatue();
        }
        if (isRepeat) {
            refreshSelectedTab(type);
        }
        switch (type) {
            case 0:
                switchPage(0);
                MotorLogManager.track("A_100650098", Pair.create("color", DayNightDao.getTagString()));
                break;
            case 1:
                switchPage(1);
                // The car-port flag is read asynchronously and logged by onCarPortTagLoaded, but
                // the tag is hidden right away without waiting for that read.
                HaloDataStoreKt.dataStoreGet(this, HaloDataStoreKt.getCARPORT_TAB_TAG(), 0, this::onCarPortTagLoaded);
                bottomTabView.hideCarPortTag();
                break;
            case 2:
                MotorLogManager.track("A_10065003765");
                switchPage(2);
                break;
            case 4: {
                // Writing 1 marks the mall tag as seen, so onMallTagChanged is later given 1
                // rather than the default 0.
                HaloDataStoreKt.dataStoreEdit(this, HaloDataStoreKt.getMALL_TAB_TAG(), 1);
                bottomTabView.hideMallTag();
                MotorLogManager.track("A_10029002692");
                switchPage(4);
                break;
            }
            case 5:
                bottomTabView.hideMineRedDot();
                switchPage(5);
                MotorLogManager.track("A_10065000943");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenErrorEntity(TokenErrorEntity mTokenErrorEntity) {
        clearFollowTabDot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWholeConfigBack(WholeConfigRefreshEvent mWholeConfigRefreshEvent) {
        L.d(TAG, "=====onWholeConfigBack");
        checkSmallPackage();
    }

    // Logging in refreshes the message status; logging out clears the follow-tab dots. A null
    // event is ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoRefresh(LoginEvent loginEvent) {
        if (loginEvent != null) {
            if (loginEvent.hasLogin) {
                if (null != presenter) {
                    presenter.fetchMsgStatue();
                }
            } else {
                clearFollowTabDot();
            }
        }
    }

    // Resets the progress bar to 0 before the first progress event arrives; onPublishResultEvent
    // hides the progress view again.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishStartEvent(PublishStartEvent event) {
        progressBar.setProgress(0);
        progressText.setText("发布中 0%");
        progressView.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishProgressEvent(PublishProgressEvent event) {
        // 进度
        L.d("test", "progress == " + event.getProgress());
        progressText.setText("发布中 " + event.getProgress() + "%");
        progressBar.setProgress(event.getProgress());
    }

    /**
     * 发布结束，隐藏进度    不关心发布是否成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishResultEvent(PublishResultEvent event) {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void displayMsgStatue(MessageNewEntity msgEntity) {
        HomeMessageManager.getInstance().setMessageEntity(msgEntity);
        if (bottomTabView.lastSelectType == 5) {
            bottomTabView.hideMineRedDot();
        } else {
            updateMineRedDot(msgEntity, bottomTabView);
        }

        HomeFragmentV2 fragment = (HomeFragmentV2) getSupportFragmentManager().findFragmentByTag(tabTag(0));
        MessageTipManager.getInstance().updateCount(msgEntity, this);
    }

    public final void updateMineRedDot(MessageNewEntity msgEntity, HomeBottomViewV2 homeBottomView) {
        // Logged-out users never see the dot. Logged-in users see it only when the first component
        // of the badge state is true; a null entity hides it.
        boolean hasLogin = IUserInfoHolder.userInfo.hasLogin();
        if (!hasLogin) {
            homeBottomView.hideMineRedDot();
            return;
        }
        if (msgEntity != null && msgEntity.getBadgeState().component1()) {
            homeBottomView.showMineRedDot();
            return;
        }
        homeBottomView.hideMineRedDot();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_mtmain;
    }

    // One-shot flag: returns true only on the first call after a night-mode launch, and false on
    // every call after that.
    @Override
    public boolean fromDarkChangeOnce() {
        if (fromDarkChange) {
            fromDarkChange = false;
            return true;
        }
        return false;
    }

    @Override
    public void finish() {
        // Starts the launcher's home screen before finishing, so closing the main screen leaves
        // the app in the background rather than returning to an earlier screen in the task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        super.finish();
        // Clears the whole pager tracking chain after super.finish(), so page traces start fresh
        // on the next launch.
        PagerChainTracker.Companion.clearAll();
    }

    @Override
    public void initView() {
        checkSmallPackage();
        initPresenter();

        trackDeviceInfo();

        // check riding status
        RidingMemoryCache.getInstance().checkNeedStartRiding();

        setupAfterInit();
    }

    @Override
    public void initPresenter() {
        // Creates the presenter only once, so repeated calls keep the same instance and its
        // disposables.
        if (null == presenter) presenter = new MTMainPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
    }

    /**
     * setup after view &. presenter &. data init
     * <p>
     * 包含首页初始化的各种组件
     */
    public final void setupAfterInit() {
        dismissStateView();
        bottomTabView.setIOnClickListener(this);
        // The first entry of AppManager's tab list becomes the initial tab; this assumes the list
        // is not empty.
        addInitialTab(AppManager.getTabIndexList().get(0));
        // The guard prevents a second registration, which EventBus rejects for a subscriber that
        // is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // On a night-mode relaunch, the mine tab is requested while the initial tab is still
        // loading. The request is stored in pendingType and applied in finishTabLoad once the
        // initial fragment loads.
        if (isNightChangedIntent()) {
            profileSubNavigate("user_index");
        }

        getOnBackPressedDispatcher().addCallback(this, new DoubleBackExitCallback(MTMainActivity::showExitToast));

        setupHomeComponents();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        long t0 = System.currentTimeMillis();
        L.d(TAG, "====== onCreate  = " + android.os.Process.myPid());
        // Emptying the bundle before super.onCreate means nothing, fragments included, is restored
        // from saved state. The tab fragments are rebuilt by addInitialTab instead.
        if (null != savedInstanceState) {
            L.d(TAG, "====== savedInstanceState is not null ");
            savedInstanceState.clear();
        }
        // Created before super.onCreate, so getMallBackgroundStyle and updateStatusBarForTab find
        // it non-null from then on.
        if (mallBackgroundStyle == null) {
            mallBackgroundStyle = new MallBackgroundStyle(this);
        }
        super.onCreate(savedInstanceState);
        InitializeLog.INSTANCE.log("主页Create", t0, System.currentTimeMillis());
        PushAgent.getInstance(this).onAppStart();
        AskPriceController.INSTANCE.clearCacheAskPricePhone();

        // Registers this activity as the restart host; beginRestart is the entry point it uses.
        AppRestart.Companion.setRestartHost(this);
    }

    @Override
    public void onDestroy() {
        if (null != bottomTabView) {
            bottomTabView.setDestroy();
        }
        if (banner20Controller != null) {
            banner20Controller.onDestroy();
        }
        // Unregisters from EventBus unconditionally, balancing the registration made in
        // setupAfterInit.
        EventBus.getDefault().unregister(this);
        if (null != presenter) presenter.onDestroy();
        if (null != updateManager) updateManager.release(this);
        super.onDestroy();

        // The restart continues only after super.onDestroy, once this activity's teardown has
        // completed.
        if(isRestarting){
            AppRestart.Companion.continueRestart();
        }
    }

    @Override
    public void onResume() {
        InitializeLog.INSTANCE.finish();
        L.d(TAG, "===== onResume pid = " + android.os.Process.myPid());
        super.onResume();
        if (null != updateManager) updateManager.recheckLatestForceUpgradeVersionHasInstalled(this);
        // Adds this screen's notifyManager while it is in the foreground; onPause removes it
        // again.
        NotifyManager.Companion.add(notifyManager);
        presenter.onResume();
        if (Utility.checkHasLogin()) {
            if (null != presenter) {
                presenter.fetchMsgStatue();
            }
        }
        //try correct riding time
        RidingMemoryCache.getInstance().correctTime();
        //maybe display the riding entry view
        bottomTabView.visibleRidingView(RidingMemoryCache.getInstance().isRiding(), currentType);
        HintNotificationOpenHelper.INSTANCE.showNotificationHintDialog(this, HintNotificationOpenType.HINT_TYPE_HOME, null, null);
    }

    @Override
    public void onPause() {
        L.d(TAG, "==== onPause pid = " + android.os.Process.myPid());
        NotifyManager.Companion.remove(notifyManager);
        presenter.onPause();
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNightChangedEvent(NightChangedEvent event) {
        finish();
    }

    @Override
    public View getBottomBar() {
        return bottomTabView;
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        //一次性的
        if (isNightChangedIntent()) {
            fromDarkChange = true;
        }
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        mainRoot = (RelativeLayout) findViewById(R.id.main_root);
        progressView = (FrameLayout) findViewById(R.id.view_progress);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressText = (TextView) findViewById(R.id.tv_progress);
        bottomTabView = (HomeBottomViewV2) findViewById(R.id.main_bottom_tab_container);
    }

    @Override
    public Activity getAttachedActivity() {
        return this;
    }

    @Override
    public void onContentScrollStateChanged(int newState, boolean filterOK) {
        L.d("onContentScrollStateChanged", "" + filterOK);
        if (null != banner20Controller) {
            if (newState == 0) {
                if (filterOK) {
                    //进入休眠
                    banner20Controller.asDoze();
                } else {
                    banner20Controller.asNormal();
                }
            } else {
                banner20Controller.asDoze();
            }
        }
    }

    @Override
    public void onContentViewScrolledEnough() {
        bottomTabView.tryShowHomeSticky();
    }

    @Override
    public void onContentViewScrolledReset() {
        bottomTabView.tryShowHomeNormal();
    }

    @Override
    public View decorRootView(View contentView) {
        View dedRoot = super.decorRootView(contentView);
        try {
            stateView = StateView.bind((ViewGroup) dedRoot.findViewById(R.id.state_view_stub));
        } catch (Exception e) {
            L.e(e);
        }
        return dedRoot;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        L.d(TAG, "===== onNewIntent pid = " + android.os.Process.myPid());
        RidingMemoryCache.getInstance().checkNeedStartRiding();

        // 处理Intent
        handleLaunchIntent(intent);

    }

    @Override
    public void onTrimMemory(int level) {
        if (level >= TRIM_MEMORY_MODERATE) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        L.d("onLowMemory");
        Glide.get(this).clearMemory();
    }

    /**
     * switch the fragment by key
     */
    public void switchPage(@MainTabType int tabIndex) {
        if (AppManager.getTabIndexList().contains(tabIndex)) {
            commitTabSwitch(tabIndex);
        }
    }

    public int getCurrentType() {
        return currentType;
    }

    /**
     * 设置底部导航栏阴影是否显示
     *
     * @param isVisibly
     */
    public void visibleBottomShadow(boolean isVisibly) {
        bottomTabView.visibleShadow(isVisibly);
    }

    /**
     * 首次进入得时候就执行这个操作
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        if (null == updateManager) updateManager = UpdateManager.getInstance();
        Disposable dis = updateManager.checkUpdate(false, true);
        if (null != presenter) {
            presenter.addDisposable(dis);
        }

        HaloDataStoreKt.dataStoreGet(this, HaloDataStoreKt.getMALL_TAB_TAG(), 0, this::onMallTagChanged);
        HaloDataStoreKt.dataStoreGet(this, HaloDataStoreKt.getCARPORT_TAB_TAG(), 0, this::onCarPortTagChanged);
    }

    // Tabs 0 and 2 let their own fragment set the bar and mark the home style as changed. Any
    // other tab clears that mark and activates the mall style only for tab 4. If no mall style
    // exists, the activity's default status bar color is applied.
    public final void updateStatusBarForTab(@MainTabType int tabIndex) {
        if (tabIndex == 0) {
            HomeFragmentV2 homeFragment = (HomeFragmentV2) getSupportFragmentManager().findFragmentByTag(tabTag(0));
            if (homeFragment != null) {
                homeFragment.changeActivityStatus();
            }
            if (mallBackgroundStyle != null) {
                mallBackgroundStyle.setHomeChanged(true);
            }
        } else if (tabIndex == 2) {
            ZoneMainFragment zoneFragment = (ZoneMainFragment) getSupportFragmentManager().findFragmentByTag(tabTag(2));
            if (mallBackgroundStyle != null) {
                mallBackgroundStyle.setHomeChanged(true);
            }
            if (zoneFragment != null) {
                zoneFragment.changeTopBarColor();
            }
        } else {
            if (mallBackgroundStyle != null) {
                mallBackgroundStyle.setHomeChanged(false);
                if (tabIndex == 4) {
                    mallBackgroundStyle.onPageActive();
                } else {
                    mallBackgroundStyle.onPageInactive();
                }
            } else {
                setStatusBarColor();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            if (currentType == 0) {
                HomeFragmentV2 homeFragment = (HomeFragmentV2) getSupportFragmentManager().findFragmentByTag(tabTag(0));
                if (homeFragment != null) {
                    homeFragment.changeActivityStatus();
                }
                if (mallBackgroundStyle != null) {
                    mallBackgroundStyle.setHomeChanged(true);
                }
            } else if (currentType == 2) {
                ZoneMainFragment zoneFragment = (ZoneMainFragment) getSupportFragmentManager().findFragmentByTag(tabTag(2));
                if (zoneFragment != null) {
                    zoneFragment.changeTopBarColor();
                }
                if (mallBackgroundStyle != null) {
                    mallBackgroundStyle.setHomeChanged(true);
                }
            } else {
                if (mallBackgroundStyle != null) {
                    mallBackgroundStyle.setHomeChanged(false);
                    if (currentType == 4) {
                        mallBackgroundStyle.onPageActive();
                    } else {
                        mallBackgroundStyle.onPageInactive();
                    }
                } else {
                    setStatusBarColor();
                }
            }
        }
    }

    @Nullable
    @Override
    public MallBackgroundStyle getMallBackgroundStyle() {
        return mallBackgroundStyle;
    }

    // Single callback type for a fragment reporting that its first load has finished.
    public interface FragmentOnLoadedListener {
        void onLoaded();
    }

}

/*
 * Runs the home screen: a header with search, message badge and tab strip sits above a ViewPager
 * of channel fragments, with a floating gift entry and a rotating suspension ad on top. Tab
 * settings arrive as JSON. They are read first from a data store in onFirstVisible and later
 * pushed by the presenter through refreshHomeTabAdd. applyHomeTabs parses them, then loadTabPages
 * and onTabsCreated build the child fragments and pager and jump to the discovery channel. The
 * presenter created in initPresenter fetches search keys, banners, ads, sign state and unread
 * counts, and calls back through the HomeContactV2.View methods, while EventBus events update the
 * header and tabs on the main thread.
 */
package com.ralrarix.motorfans.modules.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.zenderen.android.util.MImmersionBar;
import com.zenderen.android.util.NavigationBarUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.SecurePreferences;
import com.zenderen.android.util.TimeUtil;
import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.fenrovio.base.ui.CommonFragment;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ab.FeedChannelHelper;
import com.ralrarix.motorfans.activitylife.AdDialogLifecycleCallbacks;
import com.ralrarix.motorfans.api.forum.bean.zone.HomeTabLayoutAddTabBean;
import com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts;
import com.ralrarix.motorfans.business.ad.manager.HomeFragmentAdDialogManager;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent;
import com.ralrarix.motorfans.common.base.adapter.VPBaseFragmentStatePagerAdapter;
import com.ralrarix.motorfans.common.domain.Closure2;
import com.ralrarix.motorfans.common.ui.popup.HintIndexPopup;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.event.EnergyMainPageEvent;
import com.ralrarix.motorfans.event.IndividualizationRecommendEvent;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.message.notify.GroupChatMsgEvent;
import com.ralrarix.motorfans.modules.global.dao.BannerNotifyDao;
import com.ralrarix.motorfans.modules.global.dao.FunctionLearnedDao;
import com.ralrarix.motorfans.modules.home.adapter.ContentPagerAdapter;
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity;
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity;
import com.ralrarix.motorfans.modules.home.view.HomeFragmentTopView;
import com.ralrarix.motorfans.modules.live.LiveTabStatusController;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean;
import com.ralrarix.motorfans.util.IntentUtil;
import com.ralrarix.motorfans.util.ViewGrayModelUtils;
import com.ralrarix.motorfans.view.GuideView;
import com.ralrarix.motorfans.view.GuideViewV2;
import com.ralrarix.motorfans.view.popupwindow.MotorPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the view for HomePresenterV2 and the host its child HomeBaseFragments talk to;
 * onDestroy undoes the registrations and timers that initListener, displaySuspensionAdInfo and
 * fetchUnreadFeedsIfNecessary set up.
 */
@SuppressLint({"deprecated", "WeakerAccess"})
public class HomeFragmentV2 extends CommonFragment implements HomeContactV2.View, HomeBaseFragment.ParentFragmentHost {

    // Created once in initPresenter, which initView calls, so it is set before onResume runs;
    // several other callers still check it for null.
    public HomePresenterV2 presenterV2;

    // These views are looked up by bindViews from the layout ids and stay null until initView has
    // run.
    public HomeFragmentTopView headerView;
    public ViewPager viewPager;
    public ImageView bannerImage;
    public RelativeLayout giftContainer;
    public ImageView giftCloseButton;
    public RelativeLayout extraLayout;
    public RelativeLayout suspensionLayout; // 首页悬浮广告
    public View topView;
    public CircleImageView suspensionImage;
    public ImageView gifImage;

    // Built in onTabsCreated; refreshChild returns early while it is still null.
    public VPBaseFragmentStatePagerAdapter pagerAdapter;

    // Created once, lazily, in fetchUnreadFeedsIfNecessary and handed to the host through
    // injectBanner20Controller; displayFabBanner and page changes do nothing to it until then.
    @Nullable public Banner20Controller banner20Controller;
    // Dismissed and dropped in onPause.
    @Nullable public MotorPopupWindow motorPopup;

    public AnimationDrawable suspensionAnimation;

    // Shown in onResume when it has not been shown yet; onPause removes it and clears the field,
    // so it is not shown again after a pause.
    @Nullable public GuideViewV2 guideViewV2;
    // Built anew by each displayHintInfo call; onPause dismisses it, disposes its timer and clears
    // the field.
    @Nullable public HintIndexPopup hintIndexPopup;
    // Built by showMsgGuide; onPause and onHiddenChanged remove it from the screen but keep the
    // reference.
    @Nullable public GuideView msgGuideView;

    // Filled together with childFragments in onTabsCreated, in the same order, so an index here is
    // also a ViewPager page index.
    public List<String> tabNames; // 所有的频道名
    @Nullable public List<HomeBaseFragment> childFragments; // 所有的Fragment

    // Cached by messageListener so onGroupChatMsgEvent can redraw the badge without waiting for
    // new data.
    public MessageNewEntity latestMessage;

    // Set by displaySuspensionAdInfo; onPageSelected reads it so the floating ad shows only on the
    // discovery page.
    public boolean hasSuspensionAd = false;
    // Subscription to the three-second ad rotation; it is disposed before a new one starts and in
    // onDestroy, so only one rotation runs at a time.
    public Disposable adTimerDisposable;
    public boolean isLoaded = false;
    public boolean isActivityTab = false; // 是否处于《活动选项卡》
    // Set to true once stored tabs have been applied, and read and written by the presenter
    // through getDiscoveryFirstShow and setDiscoveryFirstShow.
    public boolean discoveryFirstShown = false;

    // These tab style values come from the first tab bean in applyHomeTabs, fall back to these
    // defaults on empty JSON, and are passed to tabLayoutAdapterShowImage.
    public String columnBack = "";
    public String titleConfig = "";
    public String noStylePic = "";
    public boolean repudiationConfig = false;
    public String topBack = "";
    public String titleConfigType = "1";
    public String currentTabName = "";

    // Stays -1 until the first page is selected; displaySuspensionAdInfo treats -1 like the
    // discovery page, so an ad can appear before any selection.
    public int currentPosition = -1;

    public InteractActivityListener activityListener;

    // Replaced as a whole by each parse in applyHomeTabs and cleared on empty JSON; loadTabPages
    // builds the pages from it.
    public List<HomeTabLayoutAddTabBean> tabBeans = new ArrayList<>();

    public MTMainActivity.FragmentOnLoadedListener onLoadedListener;
    // Receives this fragment and isFrontState as a supplier so it can check whether the page is in
    // front; onResume forwards to it unless the lifecycle callbacks skip ads for this class, and
    // onDestroy releases it.
    public final HomeFragmentAdDialogManager adDialogManager =
            new HomeFragmentAdDialogManager("220", this,
                    "P_10029",
                    this::isFrontState);

    // FunctionLearnedDao.checkFuncLearnSafety receives only weak references, so the listeners they
    // wrap are also held strongly in the fields below to stay reachable while the fragment lives.
    public WeakReference<Closure2<List<FunctionLearnedDao>>> msgLearnCallback;
    public WeakReference<Closure2<List<FunctionLearnedDao>>> discoveryLearnCallback;
    public Closure2<List<FunctionLearnedDao>> discoveryLearnListener;

    // A final field, so each new weak reference built in checkMsgLearnSafety wraps the same live
    // listener.
    public final Closure2<List<FunctionLearnedDao>> msgLearnListener = this::onMsgLearned;
    // Registered with HomeMessageManager in initListener and removed in onDestroy. It caches the
    // latest message and shows the badge with its count only when the badge state's first value is
    // true. Any exception is logged so a failing update does not escape into the manager.
    public final Function1<MessageNewEntity, Object> messageListener = new Function1<MessageNewEntity, Object>() {
        @Override
        public Object invoke(@Nullable MessageNewEntity data) {
            try {
                latestMessage = data;
                // Null data gives a null pair, which falls through to hiding the badge.
                Pair<Boolean, Integer> pair = data == null ? null : data.getBadgeState();
                if (pair != null && pair.component1()) {
                    headerView.setMsgBudge(View.VISIBLE, pair.component2());
                } else {
                    headerView.setMsgBudge(View.GONE, 0);
                }
            } catch (Exception e) {
                L.e(e);
            }
            return null;
        }
    };

    // Fragments need a public no-argument constructor so the FragmentManager can recreate them
    // after a configuration change or process restore.
    public HomeFragmentV2() {
    }

    public static HomeFragmentV2 newInstance() {
        return new HomeFragmentV2();
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_home_fragment_v3;
    }

    // Reads the stored tab JSON with an empty default; an empty result makes applyHomeTabs reset
    // the tab style fields to their defaults.
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        HaloDataStoreKt.dataStoreGet(requireActivity(), HaloDataStoreKt.getHOME_TAB(), "", //
                this::onHomeTabLoaded);
    }

    // Re-applies the activity-tab state each time the fragment becomes visible again while that
    // tab is selected.
    @Override
    public void onNormalVisible() {
        super.onNormalVisible();
        L.d("xxb", "adasd = onNormalVisible");
        boolean isColdLaunch = MainApplication.isColdLaunch;
        if (isActivityTab) {
            changeActivityStatus();
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard is needed because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                // tabNames is set in onTabsCreated before the pager gets an adapter, so a page can
                // only be selected once this list exists.
                String tabClickName = HomeFragmentV2.this.tabNames.get(position);
                //同城频道曝光的要替换
                if(position == FeedChannelHelper.Companion.indexLbsPosition()){
                    // The location channel is reported under this fixed label instead of the
                    // city-based name that onLocationChangedEvent writes into tabNames.
                    tabClickName = "同城";
                }
                // currentPosition still holds the previous page here, because it is updated only
                // further down. That lets the else branch detect leaving the activity tab. On
                // entering that tab, the first tab bean's name is reported instead of the page
                // title.
                if (position == FeedChannelHelper.Companion.indexActivityPosition()) {
                    isActivityTab = true;
                    changeActivityStatus();
                    tabClickName = currentTabName;
                } else if (currentPosition == FeedChannelHelper.Companion.indexActivityPosition()) {
                    isActivityTab = false;
                    changeActivityStatus();
                }
                MotorLogManager.track("A_100650378",
                        android.util.Pair.create("tag", tabClickName));
                // Each page change refreshes the unread counts and makes sure the gift entry is
                // wired.
                fetchUnreadFeedsIfNecessary();
                currentPosition = position;
                // Marks the gift entry as shown without animating, so the next asDoze plays its
                // exit animation.
                if (banner20Controller != null) {
                    banner20Controller.resetState();
                }
                // Example: with an ad loaded and discovery at index 1, selecting page 1 shows the
                // floating ad and selecting page 0 hides it.
                if (position == FeedChannelHelper.Companion.indexDiscoveryPosition() && hasSuspensionAd) {
                    suspensionLayout.setVisibility(View.VISIBLE);
                } else {
                    suspensionLayout.setVisibility(View.GONE);
                }
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });

        // Kept in a field so the weakly referenced listener outlives this method.
        discoveryLearnListener = this::onDiscoveryLearned;
        discoveryLearnCallback = new WeakReference<>(discoveryLearnListener);

        // Removed again in onDestroy.
        HomeMessageManager.getInstance().addListener(messageListener);
        headerView.publishClickListener(this);
    }

    // Safe to call repeatedly: it does nothing once the subscription is disposed or the field is
    // null.
    public final void disposeSuspensionTimer() {
        if (adTimerDisposable != null && !adTimerDisposable.isDisposed()) {
            adTimerDisposable.dispose();
            adTimerDisposable = null;
        }
    }

    // The retained list holds the keys still to be shown, matched through FunctionLearnedDao
    // equality; once discovery is reported it is marked learned so it is not reported again.
    public final void onDiscoveryLearned(List<FunctionLearnedDao> retain) {
        if (retain != null && retain.contains(new FunctionLearnedDao("fun_feed_discovery_v310"))) {
            onDiscoveryUnlocked();
            FunctionLearnedDao.learn("fun_feed_discovery_v310");
        }
    }

    public final void onDiscoveryUnlocked() {
    }

    // Called from checkMsgLearnSafety with the keys still to be shown; a null list shows nothing.
    public final void onMsgLearned(List<FunctionLearnedDao> retain) {
        // The guide points at the home page's own bar, so it waits for a later start while another
        // tab is shown.
        if (retain != null && !isHidden() && retain.contains(new FunctionLearnedDao("fun_index_msg_v318"))) {
            showMsgGuide();
        }
    }

    /**
     * 空闲时检查发现页的功能引导，返回 false 表示只执行一次
     */
    public final boolean checkDiscoveryLearnSafety() {
        FunctionLearnedDao.checkFuncLearnSafety(
                Collections.singletonList(new FunctionLearnedDao("fun_feed_discovery_v310")),
                discoveryLearnCallback);
        return false;
    }

    // Runs 500 ms after the tabs are built. Each call wraps the same final listener in a new weak
    // reference and keeps it in msgLearnCallback.
    public final void checkMsgLearnSafety() {
        msgLearnCallback = new WeakReference<>(msgLearnListener);

        FunctionLearnedDao.checkFuncLearnSafety(
                Collections.singletonList(new FunctionLearnedDao("fun_index_msg_v318")),
                msgLearnCallback);
    }

    @Override
    public void initView() {
        // Views must be bound before the presenter is created, because presenter callbacks write
        // into the header and pager.
        bindViews();
        headerView.vSearchTVSetHint("搜索车辆、评测、圈子等");
        initPresenter();

        // Applies the app's gray display mode to the whole root view.
        ViewGrayModelUtils.INSTANCE.viewGrayModel(getRootView());

        if (!Utility.checkHasLogin()) {//若未登录，则隐藏消息弹框
            headerView.setMsgBudge(View.GONE, 0);
        }
    }

    @Override
    public void initData() {
        // Results come back through getSearchKeys and displayHotSearchKey.
        presenterV2.fetchHotSearchKeys();
    }

    @Override
    public void initPresenter() {
        // The null check makes the presenter and its first banner and ad fetches happen once per
        // fragment instance, even if initView runs again for a recreated view.
        if (presenterV2 == null) {
            presenterV2 = new HomePresenterV2(this);
            presenterV2.fetchBanner21Data();
            presenterV2.fetchHomeSuspensionAd();
        }
    }

    @Override
    public void getSearchKeys(List<RecommendEntity> hotSearchKeys) {
        // The presenter must pass an ArrayList, or this cast throws ClassCastException.
        headerView.getSearchKeyList((ArrayList<RecommendEntity>) hotSearchKeys);
    }

    @Override
    public void displayHotSearchKey(String showKey) {
        // An empty key leaves the current search text in place.
        if (!TextUtils.isEmpty(showKey)) {
            headerView.vSearchTVSetText(showKey);
        }
    }

    @Override
    public void displayHintInfo(BannerEntity bannerEntity) {
        // Nothing is shown while the fragment is not in front or has no context.
        if (!isFrontState()) return;
        Context context = getContext();
        if (context == null) {
            return;
        }
        hintIndexPopup = new HintIndexPopup(context, this::onBannerClicked);
        hintIndexPopup.setAnimationStyle(R.style.AnimBottom);
        hintIndexPopup.setFocusable(false);
        hintIndexPopup.setBackgroundDrawable(null);
        hintIndexPopup.setTouchable(true);
        hintIndexPopup.setOutsideTouchable(false);
        // The popup sits 49 dp plus 10 dp above the bottom. For example, if dip2px returns 147 and
        // 30, y is 177; a visible 126-pixel navigation bar raises it to 303.
        int y = Utility.dip2px(49) + Utility.dip2px(10);
        hintIndexPopup.setContentInfo(bannerEntity);
        if (NavigationBarUtil.isNavigationBarShowing(getActivity()))
            y += NavigationBarUtil.getNavigationBarHeight(getActivity());

        // With showAtLocation the view only supplies the window, and the offset counts from the
        // window bottom; the pager is used when the host gives no bottom bar.
        View anchorView = activityListener == null ? null : activityListener.getBottomBar();
        if (anchorView != null) {
            hintIndexPopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, y);
        } else {
            hintIndexPopup.showAtLocation(viewPager, Gravity.BOTTOM, 0, y);
        }

        // The popup's timer is handed to the presenter so it is disposed along with the
        // presenter's other work.
        presenterV2.addDisposable(hintIndexPopup.disposableTimer);
        // Records that this banner was shown today, keyed by the start of the current day and the
        // banner id.
        BannerNotifyDao.logDisplayed(16, String.valueOf(TimeUtil.getTodayBeginning()), String.valueOf(bannerEntity.bannerId));
    }

    @Override
    public boolean getDiscoveryFirstShow() {
        return discoveryFirstShown;
    }

    @Override
    public void setDiscoveryFirstShow(boolean discoveryFirstShown) {
        this.discoveryFirstShown = discoveryFirstShown;
    }

    @Override
    public void displaySignInfo(CheckSignResBean bean) {

        // INVISIBLE rather than GONE keeps the dot's space in the header once the user has signed.
        headerView.setSignDotIVVisible(bean.isIsSign() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void notifyFetchHintInfo() {
        fetchHintInfo();
    }

    @Override
    public void notifyUnreadFeeds(UnreadFeedsCounts counts) {
        // The follow dot on tab 0 appears only when the user is on another page and the follow
        // count is above zero; null counts skip the dot but are still passed to every child.
        if (counts != null) {
            Integer followNum = counts.getFollowNum();
            if (currentPosition != 0 && followNum != null && followNum > 0) {
                headerView.showDot(0);
            }
        }
        if (childFragments != null) {
            for (HomeBaseFragment fragment : childFragments) {
                fragment.notifyUnreadFeeds(counts);
            }
        }
    }

    @Override
    public void navigate2Discovery() {
        try {
            int position = FeedChannelHelper.Companion.indexDiscoveryPosition();
            if (position >= 0) {
                viewPager.setCurrentItem(position);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void refreshHomeTabAdd(String json) {
        applyHomeTabs(json);
    }

    @Override
    public void displayFabBanner(boolean privacyPolicyVisible, BannerEntity entity) {
        if (banner20Controller != null) {
            banner20Controller.init(privacyPolicyVisible, entity);
        }
    }

    // Shows or hides the dot on the first tab.
    public void displayFollowTabNot(boolean show) {
        if (show) {
            headerView.showDot(0);
        } else {
            headerView.hideMsg(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        L.d("adTest", "HomeFragment onResume === ");
        // The steps below run in order: ad dialog, unread counts, guide, loaded callback, sign
        // check and status-bar spacing.
        changeActivityStatus();

        if (!AdDialogLifecycleCallbacks.Companion.skipAD(HomeFragmentV2.class.getName())) {
            adDialogManager.onResume();
        }
        fetchUnreadFeedsIfNecessary();
        // The guide is shown only once; when the activity is gone, the return also skips every
        // later step of onResume.
        if (guideViewV2 != null && !guideViewV2.hasShowed()) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            guideViewV2.show(activity);
        }

        // Tells the host the home fragment has finished loading, on every resume.
        if (onLoadedListener != null) {
            onLoadedListener.onLoaded();
        }
        presenterV2.checkSignStatus();


        // The status-bar height becomes the top spacer's height so content starts below the bar.
        if (getContext() != null && getActivity() != null) {
            applyTopViewHeight(MImmersionBar.INSTANCE.getStatusBarHeight(getContext()));
        }
        MImmersionBar.INSTANCE.resume(this, headerView, true);

    }


    // Only a top view inside a LinearLayout is resized; its height is set to UiUtil.dip2px of the
    // given value, and other layout types are left as they are.
    public final void applyTopViewHeight(int statusBarHeight) {


        //兼容沉浸式
        if (topView.getLayoutParams() instanceof LinearLayout.LayoutParams) {

            ((LinearLayout.LayoutParams) topView.getLayoutParams()).height = UiUtil.dip2px(statusBarHeight);
        }

    }

    // Called from onResume and on each page change. Besides refreshing unread counts, it rewires
    // the gift close button each time and creates the gift controller only on the first call.
    public void fetchUnreadFeedsIfNecessary() {

        if (presenterV2 != null) {
            presenterV2.fetchUnreadFeedsIfNecessary();
        }
        giftCloseButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Closing hides the entry and stores the close time in milliseconds, which init
                // reads to keep the entry hidden for the rest of that day.
                giftContainer.setVisibility(View.GONE);
                if (banner20Controller != null) {
                    banner20Controller.shown = false;
                }
                //记录关闭时间
                SecurePreferences.getInstance().put(
                        "key_index_gift_close_time",
                        String.valueOf(new Date().getTime()));
            }
        });
        // Later calls stop here, so the controller and its animation state are created once.
        if (this.banner20Controller != null) {
            return;
        }
        // animState is 0 before init, 1 when shown and 2 when dozed; asDoze and asNormal do
        // nothing in state 0, so nothing animates before init.
        this.banner20Controller = new Banner20Controller() {
            @Nullable public YoYo.YoYoString gestureAnimation = null;
            public final BaseViewAnimator showAnimation = new Banner20Enter();
            public final BaseViewAnimator hideAnimation = new Banner20Exit();
            public int animState = 0; // 0 - None, 1 - Show, 2 - Doze

            @Override public void init(boolean privacyPolicyVisible, BannerEntity bannerModel) {
                // 屏蔽隐私政策弹窗展示
                if (privacyPolicyVisible) {
                    // The entry stays hidden while the privacy policy dialog is showing.
                    giftContainer.setVisibility(View.GONE);
                    return;
                }
                //读SP，找到关闭时间，判断是否当天
                String shareTime = SecurePreferences.getInstance().getString("key_index_gift_close_time");
                // A missing or empty close time counts as 0, which is never the current day, so
                // the entry shows. A close earlier today hides it, and a close yesterday shows it
                // again.
                boolean gap = TimeUtil.isSameDay(shareTime == null || TextUtils.isEmpty(shareTime) ? 0 : Long.parseLong(shareTime), new Date().getTime());
                shown = !gap;
                giftContainer.setVisibility(shown ? View.VISIBLE : View.GONE);
                // Set to 1 even when the entry is hidden, so a later asDoze still plays its exit
                // animation.
                this.animState = 1;
                // The energy type uses a bundled image; any other type loads the banner picture
                // over a transparent placeholder.
                if ("my_energy".equals(bannerModel.getType())) {
                    bannerImage.setImageResource(com.zennerel.emotofine.R.drawable.meirihaoli_120);
                } else {
                    ImageLoader.Factory.with(bannerImage).loadImg(bannerImage, bannerModel.getPic(), com.zennerel.emotofine.R.drawable.transparent_drawable);
                }
                // A click logs the link and type, then opens the link.
                giftContainer.setOnClickListener(new OnSingleClickListener() {
                    @Override public void onClicked(View v) {
                        MotorLogManager.track("A_10065001489",
                                android.util.Pair.create("id", bannerModel.getLink()), android.util.Pair.create("type", bannerModel.getType()));
                        IntentUtil.toIntent(v.getContext(),
                                bannerModel.getLink(), bannerModel.getType(), bannerModel.getRelatedType());
                    }
                });
                // Plays a 500 ms shake pivoting 25 dp from the container's top-left corner, and
                // keeps the handle so later state changes can stop it.
                this.gestureAnimation = YoYo.with(Techniques.Tada)
                        .pivot(DisplayUtils.convertDpToPx(giftContainer.getContext(), 25), DisplayUtils.convertDpToPx(giftContainer.getContext(), 25))
                        .duration(500).interpolate(new AccelerateDecelerateInterpolator())
                        .playOn(giftContainer);
            }


            // Only a shown entry can doze. The current animation is stopped and reset before the
            // 200 ms exit plays, and repeated calls do nothing.
            @Override public void asDoze() {
                if (this.animState != 2 && this.animState != 0) {
                    this.animState = 2;
                    if (this.gestureAnimation != null) {
                        this.gestureAnimation.stop(true);
                    }
                    this.gestureAnimation = YoYo.with(hideAnimation)
                            .duration(200)
                            .playOn(giftContainer);
                }
            }

            // The reverse of asDoze: only a dozed entry plays the 200 ms enter animation and
            // returns to state 1.
            @Override public void asNormal() {
                if (this.animState != 1 && this.animState != 0) {
                    this.animState = 1;
                    if (this.gestureAnimation != null) {
                        this.gestureAnimation.stop(true);
                    }
                    this.gestureAnimation = YoYo.with(showAnimation)
                            .duration(200)
                            .playOn(giftContainer);
                }
            }

            // Sets the shown state without playing any animation.
            @Override public void resetState() {
                this.animState = 1;
            }

            // Stops the running animation so it no longer touches the container.
            @Override public void onDestroy() {
                if (this.gestureAnimation != null) {
                    this.gestureAnimation.stop(true);
                }
            }
        };
        // Gives the controller to the host so it can fold or show the entry.
        if (this.activityListener != null) {
            this.activityListener.injectBanner20Controller(this.banner20Controller);
        }
    }

    // After logging the click, three banner types are handed to the host to handle; every other
    // type, or any type when no host is set, opens the link directly.
    public final void onBannerClicked(BannerEntity bannerEntity) {
        MotorLogManager.track("A_10065001308",
                android.util.Pair.create("id", bannerEntity.getLink()), android.util.Pair.create("type", bannerEntity.getType()));
        if (activityListener != null) {
            switch (bannerEntity.getType()) {
                case "carport_index":
                case "use_motor_index":
                case "user_index":
                    activityListener.onSomeBannerAction(bannerEntity.getType());
                    break;
                default:
                    IntentUtil.toIntent(this.getContext(),
                            bannerEntity.getLink(), bannerEntity.getType(), bannerEntity.getRelatedType());
                    break;
            }
        } else {
            IntentUtil.toIntent(this.getContext(),
                    bannerEntity.getLink(), bannerEntity.getType(), bannerEntity.getRelatedType());
        }
    }

    // When the root view is null, every field stays null.
    private void bindViews() {
        if (getRootView() == null) return;
        headerView = getRootView().findViewById(R.id.homeFragmentTopView);
        viewPager =  getRootView().findViewById(R.id.viewpager);
        bannerImage = getRootView().findViewById(R.id.fg_index_banner_20);
        giftContainer = getRootView().findViewById(R.id.rl_gift_container);
        giftCloseButton = getRootView().findViewById(R.id.iv_gift_close);
        suspensionLayout = getRootView().findViewById(R.id.rlSuspension);
        topView = getRootView().findViewById(R.id.topView);
        suspensionImage = getRootView().findViewById(R.id.ivSuspension);
        gifImage = getRootView().findViewById(R.id.ivGif);
    }

    // The rotation tick drives which ad shows: position is tick modulo list size, so with three
    // ads, tick 4 shows index 1. The list is never empty here, so the modulo cannot divide by
    // zero. Each ad's exposure is tracked once through its hasShow flag, and each tick replaces
    // the click listener with one bound to the current ad.
    public final void showSuspensionAd(List<AdInfoBean> suspensionData, Long number) throws Exception {
        int position = Integer.parseInt("" + (number % suspensionData.size()));
        AdInfoBean adInfo = suspensionData.get(position);
        ImageLoader.adapterLoadImg(suspensionImage, adInfo.coverImage);
        if (!adInfo.isHasShow()) {
            adInfo.setHasShow(true);
            AdTrack.Companion.trackAdInfoExp(adInfo, null);
        }
        suspensionImage.setOnClickListener(v -> {
            AdTrack.trackAdInfoClick(suspensionData.get(position));
            IntentUtil.toIntent(v.getContext(), suspensionData.get(position));
        });
    }

    @Override
    public void displaySuspensionAdInfo(List<AdInfoBean> suspenstionData) {
        // An empty list hides the floating ad and clears the flag that page changes read.
        if (suspenstionData.isEmpty()) {
            hasSuspensionAd= false;
            suspensionLayout.setVisibility(View.GONE);
        } else {
            hasSuspensionAd = true;
            // -1 means no page has been selected yet, which counts as the discovery page.
            if ((currentPosition == FeedChannelHelper.Companion.indexDiscoveryPosition())
                    || currentPosition == -1) {
                suspensionLayout.setVisibility(View.VISIBLE);
            } else {
                suspensionLayout.setVisibility(View.GONE);
            }

            // The gif view's background must be an AnimationDrawable for this cast to work; it is
            // started only if not already running.
            suspensionAnimation = (AnimationDrawable) gifImage.getBackground();
            if (!suspensionAnimation.isRunning()) {
                suspensionAnimation.start();
            }
            // The old timer is disposed first so two rotations never run together.
            disposeSuspensionTimer();
            // The interval starts at 0, so the first ad shows at once, then a new one every three
            // seconds on the main thread.
            adTimerDisposable = Flowable.interval(0, 3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(number -> showSuspensionAd(suspenstionData, number));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Logging out hides the message badge and sign dot; logging in refreshes both through the
        // presenter.
        if (!event.hasLogin) {
            headerView.setMsgBudge(View.GONE, 0);
            headerView.setSignDotIVVisible(View.GONE);
        } else {
            if (presenterV2 != null) {
                presenterV2.fetchUnreadFeedsIfNecessary();
                presenterV2.checkSignStatus();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnergyMainPageEvent(EnergyMainPageEvent event) {

        try {
            // Each relative type selects a target without animating: type_0 the first tab, type_1
            // discovery, type_2 the host's nearby page, type_4 the live tab. Any other type is
            // ignored.
            if ("type_1".equals(event.getRelativeType())) {
                //更改为发现tab
                viewPager.setCurrentItem(FeedChannelHelper.Companion.indexDiscoveryPosition(), false);
            } else if ("type_0".equals(event.getRelativeType())) {
                viewPager.setCurrentItem(0, false);
            } else if ("type_2".equals(event.getRelativeType())) {
                if (activityListener != null) {
                    activityListener.navigate2CarUseNearByHome();
                }
            }else if(TextUtils.equals("type_4",event.getRelativeType())){
                viewPager.setCurrentItem(FeedChannelHelper.Companion.indexLivePosition(), false);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIndividualizationRecommendEvent(IndividualizationRecommendEvent event) {
        try {
            // Renames the discovery tab and redraws the tab strip; before the tabs exist, tabNames
            // is null and the exception is caught and logged.
            String new_dis_name = FeedChannelHelper.Companion.lbsRecommendName(event.getData());
            tabNames.set(FeedChannelHelper.Companion.indexDiscoveryPosition(), new_dis_name);
            headerView.tabLayoutNotifyDataSetChanged();
            headerView.tabLayoutAdapterShowLiveIcon();
            headerView.tabLayoutAdapterShowImage(titleConfig,noStylePic,titleConfigType,isActivityTab);
        } catch (Exception e) {
            L.e(e);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChangedEvent(CarPortCityChangeEvent event) {
        try {
            // Renames the location tab after the new city and redraws the strip the same way.
            String new_lbs_name = FeedChannelHelper.Companion.lbsCityName(event.getCity().name);
            tabNames.set(FeedChannelHelper.Companion.indexLbsPosition(), new_lbs_name);
            headerView.tabLayoutNotifyDataSetChanged();
            headerView.tabLayoutAdapterShowLiveIcon();
            headerView.tabLayoutAdapterShowImage(titleConfig,noStylePic,titleConfigType,isActivityTab);
        } catch (Exception e) {
            L.e(e);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatMsgEvent(GroupChatMsgEvent event) {
        // Redraws the badge from the cached message, hiding it when none has arrived yet.
        Pair<Boolean, Integer> pair = latestMessage == null ? null : latestMessage.getBadgeState();
        if (pair != null && pair.component1()) {
            headerView.setMsgBudge(View.VISIBLE, pair.component2());
        } else {
            headerView.setMsgBudge(View.GONE, 0);
        }
    }

    public void changeActivityStatus() {
    }

    public void fetchHintInfo() {
        // The result comes back through notifyFetchHintInfo or displayHintInfo from the presenter.
        if (presenterV2 != null) {
            presenterV2.hintIndexHelper.fetchHintInfo();
        }
    }

    @Override
    public void clearUnRead(int position) {
        try {
            // Hides the unread dot on the given tab; errors are logged.
            headerView.hideMsg(position);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    @Deprecated
    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A successful result with data goes to the publish dialog helper; a null result for
        // request 600 just closes that dialog.
        if (data != null && resultCode == Activity.RESULT_OK) {
            HomePublishDialogHelper.INSTANCE.onActivityResult(requestCode, resultCode, data);
        } else if (data == null && requestCode == 600) {
            HomePublishDialogHelper.INSTANCE.dialogDismiss();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onPause() {
        super.onPause();

        // Pausing removes every overlay so none is left over the next screen.
        if (this.motorPopup != null) {
            this.motorPopup.dissmiss();
            this.motorPopup = null;
        }

        if(guideViewV2!=null){
            guideViewV2.removeSelf();
            guideViewV2 = null;
        }

        if (hintIndexPopup != null) {
            try {
                hintIndexPopup.dismiss();
                // The popup's timer is disposed along with the popup, and the field is cleared so
                // a later pause skips this block.
                hintIndexPopup.disposableTimer.dispose();
                hintIndexPopup = null;
            } catch (Exception e) {
                L.e(e);
            }
        }

        if (msgGuideView != null) {
            msgGuideView.removeSelf();
        }
    }

    // The message guide points at the home page's own bar: another tab shows without it.
    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && msgGuideView != null) {
            msgGuideView.removeSelf();
        }
    }

    @Override public void onDestroy() {
        // Listeners and subscribers are detached first so no callback reaches a fragment that is
        // being torn down.
        HomeMessageManager.getInstance().removeListener(messageListener);
        // Clearing the weak reference means a pending discovery check finds no listener.
        discoveryLearnCallback.clear();
        EventBus.getDefault().unregister(this);
        if (this.banner20Controller != null) {
            this.banner20Controller.onDestroy();
        }
        if (this.activityListener != null) {
            // The host drops its controller reference, matching the earlier injection.
            this.activityListener.injectBanner20Controller(null);
        }
        adDialogManager.onDestroy();
        if (presenterV2 != null) {
            // The hint helper is released before the presenter itself.
            if (presenterV2.hintIndexHelper != null)
                presenterV2.hintIndexHelper.onDestroy();
            presenterV2.onDestroy();
        }
        LiveTabStatusController.INSTANCE.onDestroy();
        // Stops the ad rotation and the gif animation, which would otherwise keep running.
        disposeSuspensionTimer();
        if (suspensionAnimation != null && suspensionAnimation.isRunning()) {
            suspensionAnimation.stop();
        }
        super.onDestroy();
    }

    /**
     * Fragment 加载完成的回调
     */
    public void setOnLoadedListener(MTMainActivity.FragmentOnLoadedListener loadedListener) {
        this.onLoadedListener = loadedListener;
    }

    /**
     * 与宿主 Activity 进行交互的回调
     */
    public void setInteractActivityListener(InteractActivityListener activityListener) {
        this.activityListener = activityListener;
    }

    /**
     * 刷新子Fragment
     */
    public void refreshChild() {
        if (pagerAdapter == null) {
            return;
        }
        // Only the page on screen is refreshed, and only when it is a HomeBaseFragment in front;
        // errors are logged.
        Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (fragment instanceof HomeBaseFragment &&
                ((HomeBaseFragment) fragment).isFrontState()) {
            try {
                ((HomeBaseFragment) fragment).executeRefresh();
            } catch (Exception e) {
                L.e(e);
                try {
                    e.addSuppressed(new Throwable("捕捉到了异常，重新上报一下，避免衍生问题无从查起"));
                } catch (Exception ez) {

                }
            }
        }
    }

    // Callback for the stored tab JSON. It applies the tabs, tries to jump to discovery
    // (onTabsCreated repeats the jump once the pager has its adapter), marks the first display and
    // queues the discovery guide check.
    public final Unit onHomeTabLoaded(String homeJson) {
        applyHomeTabs(homeJson);
        navigate2Discovery();
        discoveryFirstShown = true;
        // The idle handler returns false, so it is removed after its single run.
        Looper.myQueue().addIdleHandler(this::checkDiscoveryLearnSafety);
        return null;
    }

    public final void applyHomeTabs(String json) {
        Activity activity =  getActivity();
        // Skips the update when the activity is gone or finishing.
        if(activity==null||activity.isFinishing()||activity.isDestroyed()){
            return;
        }
        // Empty JSON resets tabs and styles to defaults; a parsed but empty list leaves the
        // previous style values in place.
        if (TextUtils.isEmpty(json)) {
            tabBeans.clear();
            columnBack = "";
            topBack = "";
            titleConfig = "";
            noStylePic = "";
            repudiationConfig = false;
            titleConfigType = "1";
            currentTabName = "";
            isActivityTab = false;
        } else {
            tabBeans = GsonUtil.fromJsonForList(json, HomeTabLayoutAddTabBean.class);
            if (tabBeans.size() > 0) {
                columnBack = tabBeans.get(0).getColumnBack();
                topBack = tabBeans.get(0).getTopBack();
                titleConfig = tabBeans.get(0).getTitleConfig();
                noStylePic = tabBeans.get(0).getNoStylePic();
                repudiationConfig = tabBeans.get(0).isRepudiationConfig();
                titleConfigType = tabBeans.get(0).getTitleConfigType();
                currentTabName = tabBeans.get(0).getName();
            }
        }

        // The header adapter is reset before the new pages exist.
        headerView.setTabLayoutViewAdapter();

        // The feed recommendation setting, defaulting to "1", is read before the pages are built.
        HaloDataStoreKt.dataStoreGet(HomeFragmentV2.this, HaloDataStoreKt.getKEY_FEED_RECOMMEND(), "1",
                this::loadTabPages);

        if (!isActivityTab) {
            changeActivityStatus();
        }
    }

    public final Unit loadTabPages(String json) {
        // Builds the channel names and fragments from the recommendation setting and tab beans,
        // and hands them to onTabsCreated.
        FeedChannelHelper.Companion.createPages2(json, tabBeans, this::onTabsCreated);
        return null;
    }

    public final Unit onTabsCreated(kotlin.Pair<? extends List<String>, ? extends List<? extends HomeBaseFragment>> pair) {
        // The pair holds names first and fragments second, aligned by index; the fragments are
        // copied into a new list.
        childFragments = new ArrayList<>(pair.component2());
        tabNames = pair.component1();
        pagerAdapter = new ContentPagerAdapter(
                getChildFragmentManager(), childFragments, tabNames);

        // Old page views are removed before the new adapter is attached.
        viewPager.removeAllViews();
        viewPager.removeAllViewsInLayout();
        viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the tab count, so all pages stay alive; with 8 tabs,
        // switching never recreates one.
        viewPager.setOffscreenPageLimit(tabNames.size());
        headerView.tabLayoutSetViewPager(viewPager);
        if (getRootView() != null) {
            // The message guide check is delayed 500 ms and runs only when a root view exists.
            getRootView().postDelayed(this::checkMsgLearnSafety, 500);
        }
        navigate2Discovery();
        if (this.activityListener != null) {
            // Tells the host the tabs are ready for location results.
            this.activityListener.notifyLocationResult();
        }
        headerView.tabLayoutAdapterShowLiveIcon();
        headerView.tabLayoutAdapterShowImage(titleConfig,noStylePic,titleConfigType,isActivityTab);
        return null;
    }

    // Anchors the guide at the header's message icon, turns off dismissal by outside touch, ties
    // its timer to the presenter and marks the key learned at once so it shows only one time.
    public final void showMsgGuide() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            msgGuideView = new GuideView(getActivity(), "在这里也能看【私信】和【消息】了", headerView.getImgMsg(), 7);
            msgGuideView.setDismissTouchOutSide(false);
            msgGuideView.show(activity);
            if (presenterV2 != null) {
                presenterV2.addDisposable(msgGuideView.getTimerDisposable());
            }
            FunctionLearnedDao.learn("fun_index_msg_v318");
        }
    }

    // The shown flag is cleared by the close button and set by init from the stored close time.
    public static abstract class Banner20Controller {
        /**
         * 礼物入口是否展示
         */
        public boolean shown = true;

        /**
         * 折叠。
         */
        public abstract void asDoze();

        /**
         * 露出来
         */
        public abstract void asNormal();

        /**
         * @param privacyPolicyVisible  true 不展示  false 展示
         */
        public abstract void init(boolean privacyPolicyVisible, BannerEntity bannerModel);

        /**
         * 重置动画状态
         */
        public abstract void resetState();

        /**
         * 停止动画
         */
        public abstract void onDestroy();

    }


    // The host activity implements this and sets it through setInteractActivityListener; every use
    // in this fragment checks it for null first.
    public interface InteractActivityListener {
        /**
         * 跳转至车友那边
         */
        void navigate2CarPortHome();

        /**
         * 跳转至周边用车页
         */
        void navigate2CarUseNearByHome();

        /**
         * 跳转至我的
         */
        void navigate2Mine();

        /**
         * 获取底部的TabBar
         */
        View getBottomBar();

        /**
         * 注入 Banner20 控制器
         */
        void injectBanner20Controller(Banner20Controller banner20Controller);

        /**
         * 通知 首页 已经接收到了 位置数据
         */
        void notifyLocationResult();

        /**
         * 触发某一个Banner
         */
        void onSomeBannerAction(String type);
    }
}

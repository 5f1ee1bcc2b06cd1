/*
 * Shows the detail page for one vehicle model: the model id comes in through the intent, initData
 * asks MotorDetailPresenter2 for base info, and the presenter's callback showMotorBaseInfo fills
 * the header image or 3D model, tags, prices, picture entries, tab pager, coupon banner and bottom
 * buttons. The presenter also holds the selected city and province, which the city picker and
 * CarPortCityChangeEvent rewrite before they reload the data. The toolbar's look follows the
 * AppBarLayout offset through applyBarStatus. The follow state lives in favoriteState and stays in
 * sync through EventBus events, while publishing, sharing, comparing and dealer actions go through
 * login and mobile check chains and dialogs. EventBus registration happens in onStart and is
 * undone in onDestroy, and the compare listener is removed in whichever of finish or onDestroy
 * runs first.
 */
package com.ralrarix.motorfans.cars;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.http.TaskStateDTO;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.MImmersionBar;
import com.zenderen.android.util.OnSingleClickListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.business.ad.AdClient;
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListSectionWidget;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.adapter.CarTabViewAdapter;
import com.ralrarix.motorfans.cars.adapter.MotorDetailPagerAdapter;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.dialog.CarCityAgencyListDialog;
import com.ralrarix.motorfans.cars.dialog.HaloCarFavSuccessDialog;
import com.ralrarix.motorfans.cars.fragment.CarPortBottomFragment;
import com.ralrarix.motorfans.cars.fragment.KtMotorScoreFragment;
import com.ralrarix.motorfans.cars.grade.CommitScoreManager;
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity;
import com.ralrarix.motorfans.cars.grade.motor.MotorScoreSuccess;
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity;
import com.ralrarix.motorfans.cars.manual.MotorManualPagerActivity;
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract;
import com.ralrarix.motorfans.cars.mvp.MotorDetailPresenter2;
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache;
import com.ralrarix.motorfans.cars.price.AskPriceLaunch;
import com.ralrarix.motorfans.cars.rank.UsageCarPortBottomRankingFragment;
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity;
import com.ralrarix.motorfans.cars.view.ChooseExhaustVoiceDialog;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.cars.vovh.MotorKingVO2;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob;
import com.ralrarix.motorfans.common.patch.MediaContentBean;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.ui.appbarlayout.IBarStatus;
import com.ralrarix.motorfans.common.ui.dialog.MCommonListSheetDialog;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.common.ui.widget.ImageActivity;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.edit.PublishDecideCallback;
import com.ralrarix.motorfans.edit.PublishStarter;
import com.ralrarix.motorfans.edit.PublishVideoActivity;
import com.ralrarix.motorfans.edit.QuickPublishActivity;
import com.ralrarix.motorfans.edit.po.FunnyBuryPoint;
import com.ralrarix.motorfans.edit.po.MotionPublishData;
import com.ralrarix.motorfans.edit.po.VideoPublishData;
import com.ralrarix.motorfans.entity.base.ImageEntity;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.entity.car.CarModelListEntity;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity;
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto;
import com.ralrarix.motorfans.mine.sign.TaskToMotorExe;
import com.ralrarix.motorfans.modules.account.MissingMobileFacade;
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch;
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig;
import com.ralrarix.motorfans.modules.agency.detail.TextBannerView;
import com.ralrarix.motorfans.modules.carbarn.CarportHelper;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorTagBean;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDao;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.event.MotorFollowChangedEvent;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity;
import com.ralrarix.motorfans.modules.carbarn.detail.bean.MotorDetailActivity2PublishShowStateChangedEvent;
import com.ralrarix.motorfans.modules.carbarn.detail.discount.Contract;
import com.ralrarix.motorfans.modules.carbarn.detail.index.CarportNewMomentFragment;
import com.ralrarix.motorfans.modules.carbarn.detail.index.GarageMotorInfoFragment;
import com.ralrarix.motorfans.modules.carbarn.detail.index.KtMotorIndexFragment;
import com.ralrarix.motorfans.modules.carbarn.detail.index.NewRefitMotorInfoFragment;
import com.ralrarix.motorfans.modules.carbarn.detail.usedmotor.UsedMotorSubFragment;
import com.ralrarix.motorfans.modules.carbarn.history.cache.CarViewHistoryCache;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.widget.MotorTagItemVHCreator;
import com.ralrarix.motorfans.modules.carbarn.widget.MotorTagItemVO2;
import com.ralrarix.motorfans.modules.complaint.ComplaintZoneCache;
import com.ralrarix.motorfans.modules.complaint.post.PostComplaintActivity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenHelper;
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenType;
import com.ralrarix.motorfans.modules.global.notify.NormalTaskNotifyController;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;
import com.ralrarix.motorfans.modules.global.notify.ZoneForbidNotifyController;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.record.PublishSelectConfig;
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew;
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorListActivity;
import com.ralrarix.motorfans.modules.rentalmotor.location.RentalLocation;
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishProcess;
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorPublishConfig;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.ActivelyRequestLocationPermissionHelper;
import com.ralrarix.motorfans.util.ActivelyRequestLocationPermissionType;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;
import com.ralrarix.motorfans.util.point.SwitchCityPointReport;
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan;
import com.ralrarix.motorfans.view.CarPicEntryBarView;
import com.ralrarix.motorfans.view.NumBadge;
import com.ralrarix.motorfans.view.RotateImageView;
import com.ralrarix.motorfans.view.TouchClickImageView;
import com.ralrarix.motorfans.view.glb.CarGlbHeader;
import com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar;
import com.milero.log.time.TimeDataManager;
import com.sankuai.waimai.router.annotation.RouterRegex;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

import youth.lee.ssp.SSPCore;

/**
 * 车型详情页
 */
@TrackedPager(pagerPoint = "P_40072", autoReport = false)
@RouterRegex(
        regex = "/garage/(share-car-detail|detail)/.*",
        priority = 1,
        interceptors = MotorDetailRouterInterceptor.class,
        exported = true
)
@KeepSuperState
public class MotorDetailActivity2 extends CommonActivity implements
        MotorDetailContract.View2, CarEvent, MotorDetailContract.HostActivity, Contract.Host {

    /**
     * Intent extra keys written by the starter classes below and read back in initView: ARGS_ID
     * carries the model id as a String, XI_TYPE an int where -1 means the extra was absent, and
     * EXTRA_TASK a boolean that makes initView create a TaskToMotorExe.
     */
    public static final String ARGS_ID = "carId";
    public static final String EXTRA_TASK = "task";
    public static final String XI_TYPE = "xiType";
    public static final String INTENT_SWITCH_SCORE = "args_switch_score";
    /**
     * Values stored in publishMode by the publish sheet callbacks and switched on in
     * publishContent: video 0, moment 1, essay 2, score 3. Any other value, including the initial
     * -1, reaches the default branch and publishes nothing.
     */
    public static final int PUBLISH_TYPE_MOMENT = 1;
    public static final int PUBLISH_TYPE_VIDEO = 0;
    public static final int PUBLISH_TYPE_ESSAY = 2;
    public static final int PUBLISH_TYPE_SCORE = 3;
    /**
     * Request code handed to publishMomentVideoDialog. onActivityResult reads the chosen media
     * from the "d" parcelable list extra only when the result is RESULT_OK.
     */
    public static final int REQUEST_VIDEO = 700;
    /**
     * Last action code passed to clickPublish, -1 until then. showPublishView compares it with
     * TYPE_PUBLISH_CODE_ZONE_UM to decide whether the sheet gets a used-vehicle option.
     */
    private int publishType = -1;

    /**
     * Action codes routed by onPublishTypeSelected. ZONE and ZONE_UM both run the content publish
     * flow and differ only in the extra sheet option. SCORE, UM and QUESTION each have their own
     * branch, and NORMAL (-1) falls through to the default and does nothing.
     */
    public static final int TYPE_PUBLISH_CODE_NORMAL = -1;
    public static final int TYPE_PUBLISH_CODE_ZONE = 0x01;
    public static final int TYPE_PUBLISH_CODE_SCORE = 0x02;
    public static final int TYPE_PUBLISH_CODE_UM = 0x03;
    public static final int TYPE_PUBLISH_CODE_ZONE_UM = 0x04;
    public static final int TYPE_PUBLISH_CODE_QUESTION = 0x05;

    public static final int PUBLISH_SHEET_HEIGHT = 860;
    public static final int SCROLL_LIMIT_PX = 600;

    /**
     * Opens this page through the router. The path "/garage/detail/" matches the class's
     * RouterRegex because ".*" may be empty, so the router brings up this activity with the id,
     * the xiType and the score-switch flag as extras.
     */
    public static class StarterType {
        public static void start(Context context, String carId, int xiType, boolean switchScore) {
            new DefaultUriRequest(context, "/garage/detail/")
                    .putExtra(ARGS_ID, carId)
                    .putExtra(XI_TYPE, xiType)
                    .putExtra(INTENT_SWITCH_SCORE, switchScore)
                    .start();
        }
    }

    /**
     * Same route with EXTRA_TASK set to true. initView then attaches a TaskToMotorExe, and its
     * motorShow is called once, when the first base-info result arrives.
     */
    public static class EnergyJump {
        public static void start(Context context, String carId) {
            new DefaultUriRequest(context, "/garage/detail/")
                    .putExtra(ARGS_ID, carId)
                    .putExtra(EXTRA_TASK, true)
                    .start();
        }
    }

    /**
     * Plain start carrying only the id. xiType then reads as -1, so the first load leaves the
     * AppBar expanded.
     */
    public static class Starter {
        public static void start(Context context, String carId) {
            new DefaultUriRequest(context, "/garage/detail/")
                    .putExtra(ARGS_ID, carId)
                    .start();
        }
    }

    /**
     * Only one of rotateMotorImage and coverImage is visible at a time. loadCoverImage and
     * RotateActionListener switch between them, depending on whether a multi-frame overall image
     * list exists.
     */
    private RotateImageView rotateMotorImage;
    private TouchClickImageView coverImage;
    private CarPicEntryBarView picEntryBar;

    /**
     * Broadcasts a city choice on the default EventBus. Every registered instance of this
     * activity, including the sender, receives it in onCityChange, updates the presenter's city
     * fields and reloads the base info. onActivityResult calls this with a 500 ms delay after a
     * successful pick.
     */
    public static void postCarPortCityChange(Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> data) {
        EventBus.getDefault().post(new CarPortCityChangeEvent(data.first, data.second));
    }

    private MotorSlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private NumBadge pkBadge;
    private TextView addressText;
    private AppBarLayout appBarLayout;
    private ImageView settingImage;
    private RecyclerView tagRecyclerView;

    private ImageView shareImage;

    private TextView priceDescText;
    private TextView priceText;
    private TextView priceActivityDescText;
    private TextView priceActivityText;

    private LinearLayout priceParentLayout;
    private LinearLayout priceRootLayout;
    private View priceSpaceView;

    private FrameLayout adBannerContainer;
    private View adBannerBottomLine;
    private TextBannerView textBannerView;

    private LinearLayout stateLayout;
    private FrameLayout stateFrame;
    private ImageView stateBackImage;

    private TextView bottomTelButton;
    private TextView bottomAskText;
    private TextView favText;

    private RecyclerView subKingRecyclerView;
    private SmartScrollBar subScrollBar;
    private BaseGestureFrameLayout gestureLayout;
    private View areaPriceView;
    private View activityAreaPriceView;

    /**
     * Rebuilt on every successful showMotorBaseInfo and null until the first one, which is why the
     * tab-name, offset and tracking code checks it before use.
     */
    private MotorDetailPagerAdapter pagerAdapter;

    /**
     * Created once in initPresenter. It holds cityName, provinceName, provinceCode and
     * intentLatLng, which this activity reads and writes directly instead of through setters.
     */
    MotorDetailPresenter2 presenter;

    /**
     * 车型详情信息
     */
    private CarDetailEntity carDetail;

    /**
     * 状态栏及标题栏样式
     * true 黑字，黑箭头
     * false 跟随日夜间模式
     */
    private boolean darkToolbar = false;
    /**
     * Background applied to the toolbar when it turns opaque (status 1, or status 0 at night).
     * showMotorBaseInfo switches it to the transparent-picture background when a 3D model or
     * transparent image is shown.
     */
    private int toolbarBgRes = com.zennerel.emotofine.R.color.colorPrimary;

    /**
     * Set only by showFavSuccessDialog. onResume forwards resume to it while it shows, and a
     * REQUEST_LOCATION result forwards the chosen name to it.
     */
    private HaloCarFavSuccessDialog favSuccessDialog;

    private boolean hasTask = false;
    /**
     * -1 when the intent has no XI_TYPE. Any other value makes the first showMotorBaseInfo
     * collapse the AppBar without animation, guarded by firstOffsetCheck so it happens once.
     */
    private int xiType;

    /**
     * Non-null only between initView and the first base-info result. showMotorBaseInfo calls
     * motorShow and then clears it, so later reloads, such as after a city change, do not report
     * the task again.
     */
    @Nullable
    private TaskToMotorExe taskExecutor;
    private CoordinatorLayout rootLayout;
    /**
     * Created lazily on the first load around the main image layout and reused afterwards. It
     * binds the 3D model or is cleared, and onDestroy clears it as well.
     */
    private CarGlbHeader glbHeader;

    /**
     * Holds the most recent zoom animation. Each zoomInView or zoomOutView call overwrites it, and
     * onDestroy stops whatever is stored so the listener does not touch views afterwards.
     */
    @Nullable
    private YoYo.YoYoString yoyoAnimation;

    private ImageView backImage;
    private TextView titleText;
    private TextView toolbarTitleText;
    private Toolbar toolbar;
    /**
     * 0：已关注，2：未关注
     */
    int favoriteState = 2;
    /**
     * Subscription from subscribeHoopJoin. onDestroy disposes it when set.
     */
    private Disposable hoopJoinDisposable;
    /**
     * String model id from ARGS_ID. It is used for tracking and presenter calls and compared with
     * event ids as a string, and toMotorPhotosPager parses it as an int.
     */
    String motorId;

    /**
     * Zone linked to this model. displayZoneInfo sets it only for non-null values, while
     * onGetMotorScoreLabels replaces it even with null. Its join status is updated by
     * joinZoneSuccess and ZoneJoinOrLeaveChangedEvent. When it is null, publishing falls back to a
     * sheet without a zone.
     */
    @Nullable
    private MotorRelatedZoneEntity relatedZone;
    /**
     * Sheet built by the last showPublishView call. publishContent uses it to open the video
     * picker, publish an article and dismiss the score path, so those branches do nothing while it
     * is still null.
     */
    private PublishSelectSheetNew publishSheet;
    /**
     * This margin and stateTopMargin are resized to the status bar height on every onResume, so
     * content below them clears the status bar in both the normal and the state layouts.
     */
    private View statusBarTopMargin;
    private View stateTopMargin;
    /**
     * Index of the selected page, kept by the page change listener. getCurrentTabName and the
     * offset listener use it to look up the current fragment.
     */
    private int currentTab = 0;

    private boolean autoLoad = true;
    /**
     * Set by the sheet callbacks before they call publishContent, and it selects that method's
     * branch. joinZoneSuccess also calls publishContent, so it relies on the value chosen earlier.
     */
    private int publishMode = -1;
    /**
     * Score from onGetMotorScoreLabels. The dealer king item copies its totalScore into
     * carDetail.score before opening the agency list.
     */
    private MotorScore motorScore;
    /**
     * barStatus starts at 0, the value for a fully expanded bar, so the first applyBarStatus(0) in
     * day mode skips the transition work that only runs when the status changes.
     */
    @IBarStatus
    private int barStatus = 0;
    /**
     * Shown only when the header uses a 3D model or a transparent picture; showMotorBaseInfo makes
     * it visible together with the dark toolbar.
     */
    private FrameLayout transparentPicBgLayout;
    /**
     * Data set behind the horizontal tag list. updateTagData replaces its content with
     * carDetail.listTagInfo() on each load.
     */
    private PandoraRealRvDataSet<MotorTagItemVO2.Impl> tagDataSet;
    /**
     * Starts as layout_toolbar_transparent. showMotorBaseInfo may hide that view and point this
     * field at viewToolbarTransparentPicBg, after which every alpha and background change in
     * applyBarStatus and the offset listener applies to the new view.
     */
    private View transparentToolbar;

    /**
     * 首次加载且带 xiType 时收起 AppBar
     */
    private boolean firstOffsetCheck = true;
    /**
     * Request code for the province and city picker started by onCityClick and handled in
     * onActivityResult.
     */
    private final int chooseProvinceRequestCode = 502;
    private ChooseExhaustVoiceDialog exhaustVoiceDialog = null;
    /**
     * Replaced wholesale by showPromotionAdInfo. onPromotionShow uses each entry's hasShow flag so
     * that every ad's exposure is tracked at most once while the banner scrolls.
     */
    private List<AdInfoBean> promotionAds = new ArrayList<>();

    /**
     * Reacts to any change in the global compare candidate pool. It tells the first tab to refresh
     * its compare marks when that tab is a KtMotorIndexFragment, then refreshes the badge count.
     */
    private final CarCompareCandidatesDao.StateChangedListener compareStateListener
            = new CarCompareCandidatesDao.StateChangedListener() {
        @Override
        public void onStateChanged(CarCompareCandidatesDao dao) {
            Fragment fragment = pagerAdapter.getItem(0);
            if (fragment instanceof KtMotorIndexFragment) {
                ((KtMotorIndexFragment) fragment).notifyUpdateCarModelCompareState();
            }
            updateCompareBadge();
        }
    };

    /**
     * Weak wrapper around compareStateListener. initToolbar registers it with the pool, and finish
     * and onDestroy each clear it, unregister it and set it to null. The null check lets whichever
     * runs second skip the work.
     */
    private CarCompareCandidatesDao.WeakStateChangedListener weakCompareStateListener =
            new CarCompareCandidatesDao.WeakStateChangedListener(compareStateListener);

    /**
     * True only until the first base-info result. The page view, exposure and time-point tracking
     * in showMotorBaseInfo run once, and later reloads skip them.
     */
    private Boolean autoTrack = Boolean.TRUE;

    /**
     * Bottom ranking sheets, created on first use and then reused. The first argument to
     * newInstance selects the kind (0 popularity, 1 ask price, 2 score), and the same number is
     * used as the fragment tag.
     */
    private CarPortBottomFragment popularityFragment;
    private CarPortBottomFragment askPriceFragment;
    private CarPortBottomFragment scoreFragment;

    /**
     * One ranking sheet per usage tag, keyed by tagId so that each tag keeps its own instance.
     */
    private Map<String, UsageCarPortBottomRankingFragment> usageFragments = new HashMap<>();

    /**
     * Request code whose result delivers a chosen location name to favSuccessDialog.
     */
    private static final int REQUEST_LOCATION = 900;

    /**
     * Removes the compare listener first, then hands closing to the hint helper. The first
     * function does nothing, and the activity actually finishes only when the helper invokes the
     * second one, which calls super.finish(). The back icon and the state-layout back both come
     * through here.
     */
    @Override
    public void finish() {
        if (null != weakCompareStateListener) {
            weakCompareStateListener.clear();
            CarCompareCandidatesDaoImpl.getInstance()
                    .removeStateChangedListener(weakCompareStateListener);
            weakCompareStateListener = null;
        }
        HintNotificationOpenHelper.INSTANCE.showNotificationHintDialog(
                this,
                HintNotificationOpenType.HINT_TYPE_GOOD_DETAIL,
                (Function0<Unit>) () -> null,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        MotorDetailActivity2.super.finish();
                        return null;
                    }
                });

    }

    /**
     * Maps the class of the fragment at currentTab to a fixed label for tracking. It returns an
     * empty string when the adapter is null, when no class matches, or when getItem throws,
     * because the exception is swallowed.
     */
    public String getCurrentTabName() {
        String name = "";
        if (null != pagerAdapter) {
            try {
                if (pagerAdapter.getItem(currentTab) instanceof CarportNewMomentFragment) {
                    name = "\u52a8\u6001";
                } else if (pagerAdapter.getItem(currentTab) instanceof KtMotorScoreFragment) {
                    name = "\u53e3\u7891";
                } else if (pagerAdapter.getItem(currentTab) instanceof UsedMotorSubFragment) {
                    name = "\u4e8c\u624b\u8f66";
                } else if (pagerAdapter.getItem(currentTab) instanceof KtMotorIndexFragment) {
                    name = "\u8f66\u578b";
                } else if (pagerAdapter.getItem(currentTab) instanceof NewRefitMotorInfoFragment) {
                    name = "\u6539\u88c5";
                } else if (pagerAdapter.getItem(currentTab) instanceof GarageMotorInfoFragment) {
                    name = "\u8bc4\u6d4b";
                }
            } catch (Exception ignore) {

            }

        }
        return name;
    }

    /**
     * Tracking list with a single tag entry, passed to QuickPublishActivity when
     * goToPublishMoments publishes media as a moment.
     */
    public ArrayList<FunnyBuryPoint> getPublishBuryList() {
        ArrayList<FunnyBuryPoint> buryList = new ArrayList<>();
        buryList.add(new FunnyBuryPoint("tag", "\u9996\u9875"));
        return buryList;
    }

    /**
     * Asks ComplaintZoneCache whether the user has joined the complaint zone and routes the answer
     * to onHasJoinedChecked. The disposable is kept so onDestroy can cancel a pending check.
     */
    private void subscribeHoopJoin() {

        hoopJoinDisposable = ComplaintZoneCache.INSTANCE.hasJoined(hasJoined -> {
            onHasJoinedChecked(hasJoined);
            return null;
        });
    }

    /**
     * Makes the toolbar fully opaque with the regular icons, then calls updateToolbarTextColor,
     * which swaps in the black icons when darkToolbar is set. The small title appears only once
     * the large title has scrolled up to the toolbar.
     */
    private void applyOpaqueToolbar() {
        // mutate() gives the background its own drawable state, so changing its alpha does not
        // change other views that share the same drawable resource.
        transparentToolbar.getBackground().mutate().setAlpha(255);
        backImage.setImageResource(com.zennerel.emotofine.R.drawable.ic_back);
        shareImage.setImageResource(com.zennerel.emotofine.R.drawable.icon_motor_nav_share);

        updateToolbarTextColor();

        addressText.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent);
        int[] point = new int[2];
        toolbarTitleText.getLocationOnScreen(point);
        // The large title's top on screen is compared with 44dp. With 3x density the limit is 132
        // px: a title at y=100 shows the small title with the model name, and one at y=300 hides
        // it and clears its text.
        if (point[1] <= Utility.dip2px(44f)) {
            titleText.setVisibility(View.VISIBLE);

            if (null != carDetail) {
                titleText.setText(carDetail.getMotorWithAliasName());
            }
        } else {
            if (titleText.isShown()) {
                titleText.setVisibility(View.GONE);
                titleText.setText(null);
            }
        }
    }

    /**
     * When darkToolbar is set, the text is black and the black back and share icons are used
     * whatever the day or night mode. Otherwise only the text colours change, light grey at night
     * and black by day, and the icons are left as they were.
     */
    private void updateToolbarTextColor() {
        if (darkToolbar) {
            addressText.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c000000));
            titleText.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c000000));

            backImage.setImageResource(com.zennerel.emotofine.R.drawable.ic_back_black);
            shareImage.setImageResource(com.zennerel.emotofine.R.drawable.icon_motor_nav_share_black);
        } else {//light
            if (DayNightDao.isNight()) {
                addressText.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cC7C9D0));
                titleText.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cC7C9D0));
            } else {
                addressText.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c000000));
                titleText.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c000000));
            }
        }
    }


    /**
     * 0：AppBar 完全展开，标题栏透明
     * 1：滑动超过标题栏高度，标题栏不透明
     * 2：滑动过程中，透明度由滑动监听控制
     */
    private void applyBarStatus(@IBarStatus int status) {

        // Applies one of the IBarStatus states. Status 2 only records the value, because the
        // offset listener sets the alpha itself. At night, status 0 behaves like status 1, so the
        // toolbar never goes transparent in night mode.
        if (status == 0) {

            if (!DayNightDao.isNight()) {
                // 背景透明度一定要恢复到0
                if (barStatus != status) {
                    // Runs only on the change into status 0, so repeated zero offsets do not reset
                    // icons and backgrounds again. The alpha must go back to 0, or the bar would
                    // keep the partial alpha set during scrolling.
                    transparentToolbar.getBackground().mutate().setAlpha(0);

                    // The light icons meant for a dark image are used only without darkToolbar.
                    // With darkToolbar the black icons set by updateToolbarTextColor stay, so they
                    // remain readable on the transparent picture.
                    if (!darkToolbar) {
                        backImage.setImageResource(com.zennerel.emotofine.R.drawable.nav_y_back);
                        shareImage.setImageResource(com.zennerel.emotofine.R.drawable.icon_motor_nav_share_collapsed);
                        updateToolbarTextColor();
                        addressText.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_66fff_radius_45);
                    }

                    if (titleText.isShown()) {
                        titleText.setVisibility(View.GONE);
                        titleText.setText(null);
                    }
                }
            } else {
                // At night the background is reapplied only when the status changes, but
                // applyOpaqueToolbar still runs every time so the small title keeps following the
                // large title's position.
                if (barStatus != status) {
                    transparentToolbar.setBackgroundResource(toolbarBgRes);
                }
                applyOpaqueToolbar();
            }

        } else if (status == 1) {
            // 不透明
            if (barStatus != status) {
                transparentToolbar.setBackgroundResource(toolbarBgRes);
            }

            applyOpaqueToolbar();
        }

        // Recorded after the branches, so the next call compares against this status to detect a
        // transition.
        barStatus = status;

    }

    /**
     * 300 ms zoom-in that makes the target visible when the animation starts, so it grows from a
     * hidden state. It is used when the publish sheet closes, to bring back the entry icon hidden
     * by zoomOutView.
     */
    private void zoomInView(final ImageView target) {
        if (target == null) {
            return;
        }
        yoyoAnimation = YoYo.with(Techniques.ZoomIn)
                .duration(300)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (target != null) {
                            target.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .playOn(target);
    }

    /**
     * 300 ms zoom-out that sets the target to GONE when it ends. showPublishView runs it just
     * before showing the sheet.
     */
    private void zoomOutView(final ImageView target) {
        if (target == null) {
            return;
        }
        yoyoAnimation = YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (target != null) {
                            target.setVisibility(View.GONE);
                        }
                    }
                }).playOn(target);
    }

    /**
     * Callback from the join dialog. The complaint post screen opens only when the dialog reports
     * that the user joined, and a refusal does nothing.
     */
    private void onJoinZoneConfirmed(boolean hasJoined) {
        if (hasJoined) {
            PostComplaintActivity.Companion.start(this);
        }
    }

    /**
     * Tracks the entry first, then either opens the complaint post screen directly or asks the
     * user to join the zone, with the answer routed to onJoinZoneConfirmed.
     */
    private void onHasJoinedChecked(boolean hasJoined) {
        MotorLogManager.track("A_40072003122",
                Pair.create("goods_id", motorId)
        );
        if (hasJoined) {
            PostComplaintActivity.Companion.start(this);
        } else {
            ComplaintZoneCache.INSTANCE.showJoinDialog(this, joined -> {
                onJoinZoneConfirmed(joined);
                return null;
            });
        }
    }

    /**
     * Dispatches a tag click on the item's type string. The three rank types share one tracking
     * event and open their cached bottom sheet. The brand type needs carDetail and its brandInfo.
     * The usage type needs a tag bean. Unknown types are ignored.
     */
    public void onTagItemClick(MotorTagItemVO2 item) {
        if (null == item) {
            return;
        }

        String type = item.getType();

        switch (type) {

            case "rank_popularity":
                MotorLogManager.track("A_40072001485",
                        Pair.create("id", motorId),
                        Pair.create("tag", item.getInfoStr())
                );
                showPopularityFragment();
                break;

            case "rank_score":
                MotorLogManager.track("A_40072001485",
                        Pair.create("id", motorId),
                        Pair.create("tag", item.getInfoStr())
                );
                showScoreFragment();
                break;

            case "rank_ask_price":
                MotorLogManager.track("A_40072001485",
                        Pair.create("id", motorId),
                        Pair.create("tag", item.getInfoStr())
                );
                showAskPriceFragment();
                break;

            case "brand":
                if (null == carDetail || null == carDetail.brandInfo) {
                    return;
                }
                MotorLogManager.track("A_40072000876",
                        new Pair<String, String>("id", String.valueOf(carDetail.goodId)),
                        new Pair<String, String>("tag", carDetail.brandInfo.brandName)
                );
                MBrandDetailActivity.Companion.actionStart(context, String.valueOf(carDetail.brandInfo.brandId));

                break;

            case "usage":
                MotorLogManager.track("A_40072002571",
                        Pair.create("goods_id", motorId),
                        Pair.create("tag", item.getInfoStr())
                );
                MotorTagBean tagBean = item.getUseTagBean();
                if (null != tagBean) {
                    showUsageFragment(tagBean);
                }
                break;

            default:
                break;
        }

    }

    /**
     * Binds every view field used by the rest of the class. priceText and priceDescText bound here
     * are the default guide-price views that bindPriceInfo looks up again on each call.
     */
    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();

        transparentPicBgLayout = findViewById(R.id.ivTransparentPngBg);
        statusBarTopMargin = findViewById(R.id.viewTopMargin);
        stateTopMargin = findViewById(R.id.viewStateTopMargin);
        rootLayout = findViewById(R.id.clRoot);
        toolbar = findViewById(R.id.toolbar);

        priceActivityDescText = findViewById(R.id.tvPriceActivityDesc);
        priceParentLayout = findViewById(R.id.llPriceParent);
        priceRootLayout = findViewById(R.id.llPriceRoot);
        priceSpaceView = findViewById(R.id.viewPriceSpace);
        backImage = findViewById(R.id.id_back);
        titleText = findViewById(R.id.id_title);
        toolbarTitleText = findViewById(R.id.text_title);
        priceActivityText = findViewById(R.id.tvPriceActivity);
        priceDescText = findViewById(R.id.text_price_desc);
        priceText = findViewById(R.id.text_price);
        favText = findViewById(R.id.tv_fav);
        rotateMotorImage = (RotateImageView) findViewById(R.id.img_motor);
        coverImage = findViewById(R.id.vSingCoverIV);
        picEntryBar = findViewById(R.id.v_entry_bar);
        shareImage = (ImageView) findViewById(R.id.img_share);

        // 透明背景
        transparentToolbar = findViewById(R.id.layout_toolbar_transparent);
        tabLayout = findViewById(R.id.ftablayout);
        viewPager = findViewById(R.id.view_pager);
        pkBadge = findViewById(R.id.pk_num_bottom);
        addressText = findViewById(R.id.tv_addr);
        appBarLayout = findViewById(R.id.appbarlayout);
        settingImage = findViewById(R.id.iv_setting);
        tagRecyclerView = findViewById(R.id.vTagRV);

        adBannerContainer = findViewById(R.id.vAdBannerFL);
        adBannerBottomLine = findViewById(R.id.vAdBannerBottomLine);
        textBannerView = findViewById(R.id.tvBannerView);
        stateLayout = findViewById(R.id.vStateLL);
        stateFrame = findViewById(R.id.vStateFL);
        stateBackImage = findViewById(R.id.vStateBackIV);

        bottomAskText = findViewById(R.id.vBottomAskTV);
        gestureLayout = findViewById(R.id.base_gesture_layout);
        bottomTelButton = findViewById(R.id.vBottomTelBtn);
        subKingRecyclerView = findViewById(R.id.vMotorSubKingRV);
        subScrollBar = findViewById(R.id.vMotorSubRVScrollBar);
        areaPriceView = findViewById(R.id.vAreaPriceTV);
        activityAreaPriceView = findViewById(R.id.vActAreaPriceTV);
    }

    /**
     * Shows the loading state, prepares the presenter's city information and then requests base
     * info. The presenter answers with showMotorBaseInfo, or with showMotorBaseInfoFailed, whose
     * retry calls this method again with a null bundle.
     */
    @Override
    public void initData(Bundle bundle) {
        showLoadingView();

        if (null != presenter) {
            presenter.initCityInfo();
            presenter.getMotorBaseInfo(motorId);
        }
    }

    /**
     * Wires the pager, bottom buttons, city label, AppBar offset, settings, share and
     * regional-price views to their handlers. Most clicks go through OnSingleClickListener.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility", "WrongConstant"})
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipe-back is allowed only on the first page, so horizontal swipes on the other
                // pages move the pager instead of closing the activity.
                currentTab = position;
                gestureLayout.setCanSwipeBack(position == 0);
                if (pagerAdapter != null) {
                    // fragmentList pairs each page title with its fragment. The title goes into
                    // the page-switch tracking, and two specific titles also trigger their own
                    // events, but only after carDetail has loaded.
                    Pair<String, Fragment> fragmentPair = pagerAdapter.fragmentList.get(position);
                    if (fragmentPair != null && null != carDetail) {
                        MotorLogManager.track("A_40072000864", Pair.create("tag", String.valueOf(fragmentPair.first)));
                        if ("\u8865\u8d34".equals(fragmentPair.first)) {
                            MotorLogManager.track("A_40072002947");
                        } else if ("\u4e00\u53e3\u4ef7".equals(fragmentPair.first)) {
                            MotorLogManager.track("A_40072002948");
                        }
                    }
                }
            }
        });

        // Following requires login through the login chain. After success it records the collect
        // location for SSP, then removes the follow when favoriteState is 0 or adds it otherwise.
        // The outcome comes back through addMyFavoriteSuccess or removeMyFavoriteSuccess.
        favText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                LoginChainLaunch.INSTANCE.launch(context,
                        new OnChainLoginCallBack() {
                            @Override
                            public void chainLoginSuccess() {
                                SSPCore.Companion.getInstance().replaceKeyData(MotorDetailActivity2.this,
                                        "key_collect",
                                        Collections.singletonList(Pair.create("location",
                                                "\u5e95\u90e8\u5173\u6ce8"))
                                );
                                if (favoriteState == 0) {
                                    presenter.updateEvent("A_400720133", motorId);
                                    presenter.removeMyFavorite(motorId, false);
                                } else {
                                    presenter.updateEvent("A_400720132", motorId);
                                    presenter.addMyFavorite(motorId, false);
                                }
                            }

                            @Override
                            public void chainLoginCancel() {

                            }
                        }, null, "A_40236003185");

            }
        });
        findViewById(R.id.img_pk_bottom).setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onClicked(View v) {
                openCompareSelect();
            }
        });

        bottomAskText.setOnClickListener(this::onTelClick);

        addressText.setOnClickListener(this::onCityClick);

        appBarLayout.addOnOffsetChangedListener(offsetListener);

        settingImage.setOnClickListener(this::onStyleConfigClick);

        stateBackImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorDetailActivity2.this.finish();
            }
        });

        findViewById(R.id.img_share_normal).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                showShareDialog(true);
            }
        });

        // Needs loaded data and a presenter. It tracks the tap and opens the city dealer dialog
        // through actionTelClue, the same dialog the ask button opens.
        bottomTelButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null == carDetail || null == presenter) {
                    return;
                }

                MotorLogManager.track("A_40072004278",
                        Pair.create("goods_id", motorId)
                );

                actionTelClue();
            }
        });

        // Opens the regional price image in the image viewer with a fixed note and title. Nothing
        // happens while regionalPrice is empty. This view and activityAreaPriceView share the same
        // behaviour, and bindPriceInfo decides which one is visible.
        areaPriceView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null == carDetail
                        || TextUtils.isEmpty(carDetail.regionalPrice)) {
                    return;
                }
                MotorLogManager.track("A_40072004896",
                        Pair.create("goods_id", motorId)
                );
                ArrayList<ImageEntity> imgList = new ArrayList<>();
                ImageEntity entity = new ImageEntity();
                entity.setImgUrl(carDetail.regionalPrice);
                entity.setImgOrgUrl(carDetail.regionalPrice);
                imgList.add(entity);
                ImageActivity.startSelf(getContext(),
                        v,
                        imgList,
                        0,
                        true,
                        "*\u5177\u4f53\u4ef7\u683c\u4ee5\u54a8\u8be2\u95e8\u5e97\u4e3a\u51c6",
                        carDetail.getBrandId(),
                        "\u7535\u52a8\u8f66\u533a\u57df\u4ef7\u683c\u8868",
                        false);

            }
        });
        activityAreaPriceView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null == carDetail
                        || TextUtils.isEmpty(carDetail.regionalPrice)) {
                    return;
                }
                MotorLogManager.track("A_40072004896",
                        Pair.create("goods_id", motorId)
                );
                ArrayList<ImageEntity> imgList = new ArrayList<>();
                ImageEntity entity = new ImageEntity();
                entity.setImgUrl(carDetail.regionalPrice);
                entity.setImgOrgUrl(carDetail.regionalPrice);
                imgList.add(entity);
                ImageActivity.startSelf(getContext(),
                        v,
                        imgList,
                        0,
                        true,
                        "*\u5177\u4f53\u4ef7\u683c\u4ee5\u54a8\u8be2\u95e8\u5e97\u4e3a\u51c6",
                        carDetail.getBrandId(),
                        "\u7535\u52a8\u8f66\u533a\u57df\u4ef7\u683c\u8868",
                        false);

            }
        });

    }

    /**
     * verticalOffset is 0 when the AppBar is fully expanded and grows negative as it collapses.
     * There are three bands: exactly 0 gives status 0, at least 44dp gives status 1 with the title
     * check, and anything in between gives status 2 with a proportional alpha. Any exception is
     * logged so that a scroll never crashes the page.
     */
    private final AppBarLayout.OnOffsetChangedListener offsetListener =
            new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    try {
                        if (verticalOffset == 0) {
                            applyBarStatus(0);
                        } else if (Math.abs(verticalOffset) >= Utility.dip2px(44f)) {
                            applyBarStatus(1);

                            int point[] = new int[2];
                            toolbarTitleText.getLocationOnScreen(point);
                            if (point[1] <= Utility.dip2px(44f)) {
                                titleText.setVisibility(View.VISIBLE);

                                if (null != carDetail) {
                                    titleText.setText(carDetail.getMotorWithAliasName());
                                }
                            } else {
                                if (titleText.isShown()) {
                                    titleText.setVisibility(View.GONE);
                                    titleText.setText(null);
                                }
                            }

                        } else {
                            applyBarStatus(2);

                            // The alpha is the collapsed distance divided by 44dp. With 44dp = 132
                            // px an offset of -66 gives 0.5, and 0.5 × 255 = 127.5 becomes 127
                            // through the int cast. At night the alpha is forced to 255.
                            final float alphaPercent = Float.parseFloat("" + Math.abs(verticalOffset)) / Float.parseFloat("" + Utility.dip2px(44f));
                            final int alpha = (int) (alphaPercent * 255);

                            if (DayNightDao.isNight()) {
                                transparentToolbar.getBackground().mutate().setAlpha(255);
                            } else {
                                transparentToolbar.getBackground().mutate().setAlpha(alpha);
                            }
                        }

                        // Forwards the raw offset to the index fragment only while that fragment
                        // is the selected page.
                        if (null != pagerAdapter &&
                                pagerAdapter.getItem(currentTab) instanceof KtMotorIndexFragment) {
                            ((KtMotorIndexFragment) pagerAdapter.getItem(currentTab)).handleActivityAppBarLayoutScrollEvent(verticalOffset);
                        }

                    } catch (Exception e) {
                        L.e(e);
                    }
                }
            };

    /**
     * Creates the presenter only once, so repeated calls keep the same instance and its city
     * state.
     */
    @Override
    public void initPresenter() {
        if (null == presenter) {
            presenter = new MotorDetailPresenter2(this);
        }
    }


    /**
     * Shows the back icon, sets the compare badge and registers the weak compare listener, which
     * finish or onDestroy later removes. The toolbar share icon opens the full share sheet
     * (justShare false), while img_share_normal opens only sharing.
     */
    @Override
    public void initToolbar() {
        backImage.setVisibility(View.VISIBLE);

        updateCompareBadge();
        CarCompareCandidatesDaoImpl.getInstance()
                .addStateChangedListener(weakCompareStateListener);

        backImage.setOnClickListener(this::onBackClick);

        titleText.setSelected(true);
        titleText.setVisibility(View.VISIBLE);

        shareImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                showShareDialog(false);
            }
        });

    }

    /**
     * Reads the intent, creates the optional task executor and presenter, binds the state view to
     * stateFrame, and registers two notification displayers on notifyManager. onResume adds that
     * manager to NotifyManager and onPause and onDestroy remove it. It then sets up the tag list,
     * the tab view adapter and the sub king list.
     */
    @Override
    public void initView() {
        hasTask = getIntent().getBooleanExtra(EXTRA_TASK, false);
        if (hasTask) {
            taskExecutor = new TaskToMotorExe();
            taskExecutor.attachMotor(this, this);
        }

        initPresenter();
        stateView = StateView.bind(stateFrame);

        notifyManager.registerDisplayer(new NormalTaskNotifyController(this::getDecorView2) {

            @Override
            public void onGoClicked(@NotNull TaskStateDTO dto) {

            }
        });
        notifyManager.registerDisplayer(new ZoneForbidNotifyController(this::getActivityInstance));

        if (getIntent() != null) {
            motorId = getIntent().getStringExtra(ARGS_ID);
            xiType = getIntent().getIntExtra(XI_TYPE, -1);
        }

        tagRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // setAnimation(null) clears any view animation on the list itself.
        tagRecyclerView.setAnimation(null); // disable default anim

        // Maps MotorTagItemVO2.Impl items to holders from MotorTagItemVHCreator, whose clicks come
        // back to onTagItemClick.
        tagDataSet = new PandoraRealRvDataSet<>(Pandora.real());
        tagDataSet.registerDVRelation(MotorTagItemVO2.Impl.class, new MotorTagItemVHCreator(this::onTagItemClick));
        RvAdapter2 tagAdapter = new RvAdapter2<>(tagDataSet);

        tagRecyclerView.setAdapter(tagAdapter);

        // Adds an 8dp transparent divider between tags. shouldHideDivider returns false for every
        // index, so every item gets one.
        tagRecyclerView.addItemDecoration(
                Divider.generalRvDividerPlus(
                        context,
                        RecyclerView.HORIZONTAL,
                        com.zennerel.emotofine.R.drawable.divider_trans_8dp,
                        MotorDetailActivity2::shouldHideDivider
                )
        );

        tabLayout.setTabViewAdapter(new CarTabViewAdapter());

        presenter.initSubKingRV(subKingRecyclerView);
        subScrollBar.bindScrollView(subKingRecyclerView);
    }

    private static boolean shouldHideDivider(int index) {
        return false;
    }

    /**
     * Reads the size of the global compare pool. The badge is hidden at 0 and otherwise shows at
     * most 99, so 150 candidates display as 99.
     */
    private void updateCompareBadge() {
        if (null == pkBadge) {
            return;
        }

        int allSize = CarCompareCandidatesDaoImpl.getInstance().countAllCandidates();

        pkBadge.setVisibility(allSize > 0 ? View.VISIBLE : View.GONE);
        pkBadge.updateWithActualMode(Math.min(allSize, 99));
    }

    /**
     * A null or empty list hides the container. Otherwise a new banner widget replaces whatever
     * the container held, with a 75dp height, margins of 14, 0, 14, 10 and a 6dp pager gap. The
     * list is cast to ArrayList for bindAdList, so callers must pass an ArrayList.
     */
    @Override
    public void displayCouponsCard(List<AdInfoBean> adInfoBeans) {
        if (Check.isListNullOrEmpty(adInfoBeans)) {
            adBannerContainer.setVisibility(View.GONE);
        } else {
            AdBannerConfig config = new AdBannerConfig();
            config.setDefaultHeight(Utility.dip2px(75f));
            config.setMarginList(Arrays.asList(14, 0, 14, 10));
            config.setPagerMargin(Utility.dip2px(6f));

            AdBannerListSectionWidget adsSectionWidget = new AdBannerListSectionWidget(context, config, new AdBannerListItemInteract.Impl());
            adBannerContainer.removeAllViews();
            adsSectionWidget.mergeInto(adBannerContainer);
            adBannerContainer.setVisibility(View.VISIBLE);

            adsSectionWidget.bindAdList((ArrayList<AdInfoBean>) adInfoBeans);
        }
    }

    /**
     * Maps the presenter's answer onto favoriteState (0 followed, 2 not followed) together with
     * the matching icon and label, which the follow button and share sheet later read.
     */
    @Override
    public void isMyFavorite(boolean isFavorite) {
        if (isFavorite) {
            favText.setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.motor_guanzhu_pre, 0, 0);
            favoriteState = 0;
            favText.setText("\u5df2\u5173\u6ce8");
        } else {
            favText.setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.motor_guanzhu, 0, 0);
            favoriteState = 2;
            favText.setText("\u5173\u6ce8");
        }
    }


    /**
     * Ignores null so that an already known zone is not cleared.
     */
    @Override
    public void displayZoneInfo(MotorRelatedZoneEntity jumpUrl) {
        if (null != jumpUrl) {
            setRelatedZoneInfo(jumpUrl);
        }
    }

    /**
     * Stores the action before routing it, because showPublishView later reads publishType to
     * decide whether to offer the used-vehicle option.
     */
    @Override
    public void clickPublish(int action, ImageView launchEntryFavIv) {
        publishType = action;
        onPublishTypeSelected(action, launchEntryFavIv);
    }

    /**
     * Routes a publish action code. ZONE and ZONE_UM run the login and mobile checks and then
     * publish, SCORE runs its own checks before the score flow, UM starts used-vehicle publishing,
     * and QUESTION publishes a question. Other codes are ignored.
     */
    private void onPublishTypeSelected(int action, ImageView launchEntryFavIv) {
        switch (action) {
            case TYPE_PUBLISH_CODE_ZONE:
            case TYPE_PUBLISH_CODE_ZONE_UM:
                startPublishFlow(launchEntryFavIv);
                break;
            case TYPE_PUBLISH_CODE_SCORE:
                CheckableJobs.getInstance()
                        .next(new HasLoginCheckJob(this, true))
                        .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_KOU_BEI, getActivity()))
                        .onAllCheckLegal(this::startScoreFlow)
                        .start();
                break;
            case TYPE_PUBLISH_CODE_UM:
                openUsedMotorPublish(true);
                break;
            case TYPE_PUBLISH_CODE_QUESTION:
                // The QUESTION branch reads carDetail.goodId, so it expects the base info to be
                // loaded. It continues only when the presenter's zone-join check returns true.
                MotorLogManager.track("A_40072004520",
                        Pair.create("goods_id", "" + carDetail.goodId)
                );
                if (presenter.processCheckJoinZoneStatusAction()) {

                    PublishStarter.INSTANCE.checkAndPublishMotion(MotorDetailActivity2.this,
                            new PublishDecideCallback() {
                                @Override
                                public void onUseDraft(@NotNull DraftEntity entity) {
                                    QuickPublishActivity.newPublish(MotorDetailActivity2.this, entity);
                                }

                                @Override
                                public void onUseNew() {
                                    // A new question without a model id opens an empty editor.
                                    // With an id it pre-fills the car and either the related zone
                                    // or zone "0" with an empty name when no zone is known.
                                    if (TextUtils.isEmpty(motorId)) {
                                        QuickPublishActivity.newPublishEmpty(MotorDetailActivity2.this);
                                    } else {
                                        if (null != relatedZone) {
                                            QuickPublishActivity.newPublishEmptyFromQuestionAndCar(
                                                    MotorDetailActivity2.this,
                                                    "" + relatedZone.getId(),
                                                    relatedZone.getName(),
                                                    motorId,
                                                    getMotorName());
                                        } else {
                                            QuickPublishActivity.newPublishEmptyFromQuestionAndCar(
                                                    MotorDetailActivity2.this,
                                                    "0",
                                                    "",
                                                    motorId,
                                                    getMotorName());
                                        }

                                    }
                                }
                            });


                }
                break;
            default:
                break;
        }
    }

    /**
     * 开始流程，登陆友好性检查->手机号必填的友好型检查->发布内容
     */
    private void startPublishFlow(ImageView launcherIv) {
        // The tracking event fires even when carDetail is still null, because the null return
        // comes after it.
        if (null != presenter) {
            updateEvent("A_400720143", motorId);
        }

        if (carDetail == null) {
            return;
        }

        // The checks run in order, login first and then the mandatory mobile number.
        // publishZoneOrShow runs only when all of them pass, so a cancelled login stops the flow.
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity(), true))
                .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, getActivity()))
                .onAllCheckLegal(() -> publishZoneOrShow(launcherIv))
                .start();
    }

    /**
     * 开始评分的流程，登录友好性检查 -》 手机号必填的友好型检查 -》评分
     */
    private void startScoreFlow() {
        // Reached after the SCORE branch's own checks with FORBID_KOU_BEI. This method tracks and
        // then runs a second chain with FORBID_PUBLISH_CONTENT before openScoreCommit.
        trackWithTab("A_40238001240");
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity(), true))
                .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, getActivity()))
                .onAllCheckLegal(this::openScoreCommit)
                .start();
    }

    // 评分
    private void openScoreCommit() {
        // Acts only when the current page is the score fragment. A score still under review shows
        // a toast and stops, otherwise the fragment checks the model before scoring.
        Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (fragment instanceof KtMotorScoreFragment) {
            if (((KtMotorScoreFragment) fragment).checkExistApproveData()) {
                CenterToast.showToast(getString(R.string.hint_score_in_review));
                return;
            }
            ((KtMotorScoreFragment) fragment).checkcarport(context, carDetail.goodId + "");
        }
    }

    /**
     * step 1: 动画 zoomOutView();
     * step 2: show
     * step 3: setOnDismissListener-> zoomInView();
     */
    @Override
    public void showPublishView(String zoneId, String zoneName, String carId, String carName, ImageView ivProxy) {

        // Builds the publish sheet for the given zone and car. The video, moment and essay options
        // set publishMode, publish and dismiss. The score option publishes without dismissing,
        // because publishContent's score path dismisses the sheet in its callback. The
        // used-vehicle option exists only for TYPE_PUBLISH_CODE_ZONE_UM.
        PublishSelectConfig publishSelectConfig = new PublishSelectConfig();
        publishSelectConfig.setZoneId(zoneId);
        publishSelectConfig.setZoneName(zoneName);
        publishSelectConfig.setCarId(carId);
        publishSelectConfig.setCarName(carName);


        publishSheet = new PublishSelectSheetNew(this,
                0,
                // 视频
                psn -> {
                    publishMode = 0;
                    publishContent(zoneId, zoneName, carId, carName);
                    psn.dismiss();
                    return null;
                },
                // 动态
                psn -> {
                    publishMode = 1;
                    publishContent(zoneId, zoneName, carId, carName);
                    psn.dismiss();
                    return null;
                },
                // 帖子
                psn -> {
                    publishMode = 2;
                    publishContent(zoneId, zoneName, carId, carName);
                    psn.dismiss();
                    return null;
                },
                publishType == TYPE_PUBLISH_CODE_ZONE_UM ?
                        // 二手车
                        psn -> {
                            openUsedMotorPublish(false);
                            psn.dismiss();
                            return null;
                        } : null,
                // 口碑
                psn -> {
                    publishMode = 3;
                    publishContent(zoneId, zoneName, carId, carName);
                    return null;
                },
                publishSelectConfig
        );

        // The entry icon zooms out before the sheet shows and zooms back in when the sheet closes,
        // while the show listener lets the sheet lay out its own views.
        publishSheet.setOnDismissListener(dialog -> onPublishDialogDismiss(ivProxy, dialog));
        publishSheet.setOnShowListener(this::onPublishDialogShow);

        zoomOutView(ivProxy);
        publishSheet.show();
    }

    /**
     * Creates the score ranking sheet once (kind 2) with a 200dp top offset and reuses it later.
     * The isAdded check stops a second tap from adding a fragment that is already shown. Errors
     * such as a null carDetail are caught and logged.
     */
    private void showScoreFragment() {
        try {
            if (null == scoreFragment) {
                scoreFragment = CarPortBottomFragment.Companion.newInstance(2,
                        carDetail.getMotorName()
                        , carDetail.goodId + ""
                        , carDetail
                );
                scoreFragment.setTopOffset(Utility.dip2px(200f));
            }
            if (!scoreFragment.isAdded()) {
                scoreFragment.show(getSupportFragmentManager(), String.valueOf(2));
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Same pattern as the score sheet for the popularity ranking, kind 0 and tag "0".
     */
    private void showPopularityFragment() {
        try {
            if (null == popularityFragment) {
                popularityFragment = CarPortBottomFragment.Companion.newInstance(0,
                        carDetail.getMotorName()
                        , carDetail.goodId + ""
                        , carDetail
                );

                popularityFragment.setTopOffset(Utility.dip2px(200f));
            }
            if (!popularityFragment.isAdded()) {
                popularityFragment.show(getSupportFragmentManager(), String.valueOf(0));
            }
        } catch (Exception e) {
            L.e(e);
        }


    }

    /**
     * Same pattern for the ask-price ranking, kind 1 and tag "1".
     */
    private void showAskPriceFragment() {
        try {
            if (null == askPriceFragment) {
                askPriceFragment = CarPortBottomFragment.Companion.newInstance(1,
                        carDetail.getMotorName()
                        , carDetail.goodId + ""
                        , carDetail
                );
                askPriceFragment.setTopOffset(Utility.dip2px(200f));
            }
            if (!askPriceFragment.isAdded()) {
                askPriceFragment.show(getSupportFragmentManager(), String.valueOf(1));
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * One sheet per usage tag, created on first use, cached under tagId and shown under that id as
     * its fragment tag unless already added.
     */
    private void showUsageFragment(MotorTagBean tagBean) {
        UsageCarPortBottomRankingFragment fragment = usageFragments.get(tagBean.tagId);
        if (null == fragment) {
            fragment = UsageCarPortBottomRankingFragment.Companion.newInstance(tagBean, carDetail);
            fragment.setTopOffset(Utility.dip2px(200f));
            usageFragments.put(tagBean.tagId, fragment);
        }
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), String.valueOf(tagBean.tagId));
        }
    }


    @Override
    public Activity getAttachedActivity() {
        return this;
    }

    public CarDetailEntity getBaseInfo() {
        return carDetail;
    }

    public LatAndLonEntity getLocationInfo() {
        return presenter.getLocationInfo();
    }

    /**
     * Marks the zone as joined (1), greets the user with its name and then continues publishing
     * into that zone, with publishMode from the earlier sheet choice deciding what is published.
     */
    @Override
    public void joinZoneSuccess() {
        if (null != relatedZone) {
            relatedZone.setJoinStatus(1);
            CenterToast.showToastPicHook("\u6b22\u8fce\u60a8\u52a0\u5165" + relatedZone.getName());
            publishContent("" + relatedZone.getId(), StringUtil.null2Empty(relatedZone.getName()), motorId, getMotorName());
        }
    }

    /**
     * Shows the error state, whose retry action reruns initData.
     */
    @Override
    public void showMotorBaseInfoFailed() {
        showErrorView(this::retryLoadData);
    }

    /**
     * Handles the king icons by type: 0 opens the dealer list, 1 the used-vehicle list, 4 the
     * related zone and 7 the score page. Other types are ignored.
     */
    @Override
    public void onKingItemClick(MotorKingVO2 vo) {
        switch (vo.getType()) {
            // 经销商
            case 0: {
                if (null == carDetail) {
                    return;
                }
                MotorLogManager.track("A_400720136", Pair.create("id", String.valueOf(carDetail.goodId)));
                // Only models with dealers open the list. The entity is changed first: the loaded
                // total score replaces score and discount is cleared, and the first style list, or
                // null when there is none, is passed along with the presenter's chosen region.
                if (carDetail.hasAgency()) {
                    if (null != motorScore) {
                        carDetail.score = motorScore.totalScore;
                    }
                    carDetail.discount = "";
                    CarModelListEntity firstModel = Check.isListNullOrEmpty(carDetail.carList) ?
                            null : carDetail.carList.get(0);
                    MotorAgencyListActivity.actionStartForMotorDetail(getContext(),
                            carDetail,
                            firstModel,
                            0,
                            presenter.intentProvinceName,
                            presenter.intentCityName,
                            presenter.intentLatLng,
                            "");
                }
                break;
            }
            // 二手车
            case 1: {
                MotorLogManager.track("A_40072001353", Pair.create("id", String.valueOf(carDetail.goodId)));
                // Builds a used-vehicle list request across the whole country with fixed source
                // extras. The brand and model conditions are each added in their own try block, so
                // a missing brandInfo still leaves the model condition in the list.
                DefaultUriRequest request = new DefaultUriRequest(this, "/used-list");
                request.putExtra("source", "10");
                request.putExtra("sourceObjectId", String.valueOf(carDetail.goodId));
                request.putExtra("EXT_BOOL_ALL_COUNTRY", true);
                request.putExtra("likeUmIndex", true);
                if (null != carDetail) {
                    ArrayList<IdCondition> conditions = new ArrayList<>();
                    try {
                        BrandInfo brandInfo = carDetail.brandInfo;
                        conditions.add(IdCondition.brand(brandInfo.brandId, brandInfo.brandName));
                    } catch (Exception e) {
                        L.e(e);
                    }
                    try {
                        conditions.add(IdCondition.carModel(carDetail.goodId, carDetail.goodName));
                    } catch (Exception e) {
                        L.e(e);
                    }
                    request.putExtra("EXT_STRI_LIST_CONDITIONS", conditions);
                }
                request.start();
                break;
            }
            // 车友圈
            case 4: {
                // Uses the zone the presenter loaded, not relatedZone, and does nothing until that
                // zone and its id exist.
                MotorRelatedZoneEntity zoneEntity = presenter.motorRelatedZoneEntity;
                if (null != zoneEntity) {
                    Integer zoneId = zoneEntity.getId();
                    if (null != zoneId) {
                        MotorLogManager.track("A_40072001426",
                                Pair.create("id", motorId),
                                Pair.create("circleid", zoneId.toString()),
                                Pair.create("tag", "\u91d1\u521a\u4f4d")
                        );
                        ZoneDetailActivity.Companion.launch(context, zoneId.toString());
                    }
                }
                break;
            }
            // 口碑
            case 7:
                MotorLogManager.track("A_40072003953", Pair.create("goods_id", motorId));
                CarportScoreActivity.Companion.actionStart(context, motorId);
                break;
            default:
                break;
        }
    }

    /**
     * 汽车基本信息
     */
    @Override
    public void showMotorBaseInfo(CarDetailEntity data, List<AdInfoBean> advInfoBeans) {
        // Binds a freshly loaded model. Everything runs inside one try, so an exception anywhere,
        // for example a non-numeric image count, is logged and stops the remaining bindings for
        // this load.
        try {
            if (null != taskExecutor) {
                taskExecutor.motorShow();
                taskExecutor = null;
            }

            stateLayout.setVisibility(View.GONE);
            dismissStateView();

            // A null result still overwrites carDetail before returning, so the page keeps its old
            // views while later null-checked actions see no data.
            this.carDetail = data;
            if (null == carDetail) {
                return;
            }

            // The king items are built for the chosen city, or for the province when the city is
            // empty, which is the case after an all-city pick.
            presenter.bindKingInfo(
                    data.getKingList(
                            TextUtils.isEmpty(presenter.cityName) ?
                                    presenter.provinceName : presenter.cityName
                    )
            );
            presenter.bindSubKingData();

            // Copies the model id and city shop count into every style entity, skipping null lists
            // and entries, so style items carry both values without reaching back to the model.
            if (!Check.isListNullOrEmpty(carDetail.carList)) {
                for (CarModelListEntity modelListEntity : carDetail.carList) {
                    if (null != modelListEntity) {
                        if (!Check.isListNullOrEmpty(modelListEntity.getCarInfoList())) {
                            for (CarModelInfoEntity infoEntity : modelListEntity.getCarInfoList()) {
                                if (null != infoEntity) {
                                    infoEntity.goodId = carDetail.goodId;
                                    infoEntity.cityShopsNum = carDetail.cityShopsNum;
                                }
                            }
                        }
                    }
                }
            }

            // The rotating view needs the overall flag and at least two images. A list with one
            // image counts as no overall image, and the header uses the static cover.
            boolean hasOverallImage = carDetail.isOverallImage() &&
                    null != carDetail.getOverallImageList() &&
                    carDetail.getOverallImageList().size() > 1;

            boolean threeDImage = null != carDetail.threeDImg && !carDetail.threeDImg.trim().isEmpty();

            // With a 3D model, the cover loader is handed to glbHeader.bind. Without one, the
            // header is cleared and the cover loads at once.
            Runnable imageTask = this::loadCoverImage;
            if (glbHeader == null) {
                glbHeader = new CarGlbHeader(findViewById(R.id.layout_main_image), this);
                glbHeader.setOnModelClickListener(this::openPhotosOnModelClick);
            }

            if (threeDImage) {
                glbHeader.bind(carDetail.threeDImg, imageTask);
            } else {
                glbHeader.clear();
                imageTask.run();
            }

            if (null != toolbarTitleText) {
                toolbarTitleText.setText(CarportHelper.INSTANCE.getNameWithFlag(context, data));
            }

            updateTagData(this.carDetail);
            bindPriceInfo(data);

            // Empty count strings count as 0, and other strings are parsed as ints. A value that
            // is not a number throws, which the outer catch logs.
            int totalImgs = data.totalImgs;
            int exteriorCount = TextUtils.isEmpty(data.exteriorImgCnt) ?
                    0 : Integer.parseInt(data.exteriorImgCnt);

            int detailCount = TextUtils.isEmpty(data.detailImgCnt) ?
                    0 : Integer.parseInt(data.detailImgCnt);

            int postureCount = TextUtils.isEmpty(data.postureImgCnt) ?
                    0 : Integer.parseInt(data.postureImgCnt);

            // The modify entry needs modify content on the model and the remote config switch for
            // the detail tab.
            boolean hasModifyEntry = data.isContainsModifyContent()
                    && IConfigsHolder.sConfigs.getConf().hasCarDetailTab();

            // Entries are added in a fixed order: one-picture, total, 3D (only with exterior
            // images and a model), exterior, space, detail, riding, modify. For example totalImgs
            // 12, exteriorImgCnt "5", no model and an empty detail count give TOTAL then MEDIA_WG.
            List<CarPicEntryBarView.Entry> entries = new ArrayList<>();
            if (data.introduceFlag == 1) {
                entries.add(new CarPicEntryBarView.Entry(CarPicEntryBarView.EntryType.ONE_PIC, "\u4e00\u56fe\u770b\u61c2"));
            }

            if (totalImgs > 0) {
                entries.add(new CarPicEntryBarView.Entry(
                                CarPicEntryBarView.EntryType.TOTAL,
                                String.format("%s\u5f20\u56fe", totalImgs)
                        )
                );
            }

            if (exteriorCount > 0) {
                if (threeDImage) {
                    entries.add(
                            new CarPicEntryBarView.Entry(
                                    CarPicEntryBarView.EntryType.MEDIA_3D,
                                    "",
                                    R.drawable.carport_detail_3d,
                                    "3D"
                            )
                    );
                }

                entries.add(
                        new CarPicEntryBarView.Entry(
                                CarPicEntryBarView.EntryType.MEDIA_WG,
                                "\u5916\u89c2"
                        )
                );
            }

            if (data.spaceImageNumber > 0) {
                entries.add(new CarPicEntryBarView.Entry(CarPicEntryBarView.EntryType.SPACE, "\u7a7a\u95f4"));
            }

            if (detailCount > 0) {
                entries.add(new CarPicEntryBarView.Entry(CarPicEntryBarView.EntryType.DETAIL, "\u7ec6\u8282"));
            }

            if (postureCount > 0) {
                entries.add(new CarPicEntryBarView.Entry(CarPicEntryBarView.EntryType.RIDING, "\u9a91\u59ff"));
            }

            if (hasModifyEntry) {
                entries.add(new CarPicEntryBarView.Entry(CarPicEntryBarView.EntryType.MODIFY));
            }

            picEntryBar.bindEntries(entries);
            picEntryBar.setOnEntryClickListener(this::onPicEntryClick);

            // 刷新后保持当前所在的 tab
            String pageTitle = "\u8f66\u578b";
            // Before the adapter is replaced, the current page title is saved (defaulting to the
            // first tab's label), so a reload after a city change returns to the same tab by
            // title.
            if (pagerAdapter != null) {
                pageTitle = pagerAdapter.getPageTitle(viewPager.getCurrentItem()).toString();
            }

            // A new adapter is built for each load with the presenter's chosen city and located
            // city, so every tab gets the current region.
            pagerAdapter = new MotorDetailPagerAdapter(
                    getSupportFragmentManager(),
                    carDetail,
                    presenter.buildIntentCityInfo(),
                    presenter.buildLocationCityInfo());

            pagerAdapter.addOnFragmentCallBack(MotorDetailActivity2::onFragmentCallback);

            // The pager's old child views are removed before the new adapter is set, so pages from
            // the previous adapter do not remain.
            viewPager.removeAllViews();
            viewPager.removeAllViewsInLayout();
            viewPager.setAdapter(pagerAdapter);
            // The offscreen limit equals the page count, so every tab stays alive and keeps its
            // state while the user switches.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
            tabLayout.setViewPager(viewPager);

            displayCouponsCard(advInfoBeans);

            // The saved title is mapped back to its position in the new adapter, and both the tab
            // strip and its selection callback are told, so the tab and its indicator agree.
            tabLayout.setCurrentTab(pagerAdapter.getCurrentPosition(pageTitle));
            tabLayout.onPageSelected(pagerAdapter.getCurrentPosition(pageTitle));

            // Choosing a tab collapses the AppBar with animation, so the selected page gets the
            // full height.
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    appBarLayout.setExpanded(false, true);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            // A given xiType collapses the AppBar once, without animation, on the first load only.
            if (xiType != -1 && firstOffsetCheck) {
                firstOffsetCheck = false;
                appBarLayout.setExpanded(false, false);
            }

            // Favorite status is requested again on each load, and the answer arrives through
            // isMyFavorite.
            presenter.isFavorite(motorId);
            if ((1 == carDetail.usePreSellPrice)) {
                priceDescText.setText("\u9884\u552e\u4ef7");
            }

            String lastPager = "";

            // The action of the previous page in the tracker chain, or an empty string when there
            // is none, is sent as the origin event.
            String chainLastAction = PagerChainTracker.Companion.lastActionOfBeforePage(1);
            if (null != chainLastAction) {
                lastPager = chainLastAction;
            }


            // Sent only on the first load. ifSubsidy is "1" when the new-car preferential amount
            // is above 0, so a value of 0 reports "0".
            if (autoTrack) {
                MotorLogManager.track("P_40072",
                        Pair.create("ifSubsidy", data.intNewCarPreferential() > 0 ? "1" : "0"),
                        Pair.create("goods_id", motorId),
                        Pair.create("type", "car_detail"),
                        Pair.create("color", "\u767d"),
                        Pair.create("tag", data.trialRun),
                        Pair.create("frompage", PagerChainTracker.Companion.currentPagerChain(1).second),
                        Pair.create("fromeventid", lastPager)
                );

                List<Pair<String, String>> exposureBuryPoints = new ArrayList<>();
                exposureBuryPoints.add(Pair.create("reality_type", "goods_detail"));
                exposureBuryPoints.add(Pair.create("page_id", "P_40072"));
                exposureBuryPoints.add(Pair.create("reality_id", motorId));

                SSPCore.Companion.getInstance().injectMainData(this, exposureBuryPoints);

                TimeDataManager.Companion
                        .getInstance()
                        .setTimePointData(this, "P_40072",
                                Pair.create("ifSubsidy",
                                        data.intNewCarPreferential() > 0 ? "1" : "0"),
                                Pair.create("goods_id", motorId),
                                Pair.create("tag", data.trialRun));

            }
            autoTrack = Boolean.FALSE;

            // 没有 3D 模型且没有透明底图时，使用普通背景
            if (!threeDImage &&
                    (hasOverallImage ? null == data.getOverallImageListPng() || data.getOverallImageListPng().isEmpty()
                            : TextUtils.isEmpty(data.goodPicPng))) {
                // Without a 3D model, the plain rounded background is used when the transparent
                // picture the header would show is missing: the PNG list when an overall list
                // exists, or goodPicPng otherwise.
                rotateMotorImage.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_fff_radius_4);
            } else {
                // A 3D model or a transparent picture switches the page to the dark toolbar. The
                // original transparent toolbar is hidden, the field is pointed at the
                // picture-background toolbar, and that background is also used for opaque states
                // and the status-bar margin.
                darkToolbar = true;
                transparentToolbar.setVisibility(View.GONE);
                transparentToolbar = findViewById(R.id.viewToolbarTransparentPicBg);
                transparentToolbar.setVisibility(View.VISIBLE);

                transparentPicBgLayout.setVisibility(View.VISIBLE);
                toolbarBgRes = R.drawable.bg_carport_transparent_png_bg;
                statusBarTopMargin.setBackgroundResource(R.drawable.bg_carport_transparent_png_bg);

                addressText.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.th2));
                addressText.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent);
            }

            // Runs after darkToolbar is final, so the status bar text colour and the toolbar
            // colours match the header chosen above.
            updateImmersionBar();
            updateAskPriceButton();

            // The viewed model is saved into the history cache on each successful load, and
            // saveOrUpdate lets reloads update the existing entry.
            CarDetailEntity usageBean = this.carDetail;
            if (usageBean != null) {
                MotorHistoryPO beanPO = new MotorHistoryPO(usageBean);
                CarViewHistoryCache.getInstance().saveOrUpdate(beanPO);
            }

        } catch (Exception e) {
            L.e(e);
        }

    }

    /**
     * There are three outcomes. With ask-price support and at least one phone-capable shop, the
     * dial button shows and the ask text is clickable. With support but no such shop, or without
     * support, the dial button is hidden and the ask text is greyed and not clickable.
     */
    private void updateAskPriceButton() {
        //是否有询价权限
        if (presenter.isSupportAskPrice(carDetail)) {

            if (carDetail.mobileShopsNum > 0) {
                bottomTelButton.setVisibility(View.VISIBLE);
                bottomAskText.setBackgroundResource(R.drawable.bg_carport_fav);
                bottomAskText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111111_C7C9D0));
                bottomAskText.setClickable(true);
            } else {
                bottomTelButton.setVisibility(View.GONE);
                bottomAskText.setBackgroundResource(R.drawable.shape_cccccc_radius_6);
                bottomAskText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffff));
                bottomAskText.setClickable(false);
            }
        } else {
            bottomTelButton.setVisibility(View.GONE);
            bottomAskText.setBackgroundResource(R.drawable.shape_cccccc_radius_6);
            bottomAskText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffff));
            bottomAskText.setClickable(false);
        }
    }

    private void bindPriceInfo(CarDetailEntity carDetailEntity) {
        priceText = findViewById(R.id.text_price);
        priceDescText = findViewById(R.id.text_price_desc);

        // The activity flag needs either bound above 0, the activity range flag needs both bounds
        // above 0 and different, and so does the guide range flag. For example activity 0..5000
        // sets only the first flag, and guide 8000..9000 sets the guide range flag.
        boolean priceActivityFlag = carDetailEntity.intMinActivityPrice() > 0 ||
                carDetailEntity.intMaxActivityPrice() > 0;

        boolean priceActivityRangeFlag = carDetailEntity.intMinActivityPrice() > 0 &&
                carDetailEntity.intMaxActivityPrice() > 0 &&
                carDetailEntity.intMinActivityPrice() != carDetailEntity.intMaxActivityPrice();

        boolean priceRangeFlag = carDetailEntity.intMinPrice() > 0 &&
                carDetailEntity.intMaxPrice() > 0 &&
                carDetailEntity.intMinPrice() != carDetailEntity.intMaxPrice();

        // The guide price uses 14 by default and 11 when an activity price is shown above it.
        int priceFont = 14;

        if (priceActivityFlag) {

            CharSequence activityPrice = MotorPriceRangeSpan.newBuilder().
                    minPrice(carDetailEntity.intMinActivityPrice()).
                    maxPrice(carDetailEntity.intMaxActivityPrice()).
                    priceTextColor(Color.parseColor("#FF5924")).
                    saleStatus(carDetailEntity.saleStatus).
                    discount(0)
                    .priceTextSize(14)
                    .build().createCharSequence();

            priceActivityText.setText(activityPrice);
            // The activity label colour comes from carDetail's sale status, which is the same
            // object as the argument when called from showMotorBaseInfo.
            priceActivityDescText.setTextColor(context.getColor(CarportHelper.INSTANCE.colorCarPrice( carDetail.saleStatus)));
            priceFont = 11;
            priceParentLayout.setVisibility(View.VISIBLE);
            priceSpaceView.setVisibility(View.VISIBLE);

            // With an activity price, the regional price link sits in the activity row and the
            // other link is hidden. Without one, only activityAreaPriceView can show. Either is
            // shown only when regionalPrice is non-empty.
            areaPriceView.setVisibility(TextUtils.isEmpty(carDetail.regionalPrice) ?
                    View.GONE : View.VISIBLE);
            activityAreaPriceView.setVisibility(View.GONE);

            // Any price range needs room, so the two rows stack vertically. Two single prices sit
            // side by side.
            if (priceActivityRangeFlag || priceRangeFlag) {
                priceRootLayout.setOrientation(LinearLayout.VERTICAL);
            } else {
                priceRootLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

        } else {
            activityAreaPriceView.setVisibility(TextUtils.isEmpty(carDetail.regionalPrice) ?
                    View.GONE : View.VISIBLE);
            priceParentLayout.setVisibility(View.GONE);
            priceSpaceView.setVisibility(View.GONE);

            // In this branch the price field references are pointed at the activity price views
            // for this bind. The next bind points them back at the original views first.
            priceText = priceActivityText;
            priceDescText = priceActivityDescText;

        }

        // The guide label carries a trailing colon only when it sits under an activity price.
        priceDescText.setText(priceActivityFlag ? "\u5382\u5546\u6307\u5bfc\u4ef7:" : "\u5382\u5546\u6307\u5bfc\u4ef7");

        // When both guide bounds are 0 and there is no activity price, the label is hidden and a
        // greyed no-price text is shown. With an activity price, the activity row itself is
        // hidden.
        if (carDetailEntity.intMaxPrice() == 0 && carDetailEntity.intMinPrice() == 0) {
            if (!priceActivityFlag) {
                priceDescText.setVisibility(View.GONE);
                priceText.setText(getString(com.zennerel.emotofine.R.string.motor_base_info_no_price));
                priceDescText.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c666D7F_cbbbbbb));
                priceText.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c666D7F_cbbbbbb));

            } else {
                priceParentLayout.setVisibility(View.GONE);
            }
        } else {
            priceDescText.setVisibility(View.VISIBLE);
            // The guide price is drawn in grey. The sale status is added only without an activity
            // price, so that the status is not shown twice.
            MotorPriceRangeSpan.Builder builder = MotorPriceRangeSpan.newBuilder().
                    minPrice(carDetailEntity.intMinPrice()).
                    maxPrice(carDetailEntity.intMaxPrice()).
                    priceTextColor(Color.parseColor("#888888")).
                    discount(0)
                    .priceTextSize(priceFont);

            if (!priceActivityFlag) {
                builder.saleStatus(carDetailEntity.saleStatus);
            }

            priceText.setText(builder.build().createCharSequence());
        }
    }

    @Override
    public void showCityInfo(String cityName) {
        showCityName(cityName);
    }

    /**
     * Tracks an action with the current tab label and model id, and does nothing before the data
     * loads.
     */
    private void trackWithTab(String action) {
        if (null != carDetail) {
            MotorLogManager.track(action,
                    Pair.create("tab", getCurrentTabName()),
                    Pair.create("goods_id", "" + carDetail.goodId)
            );
        }

    }

    /**
     * Stores the score and replaces relatedZone, so a null zone here clears an earlier one, unlike
     * displayZoneInfo.
     */
    @Override
    public void onGetMotorScoreLabels(MotorScore motorScore,
                                      MotorRelatedZoneEntity relatedEntity) {

        this.motorScore = motorScore;
        setRelatedZoneInfo(relatedEntity);
    }

    public void setRelatedZoneInfo(MotorRelatedZoneEntity zoneEntity) {
        this.relatedZone = zoneEntity;
    }

    /**
     * Replaces all tags and notifies the list, and does nothing before initView has created the
     * data set.
     */
    private void updateTagData(CarDetailEntity carDetailEntity) {
        if (null != tagDataSet) {
            tagDataSet.setData(carDetailEntity.listTagInfo());
            tagDataSet.notifyChanged();
        }
    }

    /**
     * Clamps the count into 0..999 before formatting: -3 becomes 0 and 1500 becomes 999.
     */
    public String formatTotalPicsText(int count) {
        return count <= 0 ? getString(com.zennerel.emotofine.R.string.motor_base_info_total_pics, 0)
                : count > 999 ? getString(com.zennerel.emotofine.R.string.motor_base_info_total_pics, 999)
                : getString(com.zennerel.emotofine.R.string.motor_base_info_total_pics, count);
    }

    /**
     * 是否有款型已加入对比
     */
    public boolean hasCarStyleInCompare() {
        // Returns true at the first style found in the compare pool. carDetail must be loaded, or
        // reading carList throws.
        List<CarModelListEntity> carList = carDetail.carList;
        if (!Check.isListNullOrEmpty(carList)) {
            for (CarModelListEntity modelListEntity : carList) {
                List<CarModelInfoEntity> carInfoList = modelListEntity.getCarInfoList();
                if (!Check.isListNullOrEmpty(carInfoList)) {
                    for (CarModelInfoEntity infoEntity : carInfoList) {
                        if (infoEntity.isAddIntoCompare()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 进入车型参配页面
     */
    private void onStyleConfigClick(View v) {
        // The settings icon opens the configuration page for every style id of the model. The
        // energy type is passed as null when conversion yields -1 (for example an empty value) and
        // as the number otherwise.
        if (null == carDetail) {
            return;
        }

        MotorLogManager.track("A_400720134", Pair.create("id", String.valueOf(carDetail.goodId)));

        Integer canInt = null;
        try {
            int can = CommonUtil.toInt(carDetail.energyType, -1);
            canInt = can == -1 ? null : can;
        } catch (Exception e) {
            L.e(e);
        }

        MotorStyleConfigActivity.newInstance(getContext(), carDetail.listCarListIds(), carDetail.getGoodId(), canInt, false, null);
    }

    /**
     * back
     */
    private void onBackClick(View v) {
        // Tracks the back tap, then goes through finish, which may show the notification hint
        // before closing.
        presenter.updateEvent("A_400720128", motorId);
        finish();
    }

    @Override
    public void setStatusBarColor() {
        // 状态栏在 onResume 中处理
    }

    /**
     * darkToolbar forces dark status bar text. Otherwise the text is dark by day and light at
     * night. The toolbar colours are refreshed at the same time so both agree.
     */
    private void updateImmersionBar() {
        if (darkToolbar) {
            MImmersionBar.INSTANCE.resume(this, null, true);
        } else {
            //白天黑字
            MImmersionBar.INSTANCE.resume(this, null, !DayNightDao.isNight());
        }
        updateToolbarTextColor();
    }

    /**
     * Supplies the decor view to the task notification controller registered in initView.
     */
    private ViewGroup getDecorView2() {
        return (ViewGroup) getWindow().getDecorView();
    }

    private Activity getActivityInstance() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_car_detail;
    }

    /**
     * A zone with an id goes through the presenter's zone publish action. Otherwise the sheet
     * opens with empty zone fields and only the car filled in.
     */
    private void publishZoneOrShow(ImageView launchEntryFavIv) {
        if (null != relatedZone && null != relatedZone.getId()) {
            presenter.processZonePublishAction(motorId, false, launchEntryFavIv);
        } else {
            showPublishView("", "", motorId, getMotorName(), launchEntryFavIv);
        }
    }

    /**
     * Publishes according to publishMode. The moment, video and essay branches first need the
     * presenter's zone-join check to pass. For moments and videos a saved draft can be reopened
     * instead of starting new.
     */
    private void publishContent(String zoneId, String zoneName, String quotingId, String quotingName) {
        switch (publishMode) {
            case PUBLISH_TYPE_MOMENT:
                if (presenter.processCheckJoinZoneStatusAction()) {
                    PublishStarter.INSTANCE.checkAndPublishMotion(MotorDetailActivity2.this,
                            new PublishDecideCallback() {
                                @Override
                                public void onUseDraft(@NotNull DraftEntity entity) {
                                    QuickPublishActivity.newPublish(MotorDetailActivity2.this, entity);
                                }

                                @Override
                                public void onUseNew() {
                                    trackWithTab("A_40072004373");
                                    // A new moment without a zone opens an empty editor, and with
                                    // a zone it pre-fills both the zone and the car.
                                    if (TextUtils.isEmpty(zoneId)) {
                                        QuickPublishActivity.newPublishEmpty(MotorDetailActivity2.this);
                                    } else {
                                        QuickPublishActivity.newPublishEmptyFromZoneAndCar(MotorDetailActivity2.this,
                                                zoneId,
                                                zoneName,
                                                quotingId,
                                                quotingName);
                                    }
                                }
                            });
                }
                break;
            case PUBLISH_TYPE_VIDEO:
                if (presenter.processCheckJoinZoneStatusAction()) {
                    PublishStarter.INSTANCE.checkAndPublishVideo(MotorDetailActivity2.this,
                            new PublishDecideCallback() {
                                @Override
                                public void onUseDraft(@NotNull DraftEntity entity) {
                                    PublishVideoActivity.Companion.newPublish(MotorDetailActivity2.this, entity);
                                }

                                @Override
                                public void onUseNew() {
                                    trackWithTab("A_40072004375");
                                    // A new video opens the picker through the sheet with
                                    // REQUEST_VIDEO, and the chosen media return in
                                    // onActivityResult and go to goToPublishMoments.
                                    if (null != publishSheet) {
                                        publishSheet.publishMomentVideoDialog(MotorDetailActivity2.this, REQUEST_VIDEO);
                                    }
                                }
                            });
                }
                break;
            case PUBLISH_TYPE_ESSAY:
                trackWithTab("A_40072004374");
                if (presenter.processCheckJoinZoneStatusAction()) {
                    if (null != publishSheet) {
                        publishSheet.publishArticle(this, zoneId, zoneName, quotingId, quotingName);
                    }
                }
                break;

            case PUBLISH_TYPE_SCORE:
                // The score branch lets CommitScoreManager check the score first. Only when its
                // callback runs does the commit page open and the sheet close.
                trackWithTab("A_40238001240");
                CommitScoreManager commitScoreManager = new CommitScoreManager(this);
                commitScoreManager.checkScore(getContext(), null, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        KtScoreCommitActivity.Starter.startForMotor(context, "");
                        if (null != publishSheet) {
                            publishSheet.dismiss();
                        }
                        return null;
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void clickModify() {
        presenter.goModify("\u8f66\u8f86\u6539\u88c5");
    }

    /**
     * Opens the province and city picker with the normal city settings. The result is handled
     * under chooseProvinceRequestCode in onActivityResult.
     */
    private void onCityClick(View v) {
        ChooseProvinceActivity.newInstance(this, chooseProvinceRequestCode, new ChoosePCIntentConfig().showNormalCityConfig());

    }

    /**
     * Needs loaded data and a presenter, tracks the ask tap and opens the same dealer dialog as
     * the dial button.
     */
    private void onTelClick(View view) {
        if (carDetail == null || presenter == null) {
            return;
        }
        MotorLogManager.track("A_40072001069", new Pair<String, String>("id", String.valueOf(carDetail.goodId)));

        actionTelClue();
    }


    /**
     * 车型名称
     */
    @NonNull
    @Override
    public String getMotorName() {
        // Declared non-null, so callers must wait for carDetail to load, or this call throws.
        return carDetail.getMotorName();
    }

    @Override
    public CarDetailEntity useCarDetailInfo() {
        return carDetail;
    }

    @Override
    public void trackZoneKingClick(String zondId) {
        if (null != carDetail) {
            MotorLogManager
                    .track("A_40072001426",
                            Pair.create("id", motorId),
                            Pair.create("circleid", zondId),
                            Pair.create("tag", "\u8ba8\u8bba")
                    );
        }
    }

    @Override
    public LatAndLonEntity useLocation() {
        return presenter.getLocationInfo();
    }

    @Override
    @Nullable
    public String useGoodType() {
        // Type of the first style, or an empty string when there is no data or no style.
        if (null != carDetail) {
            CarModelInfoEntity modelInfoEntity = carDetail.firstCarStyleEntity();
            if (null != modelInfoEntity) {
                return modelInfoEntity.goodType;
            }
        }
        return "";
    }

    public String getProvinceCode() {
        // An empty string when there is no presenter. The picker sets a non-empty code only for
        // whole-province choices.
        return null != presenter ? presenter.provinceCode : "";
    }


    /**
     * Callback contract for region changes, carrying the model, the chosen and located coordinates
     * and the first style's type.
     */
    public interface OnCityInfoChangedListener {
        void onCityChange(CarDetailEntity entity, LatAndLonEntity addressLatAndLonEntity,
                          LatAndLonEntity locationLatAndLonEntity, String goodType);
    }

    /**
     * Converts the city name for display. Names longer than 6 characters are cut to their first 4
     * plus an ellipsis: a 7-character name shows 4 characters and "...", while a 6-character name
     * shows in full.
     */
    private void showCityName(String cityName) {
        String showCityName4Ui = Transformation.cityShow(cityName);
        if (TextUtils.isEmpty(showCityName4Ui)) {
            addressText.setText("");
        } else {
            if (showCityName4Ui.length() > 6) {
                addressText.setText(
                        showCityName4Ui.substring(0, 4) + "..."
                );
            } else {
                addressText.setText(showCityName4Ui);
            }
        }
    }

    /**
     * Asks the location permission helper for this page's hint type. onResume calls it every time
     * the page comes back.
     */
    private void requestLocationPermission() {
        ActivelyRequestLocationPermissionHelper
                .INSTANCE.requestLocationPermission(
                this,
                this,
                ActivelyRequestLocationPermissionType.HINT_TYPE_GOOD_DETAIL, null, null
        );
    }

    /**
     * Retries by rerunning initData, which shows loading and requests the base info again.
     */
    private void retryLoadData() {
        initData(null);
    }

    /**
     * Tracks the exposure of the ad at the scrolled position only once, using the hasShow flag
     * stored on the promotionAds entry.
     */
    private void onPromotionShow(List<AdInfoBean> adInfoBeanList, String text, int position) {
        if (!promotionAds.get(position).isHasShow()) {

            AdTrack.Companion.trackAdInfoExp(adInfoBeanList.get(position), null);
            promotionAds.get(position).setHasShow(true);
        }


    }

    /**
     * The old list is cleared and then replaced by the new one. An empty list hides the text
     * banner and, when visible, the banner bottom line. Clicks open the ad only when the shown
     * text is non-empty.
     */
    @Override
    public void showPromotionAdInfo(List<AdInfoBean> adInfoBeanList) {
        promotionAds.clear();
        this.promotionAds = adInfoBeanList;
        if (Check.isListNullOrEmpty(adInfoBeanList)) {
            textBannerView.setVisibility(View.GONE);
            if (adBannerBottomLine.getVisibility() == View.VISIBLE) {
                adBannerBottomLine.setVisibility(View.GONE);
            }
        } else {
            textBannerView.setVisibility(View.VISIBLE);
            textBannerView.setAdInfoData(adInfoBeanList);
            textBannerView.setItemOnClickListener((text, position) -> {
                if (!TextUtils.isEmpty(text)) {
                    AdClient.Companion.adJump(context, adInfoBeanList.get(position));
                }
            });
            textBannerView.setScrollListener((text, position) -> onPromotionShow(adInfoBeanList, text, position));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("onActivityResult , requestCode = " + requestCode + ", resultCode = " + resultCode);
        // Only successful results are handled. The three request codes are the city picker, the
        // location choice for the follow dialog and the video picker.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == chooseProvinceRequestCode) {
                Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> result = ChooseProvincePresenter.ResultAnalysis.analysis(data);
                if (result != null) {
                    // The display name is the province for an all-city pick and the city
                    // otherwise. Nothing changes when it equals the presenter's current cityName.
                    // An all-city pick while cityName is "" still continues, because the province
                    // name differs from "".
                    String showCity = result.second.isAllCity() ? result.first.getName() : result.second.getName();
                    if (!TextUtils.equals(presenter.cityName, showCity)) {
                        String sourceCity = TextUtils.isEmpty(presenter.cityName) ? presenter.provinceName : presenter.cityName;
                        presenter.setSelectCityInfo(result);
                        // The presenter state is rewritten: cityName becomes "" and provinceCode
                        // the province's code for an all-city pick, or the city name with an empty
                        // code otherwise. The switch is then reported from the old place to the
                        // new one.
                        presenter.cityName = result.second.isAllCity() ? "" : result.second.getName();
                        presenter.provinceName = result.first.getName();
                        if (result.second.isAllCity()) {
                            presenter.provinceCode = result.first.provinceCode;
                        } else {
                            presenter.provinceCode = "";
                        }

                        String toCity = TextUtils.isEmpty(presenter.cityName) ? presenter.provinceName : presenter.cityName;
                        SwitchCityPointReport tempReport = new SwitchCityPointReport("P_40072", sourceCity, toCity, "1");
                        tempReport.report();
                        showCityName(toCity);
                        BusinessLocationManager.SingleHolder.INSTANCE.getInstance().saveCarportCache(result.first, result.second);
                        if (null != addressText) {
                            // The event is posted 500 ms later. onCityChange then repeats the
                            // presenter update for every open instance and reloads the base info.
                            addressText.postDelayed(() -> MotorDetailActivity2.postCarPortCityChange(result), 500);
                        }
                    }
                }

            } else if (requestCode == REQUEST_LOCATION) {
                Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> result = ChooseProvincePresenter.ResultAnalysis.analysis(data);
                if (result != null) {
                    ChooseAddressVO2Impl building = result.second;
                    String name = building.getName();
                    if (null != favSuccessDialog) {
                        // The name of the chosen city is forwarded to the follow dialog when it
                        // exists.
                        favSuccessDialog.displayCityInfo(name);
                    }
                }
            } else if (requestCode == REQUEST_VIDEO) {
                // For a successful video pick the media list is read from the "d" extra, and only
                // a non-empty list is published.
                ArrayList<MediaContentBean> mediaContents = data.getParcelableArrayListExtra("d");
                if (!Check.isListNullOrEmpty(mediaContents)) {
                    goToPublishMoments(mediaContents);
                }
            }
        }

    }

    /**
     * Applies a city change broadcast by any instance. The presenter fields are set as in
     * onActivityResult, but the province name comes from getCityProvinceName, and the base info
     * reloads so that showMotorBaseInfo rebuilds the tabs for the new region.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChange(CarPortCityChangeEvent event) {
        if (event != null) {
            ChooseAddressVO2Impl result = event.getCity();
            presenter.setSelectCityInfo(new Pair<>(event.getProvince(), event.getCity()));

            presenter.cityName = event.getCity().isAllCity() ? "" : event.getCity().getName();
            presenter.provinceName = event.getProvince().getCityProvinceName();
            if (event.getCity().isAllCity()) {
                presenter.provinceCode = event.getProvince().provinceCode;
            } else {
                presenter.provinceCode = "";
            }

            showCityName(TextUtils.isEmpty(presenter.cityName) ? presenter.provinceName : presenter.cityName);
            presenter.getMotorBaseInfo(motorId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The saved state is cleared before super.onCreate, so the fragment manager has nothing to
        // restore and the page rebuilds from a fresh load.
        if (null != savedInstanceState) {
            L.d(TAG, "====== savedInstanceState is not null ");
            savedInstanceState.clear();
        }
        super.onCreate(savedInstanceState);
        // At night the toolbar starts opaque. This relies on super.onCreate having bound the
        // views, since transparentToolbar is used here.
        if (DayNightDao.isNight()) {
            transparentToolbar.setBackgroundResource(com.zennerel.emotofine.R.color.colorPrimary);
            applyOpaqueToolbar();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the 3D header, the notification manager, the AppBar listener, the compare
        // listener (unless finish already did), EventBus, the presenter, the join subscription and
        // the running animation before super.onDestroy.
        if (null != glbHeader) {
            glbHeader.clear();
        }

        NotifyManager.Companion.remove(notifyManager);

        if (null != appBarLayout) {
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }

        if (null != weakCompareStateListener) {
            weakCompareStateListener.clear();
            CarCompareCandidatesDaoImpl.getInstance()
                    .removeStateChangedListener(weakCompareStateListener);
            weakCompareStateListener = null;
        }

        EventBus.getDefault().unregister(this);
        if (null != presenter) {
            presenter.onDestroy();
        }

        if (null != hoopJoinDisposable) {
            hoopJoinDisposable.dispose();
        }

        if (null != yoyoAnimation) {
            yoyoAnimation.stop(true);
        }

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(MotorFollowChangedEvent motorFollowChangedEvent) {
        // The event's model id is compared with motorId as a string, so follow changes from other
        // pages or from this page's own posts update the icon and favoriteState only for this
        // model.
        String carDetailId = String.valueOf(motorFollowChangedEvent.getDetailEntity().goodId);
        if (carDetailId.equals(motorId)) {
            if (motorFollowChangedEvent.isFollow()) {
                favoriteState = 0;
                favText.setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.motor_guanzhu_pre, 0, 0);
                favText.setText("\u5df2\u5173\u6ce8");
            } else {
                favoriteState = 2;
                favText.setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.motor_guanzhu, 0, 0);
                favText.setText("\u5173\u6ce8");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // After login the follow state is fetched again only while the page shows not-followed,
        // because a logged-out user could not have followed.
        if (null != loginEvent && loginEvent.hasLogin) {
            if (null != presenter && favoriteState == 2) {
                presenter.isFavorite(motorId);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMotorDetailActivity2PublishShowStateChangedEvent(MotorDetailActivity2PublishShowStateChangedEvent event) {

    }

    /**
     * Pauses the presenter and the exhaust sound dialog when it is showing, and removes the
     * notification manager so notices do not show while the page is hidden.
     */
    @Override
    public void onPause() {
        presenter.onPause();
        NotifyManager.Companion.remove(notifyManager);

        if (null != exhaustVoiceDialog && exhaustVoiceDialog.isShowing()) {
            exhaustVoiceDialog.onPause();
        }
        super.onPause();
    }

    /**
     * Resizes both top margins to the status bar height, adds the notification manager back,
     * resumes the presenter and the follow dialog when it shows, then asks for location
     * permission.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateImmersionBar();
        int statusBarHeight = MImmersionBar.INSTANCE.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = statusBarTopMargin.getLayoutParams();
        params.height = statusBarHeight;
        statusBarTopMargin.setLayoutParams(params);

        ViewGroup.LayoutParams p = stateTopMargin.getLayoutParams();
        p.height = statusBarHeight;
        stateTopMargin.setLayoutParams(p);

        NotifyManager.Companion.add(notifyManager);

        presenter.onResume();

        if (null != favSuccessDialog && null != favSuccessDialog.getDialog() && favSuccessDialog.getDialog().isShowing()) {
            favSuccessDialog.onResume();
        }

        requestLocationPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScoreEvent(MotorScoreSuccess motorScoreSuccess) {
        // A score submitted anywhere reloads the score labels, and the answer arrives in
        // onGetMotorScoreLabels.
        if (null != presenter) {
            presenter.getMotorScoreLabels(motorId);
        }
    }

    @Override
    protected void onStart() {
        // onStart runs each time the page returns to the foreground, and EventBus throws when a
        // subscriber registers twice, so registration happens only while not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZoneJoinOrLeaveChangedEvent(ZoneJoinOrLeaveChangedEvent event) {
        // The event's zone id is compared as a string with relatedZone's id, and state 1 marks the
        // zone joined while any other state marks it left.
        if (null != relatedZone) {
            Integer hoopId = relatedZone.getId();
            if (event.getHoopId().equals("" + hoopId)) {
                relatedZone.setJoinStatus(event.getState() == 1 ? 1 : 0);
            }
        }
    }

    @Override
    public void addMyFavoriteSuccess(boolean toast) {
        // The optional toast is shown, then a follow event is posted for other pages, the button
        // is switched to followed, and the follow dialog may open.
        if (toast) {
            CenterToast.showToast("\u6536\u85cf\u6210\u529f");
        }

        EventBus.getDefault().post(new MotorFollowChangedEvent(carDetail, true));
        favoriteState = 0;
        favText.setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.motor_guanzhu_pre, 0, 0);
        favText.setText("\u5df2\u5173\u6ce8");

        showFavSuccessDialog(toast);
    }

    @Override
    public void removeMyFavoriteSuccess(boolean toast) {
        // Posts an unfollow event and resets the state and label. The icon is switched back by
        // onFollowEvent, which also receives this post when the event's id matches motorId.
        if (toast) {
            CenterToast.showToast("\u53d6\u6d88\u6536\u85cf");
        }

        EventBus.getDefault().post(new MotorFollowChangedEvent(carDetail, false));
        favoriteState = 2;
        favText.setText("\u5173\u6ce8");
    }

    private void showFavSuccessDialog(boolean fav) {
        // The dialog opens only when the remote config value is "0", the model supports asking for
        // prices and a first style exists. That style's inquired rate is added to the dialog's
        // extra data.
        if ("0".equals(IConfigsHolder.sConfigs.getConf().carport_fav_dialog_price)
                && null != carDetail && carDetail.isSupportAskPrice()) {
            MotorLogManager.track("A_40072003377",
                    Pair.create("goods_id", motorId),
                    Pair.create("type", fav ? "\u6536\u85cf" : "\u5173\u6ce8")
            );
            CarModelInfoEntity modelInfoEntity = carDetail.firstCarStyleEntity();
            if (null != modelInfoEntity) {
                HaloCarFavSuccessDialog.ExtraEntity extraEntity = carDetail.toFavDialogExtraInfo();
                extraEntity.setInquiredRate(modelInfoEntity.inquiredRate);
                favSuccessDialog = HaloCarFavSuccessDialog.Companion.instance(extraEntity, "", "P_40072");
                favSuccessDialog.show(getSupportFragmentManager(), "haloCarFollowSuccessDialog");
            }
        }
    }


    /**
     * justShare 为 true 时仅分享，不添加收藏、说明书等操作
     */
    private void showShareDialog(boolean justShare) {
        // Builds the share from the brand and model names, the price, the picture and a page link.
        // The price is empty when either bound is 0, a single formatted price when both bounds
        // match, and the minimum with a suffix otherwise.
        if (carDetail == null) {
            return;
        }
        String brandName = carDetail.getBrandInfo() == null ? "" : (carDetail.getBrandInfo().getBrandName() + " ");
        String shareTitle = TextUtils.concat(brandName, carDetail.getGoodName(), "\u770b\u4e0a\u53bb\u8fd8\u4e0d\u9519\u54e6\uff01\u2014\u2014" + AppManager.getAppName()).toString();

        String price;
        if (carDetail.intMaxPrice() == 0 || carDetail.intMinPrice() == 0) {
            price = "";
        } else {
            if (carDetail.intMinPrice() == carDetail.intMaxPrice()) {
                price = Transformation.getThousandCount(String.valueOf(carDetail.intMinPrice())) + "\u3001";
            } else {
                price = Transformation.getThousandCount(String.valueOf(carDetail.intMinPrice())) + "\u8d77\u3001";
            }
        }
        String motorName = carDetail.getMotorName();
        String motorDescription = price + "\u5b9e\u62cd\u3001\u53e3\u7891\u3001\u53c2\u914d...\u66f4\u591a\u4fe1\u606f\u4e0a\u793a\u4f8bApp\u67e5\u770b\u8be6\u60c5";
        String picUrl = carDetail.getGoodPic();
        //这里是分享h5地址
        String shareUrl = "https://m.motorapp.example/garage/share-car-detail/" + motorId;

        More.ShareConfig configI = new More.ShareConfig(
                motorName, motorDescription, picUrl, shareUrl, "car_detail", CommonUtil.toInt(motorId)
        );
        configI.wechatMiniId = "YOUR_WECHAT_MINI_PROGRAM_ID";
        configI.wechatMiniPath = "/pages_A/carTypeDetail/detail?id=" + motorId;
        configI.type = 7;

        More more = More.of(configI, new BuryPointContextWrapper() {
            @NonNull
            @Override
            public List<Pair<String, String>> createContextDataInternal(String key) {
                return ShareUtil.shareInfo(motorId, "goods_detail", null, null, "P_40072");
            }

            @Override
            public Set<BuryPoint> transferKeyInternal(String key) {
                // The generic share key is turned into a specific share tracking point, and every
                // other key keeps the default mapping.
                if ("MoreDialog_transfer_share".equals(key)) {
                    return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
                }
                return super.transferKeyInternal(key);
            }
        });


        // Sharing alone stops here. Otherwise actions are added in order: follow or unfollow, the
        // manual (only when manualUrl is set), feedback and the manufacturer phone.
        if (justShare) {
            more.show(MotorDetailActivity2.this);
            return;
        }

        int favIconRes;
        String text;
        if (favoriteState == 0) {
            favIconRes = com.zennerel.emotofine.R.drawable.bd_icon_more_fav2;
            text = "\u53d6\u6d88\u6536\u85cf";
        } else {
            favIconRes = com.zennerel.emotofine.R.drawable.bd_icon_more_fav1;
            text = "\u6536\u85cf";
        }
        int favColor;
        // Icon, label and colour all follow favoriteState, so the share action reflects the follow
        // state the button shows.
        if (favoriteState == 0) {
            //红色
            favColor = ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cff5924);
        } else {
            //灰色
            favColor = ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c666666);
        }


        More.ActionClickListener favListener = () -> toggleFavorite();
        More.ActionConfig favConfig = new More.ActionConfig(favIconRes, text, favColor, favListener);
        more.addAction(favConfig);

        if (!TextUtils.isEmpty(carDetail.manualUrl)) {
            More.ActionClickListener manualListener = () -> openManual();
            more.addAction(new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_icon_car_sms, "\u8bf4\u660e\u4e66", manualListener));
        }

        More.ActionClickListener feedbackListener = () -> openFeedback();
        More.ActionConfig feedbackConfig = new More.ActionConfig(com.zennerel.emotofine.R.drawable.bd_feedback, "\u95ee\u9898\u53cd\u9988", feedbackListener);
        more.addAction(feedbackConfig);

        More.ActionClickListener callDealerListener = () -> showDealerPhoneList();
        More.ActionConfig callDealerConfig = new More.ActionConfig(com.zennerel.emotofine.R.drawable.base_common_phone, "\u5382\u5546\u7535\u8bdd", callDealerListener);
        more.addAction(callDealerConfig);

        more.show(MotorDetailActivity2.this);


    }

    /**
     * Same follow toggle as the bottom button, behind login, without the collect-location key. The
     * tracked status names the action about to happen.
     */
    private void toggleFavorite() {
        MotorLogManager.track("A_40072003183",
                Pair.create("goods_id", motorId),
                Pair.create("status", favoriteState == 0 ? "\u53d6\u6d88\u6536\u85cf" : "\u6536\u85cf")
        );
        LoginChainLaunch.INSTANCE.launch(context,
                new OnChainLoginCallBack() {
                    @Override
                    public void chainLoginSuccess() {
                        if (favoriteState == 0) {
                            presenter.updateEvent("A_400720133", motorId);
                            presenter.removeMyFavorite(motorId, false);
                        } else {
                            presenter.updateEvent("A_400720132", motorId);
                            presenter.addMyFavorite(motorId, false);
                        }
                    }

                    @Override
                    public void chainLoginCancel() {

                    }
                }, null, "A_40236003185");
    }

    public void showDealerPhoneList() {

        // carDetail must be loaded. With a brand mobile, a sheet lists the numbers and a tap dials
        // the chosen one. Otherwise a toast says there is no number.
        if (null != carDetail.brandInfo && !TextUtils.isEmpty(carDetail.brandInfo.mobile)) {
            ArrayList<String> phoneStrList = carDetail.brandInfo.getMobileList();

            MCommonListSheetDialog sheet = new MCommonListSheetDialog(getContext(), phoneStrList, index -> {

                String phone = phoneStrList.get(index);

                Utility.makePhoneCall(getContext(), phone);

                return null;
            }, R.style.Dialog);
            sheet.show();
        } else {
            CenterToast.showToast("\u5382\u5546\u6682\u672a\u63d0\u4f9b\u5ba2\u670d\u7535\u8bdd");
        }
    }

    /**
     * manual
     */
    private void openManual() {
        // Tracks and opens the manual pages for this model id.
        MotorLogManager.track("A_40072003257", Pair.create("goods_id", motorId));
        MotorManualPagerActivity.Companion.actionStart(context, motorId);

    }

    /**
     * help
     */
    private void openFeedback() {
        MotorLogManager.track("A_40072002331");
        // The tap is tracked even without data. A brand is required, a logged-out user is sent to
        // login and the flow stops there, and otherwise the feedback form opens pre-filled with
        // brand and model.
        if (null != carDetail && null != carDetail.brandInfo) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context);
                return;
            }
            FeedbackTypeDto feedbackTypeDto = new FeedbackTypeDto("0", "\u5176\u4ed6\u95ee\u9898", "");
            SettingCommitActivity.Companion.newInstance(this, feedbackTypeDto, 10001,
                    carDetail.brandInfo.brandName, String.valueOf(carDetail.brandInfo.brandId),
                    String.valueOf(carDetail.goodId), carDetail.goodName, "", "");
        }

    }


    public void goToPublishMoments(ArrayList<MediaContentBean> mediaContentBeans) {
        try {
            // A single item of type "6" is published as a video into relatedZone with the car, and
            // nothing happens without a zone. Anything else is published as a moment. Exceptions
            // are swallowed.
            if (mediaContentBeans.size() == 1 && "6".equals(mediaContentBeans.get(0).type)) {
                if (null != relatedZone) {
                    VideoPublishData data = new VideoPublishData(ContentBean.toContentBeanList(mediaContentBeans));
                    ArrayList<FunnyBuryPoint> buryList = new ArrayList<>();
                    PublishVideoActivity.Companion.newVideoPublishFromZoneAndCar(
                            context,
                            data,
                            "" + relatedZone.getId(),
                            relatedZone.getName(),
                            "" + carDetail.goodId,
                            carDetail.getMotorName(),
                            buryList
                    );
                }
            } else {
                MotionPublishData data = new MotionPublishData(ContentBean.toContentBeanList(mediaContentBeans));
                QuickPublishActivity.newMotionPublishIsNew(context, data, getPublishBuryList());
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void actionTelClue() {
        if (carDetail == null) {
            return;
        }
        CarCityAgencyListDialog carCityAgencyListDialog = new CarCityAgencyListDialog(
                getActivity(),
                R.style.AppTheme_BottomSheetDialog,
                motorId,
                carDetail.getBrandId(),
                presenter.provinceName,
                presenter.cityName,
                carDetail.mobileShopsNum,
                this,
                null
        );
        carCityAgencyListDialog.show();

    }

    /**
     * 询价
     */
    private void onAskPriceClick() {
        // Without a brand a toast reports missing data. With ask-price support, the first
        // advertised dealer from the index tab is cached before the ask screen opens for the first
        // style, and a model without styles only gets a toast.
        try {
            if (null == carDetail || null == carDetail.brandInfo) {
                CenterToast.showToast("\u8f66\u578b\u6570\u636e\u7f3a\u5931\uff01");
                return;
            }

            if (presenter.isSupportAskPrice(carDetail)) {
                MotorLogManager.track("A_40072001069", new Pair<String, String>("id", String.valueOf(carDetail.goodId)));
                CarModelInfoEntity carModelInfoEntity = carDetail.firstCarStyleEntity();
                Fragment fragment = pagerAdapter.getItem(0);
                if (fragment instanceof KtMotorIndexFragment) {
                    List<Agency> adAgencyList = ((KtMotorIndexFragment) fragment).getAdAgency();
                    if (!Check.isListNullOrEmpty(adAgencyList)) {
                        Agency adAgency = adAgencyList.get(0);
                        AskPriceAdAgencyCache.INSTANCE.cacheCarportAdAgency(adAgency);
                    }
                }
                if (null != carModelInfoEntity) {
                    AskExtraConfig extraConfig = carModelInfoEntity.paras2AskExtraConfig();
                    AskPriceLaunch.INSTANCE.launch(context, extraConfig, "A_40072001069");
                } else {
                    CenterToast.showToast("\u8be5\u8f66\u578b\u672a\u5173\u8054\u6b3e\u578b\u6570\u636e\uff0c\u65e0\u6cd5\u8fdb\u884c\u8be2\u4ef7\u64cd\u4f5c");
                }
            } else {
                MotorLogManager.track("A_40072002459", Pair.create("goods_id", motorId));
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * 车型对比
     */
    private void openCompareSelect() {
        // The model's first style is added to the compare pool before the selector opens. The
        // change also triggers the compare listener, which refreshes the badge.
        if (null == presenter || null == carDetail) {
            return;
        }

        presenter.updateEvent("A_40072000867", motorId);
        CarModelInfoEntity entity = carDetail.firstCarStyleEntity();
        if (null != entity) {
            CarCompareCandidatesDaoImpl.getInstance()
                    .saveOrUpdate2(carDetail,
                            new MotorStyleCompareHistory(entity)
                    );
        }

        CompareSelectActivity.newInstance(context);
    }

    private static void onFragmentCallback(int position) {

    }

    /**
     * Opens the style detail page, passing the position as its string id.
     */
    public void navigate2StyleDetailActivity(int position) {
        HaloStyleDetailActivity.Companion.launch(context, position + "");
    }

    /**
     * While the rotating frames load, the rotating view shows. When loading ends, whether or not
     * it succeeded, the page falls back to the static cover, whose tap opens the photos.
     */
    class RotateActionListener extends RotateImageView.Actionistener {
        @Override
        public void onStartLoad(boolean resume) {
            rotateMotorImage.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.GONE);
        }

        @Override
        public void onFinish(boolean isSuccess) {
            rotateMotorImage.setVisibility(View.GONE);
            coverImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImgQuick(coverImage, carDetail.getGoodPicPng(), com.zennerel.emotofine.R.drawable.bg_motor_cover);

            coverImage.setListener(MotorDetailActivity2.this::openPhotosOnCoverTap);
        }
    }

    /**
     * Cover tap after the rotating view finishes: tracks and opens the photo pager at its default
     * tab.
     */
    private void openPhotosOnCoverTap() {
        if (null != presenter) {
            presenter.updateEvent("A_400720131", motorId);
        }
        toMotorPhotosPager("");
    }

    /**
     * Uses the rotating view only for overall images with at least two frames. Every other case
     * shows the static PNG cover with a placeholder, and a tap on it opens the photos.
     */
    private void loadCoverImage() {
        if (null != rotateMotorImage) {
            if (carDetail.isOverallImage()) {
                if (null != carDetail.getOverallImageList() && carDetail.getOverallImageList().size() > 1) {
                    rotateMotorImage.getController().loadImageList(carDetail.getOverallImageList(), true);
                    rotateMotorImage.setVisibility(View.VISIBLE);
                    coverImage.setVisibility(View.GONE);
                    rotateMotorImage.getController().setActionistener(new RotateActionListener());
                } else {
                    rotateMotorImage.setVisibility(View.GONE);
                    coverImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImgQuick(coverImage, carDetail.getGoodPicPng(), com.zennerel.emotofine.R.drawable.bg_motor_cover);
                    coverImage.setListener(this::openPhotosOnCoverClick);
                }

            } else {
                rotateMotorImage.setVisibility(View.GONE);
                coverImage.setVisibility(View.VISIBLE);

                ImageLoader.loadImgQuick(coverImage, carDetail.getGoodPicPng(), com.zennerel.emotofine.R.drawable.bg_motor_cover);
                coverImage.setListener(this::openPhotosOnCoverClick);

            }
        }
    }

    /**
     * Cover tap for the static cover: same tracking event and default tab as the other image entry
     * points.
     */
    private void openPhotosOnCoverClick() {
        if (null != presenter) {
            presenter.updateEvent("A_400720131", motorId);
        }

        toMotorPhotosPager("");
    }

    /**
     * 3D model tap: same tracking event and default tab as a cover tap.
     */
    private void openPhotosOnModelClick() {
        if (null != presenter) {
            presenter.updateEvent("A_400720131", motorId);
        }

        toMotorPhotosPager("");
    }

    private void toMotorPhotosPager(final String defaultTab) {
        // motorId is parsed as an int, so it must be numeric. An empty tab name opens the default
        // exterior tab.
        if (carDetail == null) {
            return;
        }
        String name = getMotorName();
        MotorPhotosPagerActivity.Companion.actionStartForMotor(
                context,
                Integer.parseInt(motorId),
                name,
                TextUtils.isEmpty(defaultTab) ? "\u5916\u89c2" : defaultTab
        );
    }

    private void onPicEntryClick(CarPicEntryBarView.EntryType entry) {
        // Each picture entry tracks its own tag and opens the matching photo tab. The 3D and 360
        // entries open the exterior tab, and the modify entry goes to the presenter's modify page
        // instead.
        switch (entry) {

            case ONE_PIC:
                MotorLogManager.track("A_40072004052",
                        Pair.create("tag", "\u4e00\u56fe\u770b\u61c2"),
                        Pair.create("goods_id", motorId)
                );
                toMotorPhotosPager("\u4e00\u56fe\u770b\u61c2");
                break;

            case TOTAL:
                MotorLogManager.track("A_40072004052",
                        Pair.create("tag", "\u5168\u90e8\u56fe\u7247"),
                        Pair.create("goods_id", motorId)
                );
                toMotorPhotosPager("\u5168\u90e8\u56fe\u7247");
                break;

            case MEDIA_3D:
                MotorLogManager.track("A_40072004052",
                        Pair.create("tag", "3D"),
                        Pair.create("goods_id", motorId)
                );
                toMotorPhotosPager("\u5916\u89c2");
                break;

            case MEDIA_360:
                MotorLogManager.track("A_40072004052",
                        Pair.create("tag", "360"),
                        Pair.create("goods_id", motorId)
                );
                toMotorPhotosPager("\u5916\u89c2");
                break;

            case MEDIA_WG:
                MotorLogManager.track("A_40072004052",
                        Pair.create("tag", "\u5916\u89c2"),
                        Pair.create("goods_id", motorId)
                );
                toMotorPhotosPager("\u5916\u89c2");
                break;

            case SPACE:
                MotorLogManager.track("A_40072004052",
                        Pair.create("tag", "\u7a7a\u95f4"),
                        Pair.create("goods_id", motorId)
                );
                toMotorPhotosPager("\u7a7a\u95f4");
                break;

            case DETAIL:
                MotorLogManager.track("A_40072004052",
                        Pair.create("tag", "\u7ec6\u8282"),
                        Pair.create("goods_id", motorId)
                );
                toMotorPhotosPager("\u7ec6\u8282");
                break;

            case RIDING:
                MotorLogManager.track("A_40072004052",
                        Pair.create("tag", "\u9a91\u59ff"),
                        Pair.create("goods_id", motorId)
                );
                toMotorPhotosPager("\u9a91\u59ff");
                break;

            case MODIFY:
                MotorLogManager.track("A_40072004713",
                        Pair.create("goods_id", motorId)
                );
                presenter.goModify("\u8f66\u8f86\u6539\u88c5");
                break;

            default:
                break;
        }
    }

    /**
     * Generic tracking with the id, page type, day or night tag and the current tab label.
     */
    public void updateEvent(String action, String motorId) {
        MotorLogManager.track(action, Pair.create("id", motorId),
                Pair.create("type", "goods_detail"),
                Pair.create("color", DayNightDao.getTagString()),
                Pair.create("tab", getCurrentTabName())
        );
    }

    private void openRentalList() {
        // Needs the presenter, from which the chosen city, province and coordinates are read. The
        // rental list gets two fixed-type conditions for the brand and the model, so carDetail and
        // its brandInfo must be loaded.
        if (null != presenter) {
            MotorLogManager.track("A_40072004035",
                    Pair.create("goods_id", motorId));
            RentalLocation location = new RentalLocation(
                    presenter.cityName,
                    presenter.provinceName,
                    0,
                    "",
                    "",
                    presenter.intentLatLng.latitude,
                    presenter.intentLatLng.longitude);

            IdCondition condition1 = new IdCondition(10, carDetail.brandInfo.brandId, carDetail.brandInfo.brandName);
            IdCondition condition2 = new IdCondition(24, carDetail.goodId, carDetail.goodName);

            RentalMotorListActivity.Companion.newInstance(context,
                    location,
                    2,
                    condition1,
                    condition2);
        }
    }

    /**
     * 发布二手车
     */
    private void openUsedMotorPublish(boolean showDialog) {
        // Starts the used-vehicle publish process for this page. The tracked tab depends on the
        // caller: true from the UM action code, false from the publish sheet.
        UsedMotorPublishConfig config = new UsedMotorPublishConfig(
                this,
                this,
                getSupportFragmentManager(),
                "P_40072",
                null
        );
        UsedMotorPublishProcess process = new UsedMotorPublishProcess(config);
        process.start();


        if (null != carDetail) {
            MotorLogManager.track("A_40072004376",
                    Pair.create("tab", showDialog ? "\u4e8c\u624b\u8f66" : "\u8f66\u578b"),
                    Pair.create("goods_id", "" + carDetail.goodId)
            );
        }

    }

    /**
     * Once the sheet is showing, it lays out its own option views.
     */
    private void onPublishDialogShow(DialogInterface dialog) {
        publishSheet.showView();
    }

    /**
     * Brings back the entry icon hidden by zoomOutView when the sheet closes.
     */
    private void onPublishDialogDismiss(ImageView ivProxy, DialogInterface dialog) {
        zoomInView(ivProxy);
    }
}

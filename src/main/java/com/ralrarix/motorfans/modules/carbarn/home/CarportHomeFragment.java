/*
 * Drives the vehicle-browsing home list. It is one RecyclerView whose rows come from a
 * CarportHomeDataSet3, and initView maps each row class to a view-holder creator; around it sit a
 * letter side bar, a fake sticky header with an on-sale switch, and pull-to-refresh. Loading
 * starts in onFirstVisible, which reads the stored switch state and then asks the presenter for
 * the top grid and the condition count; the presenter answers through the CarportHomeContract.View
 * callbacks, which push rows into the data set. Brand rows arrive in a chain: the recommendation
 * callbacks call queryBrandsList, its success hands data to presenter.fetchBrandAdInfo, and
 * finalHandleBrandData loads related brands before onBrandRelativeLoaded passes everything to
 * presenter.washDataFromNet. Switch state is shared through saleSwitchOn and the
 * ignoreSwitchChange guard, while the side bar and sticky header both follow the alpha value of
 * SubSectionVO rows.
 */
package com.ralrarix.motorfans.modules.carbarn.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.fenrovio.aliverify.AliVerifyStarter;
import com.fenrovio.base.ui.CommonFragment;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ali.verify.AliMoneyLogic;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent;
import com.ralrarix.motorfans.cars.MotorAgencyListActivity;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.cars.sale.MotorSaleActivity;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.widget.SideBar;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.h5.ui.LocalWebStarter;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandDataUtils;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandEntityDataUtils;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandListener;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.history.cache.CarViewHistoryCache;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.BridgeToControlFather;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.BridgeToControlFatherAcceptor;
import com.ralrarix.motorfans.modules.carbarn.home.mvp.CarportHomeContract;
import com.ralrarix.motorfans.modules.carbarn.home.mvp.CarportHomePresenter;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandCardVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandListVo;
import com.ralrarix.motorfans.entity.base.AnotherBrandEntity;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandRelativeCardVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.FooterVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.FooterVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.HotBrandGridVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarBitNumItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarBitNumVHCreator;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarBitNumVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMediumNumItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMediumNumVHCreator;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMediumNumVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMultiNumItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMultiNumVHCreator;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMultiNumVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.PickConditionVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.PickConditionVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.RFHTabListVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.RFHTabListVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVH;
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO;
import com.ralrarix.motorfans.modules.carbarn.home.vo.CarportHomeVo2;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HistoryCardVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vo.MotorHistoryVHCreator;
import com.ralrarix.motorfans.modules.carbarn.home.vo.MotorHistoryVO2;
import com.ralrarix.motorfans.modules.carbarn.hot.HotMotorActivity;
import com.ralrarix.motorfans.modules.carbarn.neo.NewMotorListActivity;
import com.ralrarix.motorfans.modules.carbarn.pick.PickMotorActivity;
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportPickActivity;
import com.ralrarix.motorfans.modules.carbarn.sub.SubHomeMotorBarnFragment;
import com.ralrarix.motorfans.modules.global.vh.detailSet.SectionVH;
import com.ralrarix.motorfans.modules.global.vh.detailSet.SectionVO;
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.rentalmotor.list.page.RentalPageActivity;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer;
import com.ralrarix.motorfans.ui.widget.rv.sticky.StickyDecorationV2;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.IntentUtil;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * Page tracking is declared with autoReport off, so the page event for this pager point is sent by
 * hand in onFirstVisible, and maintainPagerChainOnVisible keeps the pager chain when the fragment
 * resumes in front.
 */
@TrackedPager(
        pagerPoint = "P_40069",
        autoReport = false,
        whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
public class CarportHomeFragment extends CommonFragment implements
        CarportHomeContract.View, BridgeToControlFatherAcceptor {
    /**
     * Built in initView over dataSet, so it is null before the view exists; onGetCount checks it
     * before touching the data set.
     */
    public RvAdapter2<CarportHomeDataSet3> adapter;
    public RecyclerView recyclerView;
    public SideBar sideBar;
    public TextView letterView;
    public FakeStickyHeaderContainer stickyHeader;
    public TextView stickyHeaderText;
    public SwitchCompat stickySwitch;
    public FixedSwipeRefreshLayout swipeLayout;

    /**
     * Created in initPresenter, which initView calls; loadData and onFirstVisible skip their work
     * while it is null, but several callbacks below call it without a check and so rely on
     * initView having run first.
     */
    public CarportHomePresenter presenter;

    public CarportHomeVo2 homeVo;
    // 原始数据，提供部分功能数据
    public CarportHomeDataSet3 dataSet;

    /**
     * Current on-sale switch state. It is seeded from the data store in onFirstVisibleSwitchState,
     * changed by the header switch and by section-header rows through updateSaleSwitch, and passed
     * to the presenter and to brand row generation.
     */
    public boolean saleSwitchOn;
    /**
     * One-shot guard read by onSaleSwitchChanged: while true, the next switch change is swallowed
     * and the flag cleared, so restoring the stored state programmatically does not count as a
     * user toggle and start a second brand query.
     */
    public boolean ignoreSwitchChange = true;
    public LinearSmoothScroller smoothScroller;
    public LinearLayoutManager layoutManager;
    /**
     * Holds a pending target for scrollToItem when the wanted row is off screen; it is added to
     * the RecyclerView in initListener and finishes the alignment after the jump.
     */
    public ScrollTargetListener scrollListener = new ScrollTargetListener();
    /**
     * Receives history-cache updates while registered, from onResume until onDestroyView or
     * onDestroy, and forwards the records to dataSet as history rows.
     */
    public final CarViewHistoryCache.OnCacheChangedListener cacheListener = new CarViewHistoryCache.OnCacheChangedListener() {
        @Override
        public void onMounting() {

        }

        @Override
        public void onMounted(List<MotorHistoryPO> list) {
            // An empty or null first load leaves the history rows as they are.
            if (!Check.isListNullOrEmpty(list)) {
                dataSet.addHistoryInfo(list);
            }
        }

        @Override
        public void onChanged(List<MotorHistoryPO> list) {
            // Unlike onMounted, a change is always forwarded, with null turned into an empty list,
            // so history that was cleared still reaches the data set instead of being skipped.
            dataSet.addHistoryInfo(list != null ? list : new ArrayList<>());

        }
    };
    /**
     * Set by showMoreGuide; no code in this class sets it back to false.
     */
    public boolean moreGuideShown;

    /**
     * Factory that attaches an empty arguments Bundle; no arguments are read anywhere in this
     * class.
     */
    public static CarportHomeFragment newInstance() {

        Bundle args = new Bundle();

        CarportHomeFragment fragment = new CarportHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static void onPickConditionClicked(View v) {

    }

    @Override
    public int setContentViewId() {
        return R.layout.app_fragment_carport_home;
    }

    /**
     * Builds the whole list once the root view exists: views are bound, the event bus registered,
     * the data set and presenter created, the adapter attached, and every row type mapped to its
     * view holder before the sticky decoration is added. dataSet has to exist before the adapter,
     * the Pandora binding and every registerDVRelation call, which all use it.
     */
    @Override
    public void initView() {
        bindViews();

        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initView from failing; onDestroyView unregisters it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        dataSet = new CarportHomeDataSet3();
        initPresenter();
        recyclerView.setNestedScrollingEnabled(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter reads its rows from dataSet; the string is the key this list is created
        // with.
        adapter = new RvAdapter2<>(
                dataSet,
                "carport_index");

        recyclerView.setAdapter(adapter);
        // Links the data set's backing list to the adapter, so rows that the callbacks below add
        // to dataSet can reach the screen.
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(),adapter);

        // Each registerDVRelation pairs a row data class with the creator of its view holder; the
        // click callbacks handed in here route back into this fragment's methods.
        dataSet.registerDVRelation(BrandListVo.class, new HotBrandGridVH.Creator(this::onHotBrandClick));
        dataSet.registerDVRelation(PickConditionVO.Impl.class, new PickConditionVH.Creator(v -> onPickConditionClicked(v)));
        dataSet.registerDVRelation(SectionVO.class, new SectionVH.Creator(false, CarportHomeFragment::setSectionTextSize));

        // The section header reports its own switch toggles through updateSaleSwitch, which sets
        // the header switch and so may reach onSaleSwitchChanged.
        dataSet.registerDVRelation(SubSectionVO.class, new SubSectionVH.Creator((isSaleOn)->CarportHomeFragment.this.updateSaleSwitch(isSaleOn),true));

        // Click and exposure handlers for the recommendation tab rows; the same two rules are
        // repeated below for the multi, medium and bit card types, all reading the list stored by
        // onGetRecommendationList.
        dataSet.registerDVRelation(RFHTabListVO.class, new RFHTabListVH.Creator(
                new RFHTabListVH.ItemInteract() {
                    @Override
                    public void onClickRecomendItem(int position, Object object) {
                        PagerChainTracker.Companion.saveAction(CarportHomeFragment.this,"A_400690108");
                        MotorLogManager.track("A_400690108",Pair.create("id",String.valueOf(position)));
                        //点击了精选推荐卡片
                        if (object instanceof HomeMotorRecVO2.Impl || object instanceof  HomeMotorRecDoubleVO2.Impl) {
                            // The position argument is compared with goodId, so here it is a
                            // vehicle id rather than a list index. The loop keeps the ad of the
                            // last match and adds one pos pair per match, 1-based over the list
                            // size: a match at index 2 of 8 cars gives 3_8.
                            AdInfoBean adInfoBean = null;
                            List<MotorCardVO> recList = dataSet.getRecommendCarList();
                            ArrayList<Pair<String,String>> pairs = new ArrayList<>();
                            if(recList != null){
                                for (int i = 0; i < recList.size(); i++) {
                                    if (recList.get(i).goodId == position) {
                                        adInfoBean = recList.get(i).adInfoBean;
                                        pairs.add(Pair.create("pos",(i + 1) + "_" +recList.size()));
                                        L.d("xjw","点击pos:" + (i + 1) + "_" +recList.size());
                                    }
                                }
                            }
                            // A match with ad info opens the ad target and returns; no match, no
                            // ad, or no attached context falls through to the detail screen, which
                            // gets the id as a string.
                            if (adInfoBean != null && getContext() != null) {
                                AdTrack.trackAdInfoClick(adInfoBean,pairs);
                                IntentUtil.toIntent(getContext(), adInfoBean);
                                return;
                            }
                        }
                        //不是广告的点击逻辑
                        MotorDetailActivity2.Starter.start(getContext(), position + "");
                    }

                    @Override
                    public void notifyCacheCtrData(@NonNull List<? extends HomeMotorRecVO2.Impl> cacheData) {

                    }

                    // Here position is used as an index: every entry from 0 through position that
                    // carries ad info is reported again on each call with its 1-based pos label,
                    // then marked as shown.
                    @Override
                    public void showAdInfoExp(int position) {
                        AdInfoBean adInfoBean;
                        List<MotorCardVO> recList = dataSet.getRecommendCarList();
                        if(recList != null){
                            for (int i = 0; i <= position; i++) {
                                if(recList.get(i) != null && recList.get(i).adInfoBean !=null){
                                    adInfoBean = recList.get(i).adInfoBean;
                                    if(adInfoBean != null){
                                        ArrayList<Pair<String,String>> pairs = new ArrayList<>();
                                        pairs.add(Pair.create("pos",(i + 1) + "_" +recList.size()));
                                        L.d("xjw","曝光pos:" + (i + 1) + "_" +recList.size());
                                        AdTrack.Companion.trackAdInfoExp(adInfoBean,pairs);
                                        adInfoBean.setHasShow(true);
                                    }
                                }
                            }
                        }

                    }
                },
                true));

        // Multi-card rows use the tab rows' rule: a goodId match decides between the ad target and
        // the motor detail screen, and exposure walks the list from index 0 through position.
        dataSet.registerDVRelation(
                MCarMultiNumVO2.Impl.class,
                new MCarMultiNumVHCreator(
                        new MCarMultiNumItemInteract() {
                            @Override
                            public void onClickRecommendItem(int position, @NonNull HomeMotorRecDoubleVO2 vo) {
                                PagerChainTracker.Companion.saveAction(CarportHomeFragment.this, "A_400690108");
                                MotorLogManager.track("A_400690108", Pair.create("id", String.valueOf(position)));
                                AdInfoBean adInfoBean = null;
                                List<MotorCardVO> recList = dataSet.getRecommendCarList();
                                ArrayList<Pair<String,String>> pairs = new ArrayList<>();
                                if (recList != null) {
                                    for (int i = 0; i < recList.size(); i++) {
                                        if (recList.get(i).goodId == position) {
                                            adInfoBean = recList.get(i).adInfoBean;
                                            pairs.add(Pair.create("pos", (i + 1) + "_" + recList.size()));
                                            L.d("xjw", "点击pos:" + (i + 1) + "_" + recList.size());
                                        }
                                    }
                                }
                                // Ad cards stop here; a missing context also sends the click to
                                // the detail screen.
                                if (adInfoBean != null && getContext() != null) {
                                    AdTrack.trackAdInfoClick(adInfoBean, pairs);
                                    IntentUtil.toIntent(getContext(), adInfoBean);
                                    return;
                                }
                                //不是广告的点击逻辑
                                MotorDetailActivity2.Starter.start(getContext(), position + "");
                            }

                            @Override
                            public void showAdInfoExp(int position) {
                                AdInfoBean adInfoBean;
                                List<MotorCardVO> recList = dataSet.getRecommendCarList();
                                if (recList != null) {
                                    // For position 3 this covers up to four entries, and each one
                                    // with ad info is reported with its own label such as 1_10
                                    // through 4_10.
                                    for (int i = 0; i <= position; i++) {
                                        if (recList.get(i) != null && recList.get(i).adInfoBean != null) {
                                            adInfoBean = recList.get(i).adInfoBean;
                                            if (adInfoBean != null) {
                                                ArrayList<Pair<String, String>> pairs = new ArrayList<>();
                                                pairs.add(Pair.create("pos", (i + 1) + "_" + recList.size()));
                                                L.d("xjw", "曝光pos:" + (i + 1) + "_" + recList.size());
                                                AdTrack.Companion.trackAdInfoExp(adInfoBean, pairs);
                                                adInfoBean.setHasShow(true);
                                            }
                                        }
                                    }
                                }

                            }
                        }));

        // Medium-card rows share the same click and exposure rules as the multi-card rows above.
        dataSet.registerDVRelation(
                MCarMediumNumVO2.Impl.class,
                new MCarMediumNumVHCreator(
                        new MCarMediumNumItemInteract() {
                            @Override
                            public void onClickRecommendItem(int position, @NonNull HomeMotorRecVO2 vo) {
                                PagerChainTracker.Companion.saveAction(CarportHomeFragment.this, "A_400690108");
                                MotorLogManager.track("A_400690108", Pair.create("id", String.valueOf(position)));
                                AdInfoBean adInfoBean = null;
                                List<MotorCardVO> recList = dataSet.getRecommendCarList();
                                ArrayList<Pair<String,String>> pairs = new ArrayList<>();
                                if (recList != null) {
                                    for (int i = 0; i < recList.size(); i++) {
                                        // Same goodId match as above; when several cars share the
                                        // id, the last ad found is the one opened.
                                        if (recList.get(i).goodId == position) {
                                            adInfoBean = recList.get(i).adInfoBean;
                                            pairs.add(Pair.create("pos", (i + 1) + "_" + recList.size()));
                                            L.d("xjw", "点击pos:" + (i + 1) + "_" + recList.size());
                                        }
                                    }
                                }
                                if (adInfoBean != null && getContext() != null) {
                                    AdTrack.trackAdInfoClick(adInfoBean, pairs);
                                    IntentUtil.toIntent(getContext(), adInfoBean);
                                    return;
                                }
                                //不是广告的点击逻辑
                                MotorDetailActivity2.Starter.start(getContext(), position + "");
                            }

                            @Override
                            public void showAdInfoExp(int position) {
                                AdInfoBean adInfoBean;
                                List<MotorCardVO> recList = dataSet.getRecommendCarList();
                                if (recList != null) {
                                    for (int i = 0; i <= position; i++) {
                                        if (recList.get(i) != null && recList.get(i).adInfoBean != null) {
                                            adInfoBean = recList.get(i).adInfoBean;
                                            if (adInfoBean != null) {
                                                ArrayList<Pair<String, String>> pairs = new ArrayList<>();
                                                pairs.add(Pair.create("pos", (i + 1) + "_" + recList.size()));
                                                L.d("xjw", "曝光pos:" + (i + 1) + "_" + recList.size());
                                                AdTrack.Companion.trackAdInfoExp(adInfoBean, pairs);
                                                adInfoBean.setHasShow(true);
                                            }
                                        }
                                    }
                                }

                            }
                        }));

        // Bit-card rows again share the click and exposure rules; only the view holder creator
        // differs.
        dataSet.registerDVRelation(
                MCarBitNumVO2.Impl.class,
                new MCarBitNumVHCreator(
                        new MCarBitNumItemInteract() {
                            @Override
                            public void onClickRecommendItem(int position, @NonNull HomeMotorRecVO2 vo) {
                                PagerChainTracker.Companion.saveAction(CarportHomeFragment.this, "A_400690108");
                                MotorLogManager.track("A_400690108", Pair.create("id", String.valueOf(position)));
                                AdInfoBean adInfoBean = null;
                                List<MotorCardVO> recList = dataSet.getRecommendCarList();
                                ArrayList<Pair<String,String>> pairs = new ArrayList<>();
                                if (recList != null) {
                                    for (int i = 0; i < recList.size(); i++) {
                                        if (recList.get(i).goodId == position) {
                                            adInfoBean = recList.get(i).adInfoBean;
                                            pairs.add(Pair.create("pos", (i + 1) + "_" + recList.size()));
                                            L.d("xjw", "点击pos:" + (i + 1) + "_" + recList.size());
                                        }
                                    }
                                }
                                if (adInfoBean != null && getContext() != null) {
                                    AdTrack.trackAdInfoClick(adInfoBean, pairs);
                                    IntentUtil.toIntent(getContext(), adInfoBean);
                                    return;
                                }
                                //不是广告的点击逻辑
                                MotorDetailActivity2.Starter.start(getContext(), position + "");
                            }

                            @Override
                            public void showAdInfoExp(int position) {
                                AdInfoBean adInfoBean;
                                List<MotorCardVO> recList = dataSet.getRecommendCarList();
                                if (recList != null) {
                                    for (int i = 0; i <= position; i++) {
                                        if (recList.get(i) != null && recList.get(i).adInfoBean != null) {
                                            adInfoBean = recList.get(i).adInfoBean;
                                            if (adInfoBean != null) {
                                                ArrayList<Pair<String, String>> pairs = new ArrayList<>();
                                                pairs.add(Pair.create("pos", (i + 1) + "_" + recList.size()));
                                                L.d("xjw", "曝光pos:" + (i + 1) + "_" + recList.size());
                                                AdTrack.Companion.trackAdInfoExp(adInfoBean, pairs);
                                                adInfoBean.setHasShow(true);
                                            }
                                        }
                                    }
                                }

                            }
                        }));

        // History cards open the detail screen for their goodId, and the top grid routes through
        // onKingItemClick.
        dataSet.registerDVRelation(MotorHistoryVO2.Impl.class, new MotorHistoryVHCreator(this::onHistoryItemClick));
        dataSet.registerDVRelation(HomeHeadGridVO.class, new HomeHeadGridVH.Creator(this::onKingItemClick));
        // Brand cards track the brand name and a subsidy flag, 1 or 0 from isTradeValid, before
        // opening the brand detail screen.
        dataSet.registerDVRelation(BrandEntity.class, new BrandCardVH.Creator(new BrandCardVH.ItemInteract() {
            @Override
            public void onItemSaleClick(String url, String goodId) {

            }

            @Override
            public void onItemClick(BrandEntity brandInfo) {
                MotorLogManager.track("A_400690110",
                        Pair.create("tag", brandInfo.brandName),
                        Pair.create("ifSubsidy", brandInfo.isTradeValid() ? "1" : "0"));
                // A brand energy type of "2" opens the detail screen with an extra "2" argument;
                // any other value, including null, uses the plain overload.
                if ("2".equals(brandInfo.brandEnergyType)) {
                    MBrandDetailActivity.Companion.actionStart(
                            getContext(),
                            String.valueOf(brandInfo.brandId),"2");
                } else {
                    MBrandDetailActivity.Companion.actionStart(getContext(), String.valueOf(brandInfo.brandId));
                }

            }

            @Override
            public void onTAGClick(BrandEntity brand) {
                // Tag clicks act only when the brand carries ad info and the fragment has a
                // context; otherwise the click does nothing.
                if (getContext() != null && brand.adInfoBean != null) {
                    AdTrack.trackAdInfoClick(brand.adInfoBean);
                    IntentUtil.toIntent(getContext(), brand.adInfoBean);
                }
            }
        }));

        // Banner layout: a 60dp default height converted to pixels, 10 as the last padding entry
        // and a 6dp pager margin; the margin list is set only when a context is attached.
        AdBannerConfig config = new AdBannerConfig();

        config.setDefaultHeight(Utility.dip2px(60f));
        config.setPaddingList(Arrays.asList(0, 0, 0, 10));
        if (getContext() != null) {
            config.setMarginList(Arrays.asList(14, 0, UiUtil.dip2px(getContext(), 6.5f), 0));
        }
        config.setPagerMargin(Utility.dip2px(6f));
        // The banner creator also receives this fragment, alongside a default item interaction and
        // the config above.
        dataSet.registerDVRelation(AdBannerListVO2.Impl.class, new AdBannerListVHCreator(new AdBannerListItemInteract.Impl(),config,this));
        dataSet.registerDVRelation(FooterVO.class, new FooterVH.Creator(new FooterVH.ItemInteract() {
            @Override
            public void onItemPointCallBack(int id) {
                // Footer callback id 0 logs one event through updateLog; any other id sends a
                // different tracked event.
                if(id == 0){
                    MotorLogManager.getInstance().updateLog("A_40069002329");
                }else{
                    MotorLogManager.track("A_40069004884");
                }
            }
        }));
        // Built only when attached to an activity; its snap preference aligns an item's top with
        // the list's top.
        if(getActivity() != null){
            smoothScroller = new LinearSmoothScroller(getActivity()) {
                @Override
                public int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START; //ITEM顶部与RecyclerView顶部对齐
                }
            };

        }
        // The sticky header reports which position it is pinned to, and onStickyPositionChanged
        // turns that into a side bar selection and header text.
        stickyHeader.setOnStickyListener(this::onStickyPositionChanged);




        // Only SubSectionVO rows pin to the top; every other row type at a position gets false.
        StickyDecorationV2 decoration = new StickyDecorationV2(stickyHeader) {
            @Override
            public boolean needStickyForPosition(int position) {


                DataSet.Data data = dataSet.getDataByIndex(position);
                if (data instanceof SubSectionVO) {
                    return true;
                }
                return false;
            }
        };
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Positions 0 through 2 always select the fixed first side-bar label. Further down, a
     * SubSectionVO at the pinned position sets both the side-bar letter and the header text, and
     * any other row type leaves both unchanged.
     */
    public final void onStickyPositionChanged(int position) {
        if (position <= 2) {
            sideBar.setChoosed("选");
        } else {
            DataSet.Data data = dataSet.getDataByIndex(position);
            if(data instanceof SubSectionVO){
                sideBar.setChoosed(((SubSectionVO) data).alpha);
                stickyHeaderText.setText(((SubSectionVO) data).alpha);
            }

        }

    }

    /**
     * Tracks the clicked history card's goodId and opens its detail screen.
     */
    public final void onHistoryItemClick(HistoryCardVO2 item) {
        // 浏览历史点击
        PagerChainTracker.Companion.saveAction(this, "");
        MotorLogManager.track("A_40069000647", Pair.create("id", item.getGoodId()));
        MotorDetailActivity2.Starter.start(getContext(), item.getGoodId());

    }

    public static void setSectionTextSize(TextView tv) {
        tv.setTextSize(15.0f);
    }

    /**
     * Routing order: an ad on the item wins, then a non-empty link URL, and only then does the
     * type string choose a screen. Without a context nothing happens, and a type that matches no
     * case falls to default and does nothing.
     */
    public final void onKingItemClick(HomeTopItem item) {
        if (getContext() == null) return;
        if(item.adInfoBean != null){
            AdTrack.trackAdInfoClick(item.adInfoBean);
            IntentUtil.toIntent(getContext(),item.adInfoBean);
            return;
        }else if (!TextUtils.isEmpty(item.getLinkUrl())) {
            IntentUtil.urlJump(getContext(), item.getLinkUrl());
            return;
        }
        // Most cases track an event before starting their screen; a few check the context again
        // before starting.
        String type = item.getType();
        switch (type) {
            case "条件选车":
                MotorLogManager.track("A_40069004195");
                CarportPickActivity.Companion.newInstance(getContext(), null, null);
                break;
            case "排行榜":
                MotorLogManager.getInstance().updateLog("A_40069000645");
                if (getContext() != null) HotMotorActivity.Companion.newInstance(getContext());
                break;
            case "车型大全":
                Bundle b = new Bundle();
                FragmentContainerActivity.startFragmentStandard(
                        getContext(),
                        SubHomeMotorBarnFragment.class,
                        b);
                break;
            case "车型对比":
                MotorLogManager.track("A_40069004196");
                CompareSelectActivity.newInstance(getContext());
                break;
            case "经销商":
                MotorLogManager.getInstance().updateLog("A_400690100");
                MotorAgencyListActivity.actionStartForMain(getContext());
                break;
            case "二手摩托":
                MotorLogManager.getInstance().updateLog("A_40069001701");
                Router.startUri(getContext(),
                        "/used-home");
                break;
            case "摩托百科":
                if (getContext() != null) WebActivityStarter.startMotorCollege(getContext());
                break;
            case "我要卖车":
                MotorLogManager.track("A_40069004194");
                UsedMotorDetailEntity bean = new UsedMotorDetailEntity();
                MotorSaleActivity.Companion.actionStart(getContext(), bean);
                break;
            case "低息借钱":
                // This case starts the verification flow only when the host is an
                // AppCompatActivity; otherwise a toast is shown instead.
                AppCompatActivity appCompatActivity = getAttachedContext() instanceof AppCompatActivity ? (AppCompatActivity) getContext() : null;
                if (appCompatActivity != null) {

                    AliVerifyStarter starter = new AliVerifyStarter(appCompatActivity,
                            new AliMoneyLogic(),
                            "1");
                    starter.start();
                } else {
                    CenterToast.showToast("当前不支持跳转");
                }
                break;
            case "装备商城":
                FragmentContainerActivity.startMallMain(getContext());
                break;
            case "租摩托车":
                MotorLogManager.track("A_40069003008");
                RentalPageActivity.Companion.newInstance(getContext());
                break;
            case "驾照考试":
                MotorLogManager.track("A_40069004193");
                if(getContext() != null) LocalWebStarter.INSTANCE.startDriveExam(getContext());
                break;
            case "驾校报名":
                MotorLogManager.track("A_40069004192");
                if(getContext() != null) LocalWebStarter.INSTANCE.startDriveTest(getContext());
                break;
            case "维修救援":
                if (getContext() != null) new DefaultUriRequest(getContext(), "/service/list").start();
                break;
            case "新车特卖":
            if (getContext() != null) {
                Router.startUri(getContext(), "/new-car/home");
            }
                break;
            case "新车上市":
                MotorLogManager.getInstance().updateLog("A_400690295");
                // requireContext throws when detached, but the guard at the top of the method has
                // already returned when getContext is null.
                NewMotorListActivity.newInstance(requireContext());
                break;


            default:
                break;
        }
    }

    /**
     * 热门品牌点击
     */
    public final void onHotBrandClick(BrandEntity item) {
        MotorLogManager.track("A_400690107",
                Pair.create("tag", item.brandName));
        if (item.adInfoBean != null) {
            AdTrack.trackAdInfoClick(item.adInfoBean);
        }

        MBrandDetailActivity.Companion.actionStart(getContext(), String.valueOf(item.brandId));
    }

    /**
     * Last step of the brand chain: a copy of the brands is cached in the presenter, the refresh
     * spinner is stopped, and the presenter merges brands and related brands under the current
     * switch state. Declared as Unit for the Kotlin callback type, so it returns null.
     */
    public final Unit onBrandRelativeLoaded(List<? extends BrandEntity> brands, List<? extends AnotherBrandEntity> anotherBrands) {
        presenter.updateBrandCache(new ArrayList<>(brands));
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        presenter.washDataFromNet(brands, saleSwitchOn,anotherBrands);
        return null;
    }

    /**
     * Starts the first load, but only after the stored switch state is known, so rows are built
     * with the right on-sale setting.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        if (this.presenter != null) {
            // The stored switch value is read asynchronously with false as the default; loading
            // starts in onFirstVisibleSwitchState once the value arrives, and nothing loads here
            // if there is no presenter yet.
            HaloDataStoreKt.dataStoreGet(
                    MainApplication.getInstance(),
                    HaloDataStoreKt.getKEY_CARPORT_ON_SALE_SWITCH(),
                    false, this::onFirstVisibleSwitchState);
        }
        // Page event for the pager point, tagged with the current day/night tag string; it is sent
        // even when the presenter is missing.
        MotorLogManager.track("P_40069", Pair.create("color",
                DayNightDao.getTagString()));
    }

    /**
     * Ignored while a refresh is already running, so repeated calls do not stack requests.
     */
    public void refreshData(boolean showRefresh) {
        if (swipeLayout.isRefreshing()) return;
        loadData(showRefresh);
    }

    /**
     * Both requests go to the presenter; showRefresh only turns the spinner on, and
     * onBrandRelativeLoaded or brandDataError turn it off.
     */
    private void loadData(boolean showRefresh) {
        if (presenter != null) {
            if (showRefresh) swipeLayout.setRefreshing(true);
            presenter.fetchKingInfo();
            presenter.queryCount();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Restores the switch and then starts the first load with the same two presenter calls as
     * loadData, but without the spinner.
     */
    public final Unit onFirstVisibleSwitchState(Boolean status) {
        saleSwitchOn = status;
        stickySwitch.setChecked(status);
        // When the restored state is true, setChecked can fire the change listener, and
        // onSaleSwitchChanged uses that first change to clear the flag. When it is false and the
        // switch is already unchecked, no change fires, so the flag is cleared here or the user's
        // first real toggle would be swallowed.
        if (!status) ignoreSwitchChange = false;
        presenter.fetchKingInfo();
        presenter.queryCount();

        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CarViewHistoryCache.getInstance().removeOnCacheChangedListener(cacheListener);
    }

    /**
     * Tears down the side bar, the event bus registration, the history listener and the presenter
     * before calling the superclass.
     */
    @Override
    public void onDestroyView() {
        sideBar.onDestroy();
        EventBus.getDefault().unregister(this);
        CarViewHistoryCache.getInstance().removeOnCacheChangedListener(cacheListener);
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        maintainPagerChainOnVisible();
        // The history listener is added on every resume and removed when the view or the fragment
        // is destroyed.
        CarViewHistoryCache.getInstance().addOnCacheChangedListener(cacheListener);
    }

    public void maintainPagerChainOnVisible() {
        // The pager chain is refreshed only while the fragment is in front.
        if (isFrontState()) {

            PagerChainTracker.Companion.helpFragmentOnResumeInViewPager(this);

        }
    }

    /**
     * 滚动到 position 位置的item，使其顶部与列表顶部对齐
     */
    private void scrollToItem(int position) {
        // Three cases, e.g. with rows 10 to 20 visible: target 5 is above the screen and a plain
        // scrollToPosition puts it at the top; target 15 is on screen, so child 15 - 10 = 5 is
        // found and the list scrolls by its top offset; target 40 is below, so the jump only makes
        // it visible and scrollListener aligns it after the scroll.
        int scrollToPosition = position;
        int firstManagerPosition = layoutManager.findFirstVisibleItemPosition();
        int lastManagerPosition = layoutManager.findLastVisibleItemPosition();
        if (scrollToPosition <= firstManagerPosition) {
            recyclerView.scrollToPosition(scrollToPosition);
        } else if (scrollToPosition <= lastManagerPosition) {
            View moveView = recyclerView.getChildAt(scrollToPosition - firstManagerPosition);
            int moveLen = moveView.getTop();
            recyclerView.scrollBy(0, moveLen);
        } else {
            scrollListener.setTarget(scrollToPosition);
            scrollListener.setShouldMove(true);
            recyclerView.scrollToPosition(scrollToPosition);
        }
    }

    // 目标项不在屏幕内时，滚动结束后再把它对齐到顶部
    public class ScrollTargetListener extends RecyclerView.OnScrollListener {
        /**
         * Target adapter position and a one-shot flag set by scrollToItem for an off-screen jump.
         */
        public int targetPosition;
        public boolean shouldMove;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The flag is cleared first, so the correction runs on only the next scroll callback
            // after the jump.
            if (shouldMove) {
                shouldMove = false;
                // Converts the target into a child index relative to the first visible row; if it
                // is not a laid-out child, the alignment is dropped because the flag was already
                // cleared.
                int movePosition = targetPosition - layoutManager.findFirstVisibleItemPosition();
                if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(movePosition).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }
        }

        public void setShouldMove(boolean shouldMove) {
            this.shouldMove = shouldMove;
        }

        public void setTarget(int targetPosition) {
            this.targetPosition = targetPosition;
        }
    }


    /**
     * Every view field comes from the root view; when there is no root view they all stay null.
     */
    private void bindViews() {
        View view = getRootView();
        if (view == null) return;
        recyclerView = view.findViewById(R.id.recyclerView);
        sideBar = view.findViewById(R.id.sidebar);
        letterView = view.findViewById(R.id.tv_letter);
        stickyHeader = view.findViewById(R.id.fake_stick_header);
        stickyHeaderText = view.findViewById(R.id.vStickHeaderTV);
        stickySwitch = view.findViewById(R.id.vStickHeaderSwitch);
        swipeLayout = view.findViewById(R.id.swipeLayout);
    }

    /**
     * Receives every header switch change, whether a user toggle or setChecked from code.
     */
    public final void onSaleSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (ignoreSwitchChange) {
            ignoreSwitchChange = false;
            return;
        }
        // A real toggle updates the data set, records the new state, reloads local brands for it
        // and passes the value to the presenter.
        dataSet.updateOnSaleSwitch(isChecked);
        saleSwitchOn = isChecked;
        MotorLogManager.track("A_40069003388", Pair.create("status", isChecked ? "开" : "关"));
        presenter.queryAllBrandsFromLocal(saleSwitchOn);
        presenter.setOnSaleSwitchValue(saleSwitchOn);
    }

    @Override
    public void initListener() {

        // The target listener has to be on the RecyclerView for scrollToItem's off-screen case to
        // finish its alignment.
        recyclerView.addOnScrollListener(this.scrollListener);
        swipeLayout.setOnRefreshListener(this::onRefresh);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling back near the top selects the fixed first label again, matching
                // onStickyPositionChanged for positions 0 through 2.
                if(layoutManager.findFirstVisibleItemPosition() <= 2){
                    sideBar.setChoosed("选");
                }

            }
        });
        // The letter overlay shows the touched element while dragging and hides when the side bar
        // asks.
        sideBar.setDisplayWidget(new SideBar.DisplayWidget() {
            @Override
            public void hide() {
                letterView.setVisibility(View.GONE);
            }

            @Override
            public void show(int position, CharSequence choosedElement) {
                MotorLogManager.track("A_400690109");
                letterView.setText(choosedElement);
                letterView.setVisibility(View.VISIBLE);
            }
        });

        sideBar.setItemLookup(new SideBar.ItemLookup() {
            // Colors are resolved once, when this lookup is created, and reused for every
            // decorated entry.
            public final int selectedTextColor = getResources().getColor(com.zennerel.emotofine.R.color.cffffff);
            public final int unselectedTextColor = getResources().getColor(com.zennerel.emotofine.R.color.c666D7F_C7C9D0);
            public final int selectedBgColor = getResources().getColor(com.zennerel.emotofine.R.color.c333333_C7C9D0);
            public final int unselectedBgColor = getResources().getColor(com.ralrarix.mtvideo.R.color.transparent);

            @Override
            public void decor(int position, CharSequence element, boolean selected, SideBar.LookupDecorDelegate delegate) {

                // Selected entries get the selected text and background colors, all others the
                // unselected pair with a transparent background.
                delegate.setShowFirstRedBg(true);

                if (selected) {
                    delegate.setTextColor(selectedTextColor);
                    delegate.setBackgroundColor(selectedBgColor);

                } else {
                    delegate.setTextColor(unselectedTextColor);
                    delegate.setBackgroundColor(unselectedBgColor);
                }
                delegate.setBgAntiAlias(true);

            }
        });

        // Dragging across letters jumps the list to that letter's section through scrollToLetter.
        sideBar.setOnTouchingLetterChangedListener(s -> {
            scrollToLetter(s);
        });
        // Pull-to-refresh is disabled while a finger is on the side bar, so drags on it are not
        // taken as refresh gestures, and enabled again on release.
        sideBar.setOnTouchUpAndDownListener(new SideBar.OnTouchUpAndDown() {
            @Override
            public void onTouchDown() {
                swipeLayout.setEnabled(false);
            }

            @Override
            public void onTouchUp() {
                swipeLayout.setEnabled(true);
            }
        });
        sideBar.enableSelected(true);

        // Every checked-state change is routed through onSaleSwitchChanged, which applies the
        // ignore guard.
        stickySwitch.setOnCheckedChangeListener((b, s) -> {
            CarportHomeFragment.this.onSaleSwitchChanged(b,s);
        });

    }

    /**
     * Called by section-header rows; setChecked reaches onSaleSwitchChanged only if the state
     * actually changes and the ignore flag is already clear.
     */
    public final void updateSaleSwitch(boolean b) {

        CarportHomeFragment.this.saleSwitchOn = b;
        stickySwitch.setChecked(b);

    }

    /**
     * Looks the letter up in the data set's alpha-to-position map; an empty map or a letter with
     * no entry leaves the list where it is.
     */
    public final void scrollToLetter(String letter) {
        Map<String, Integer> index = dataSet.getAlphaSectionMap();
        if (!index.isEmpty()) {
            Integer position = index.get(letter);
            if (position != null) {
                scrollToItem(position);
            }
        }

    }

    /**
     * Swipe-to-refresh tracks the refresh and reloads with the spinner shown.
     */
    public final void onRefresh() {
        MotorLogManager.track("S_00000000000217", Pair.create("tag", "选车"));
        loadData(true);
    }

    /**
     * Does nothing before the view is bound.
     */
    public void scroll2Top() {
        if (recyclerView != null) recyclerView.scrollToPosition(0);
    }

    /**
     * Builds the letter index and brand rows from locally stored brands. A non-empty list gives
     * the side bar its alphabet and the data set its brand rows under the current switch state; an
     * empty or null list replaces the brand rows with an empty list.
     */
    @Override
    public void onGetAllBrandsFromLocal(List<BrandEntity> brandEntities,Map<String, BrandRelativeCardVO2.Impl> relativeCardVO2Map) {
        if (!Check.isListNullOrEmpty(brandEntities)) {

            dataSet.setAlphabet(dataSet.generateAlphaBets(brandEntities));

            // Fewer than 26 letters is reported as an error event carrying the brand total, e.g.
            // 20 letters from 150 brands sends the count 150.
            if (dataSet.getAlphabet() != null && dataSet.getAlphabet().length < 26)
                MotorLogManager.track("S_00000000000082", Pair.create("apptype", "-1001"), Pair.create("msg", "选车页面-品牌选择数量不足(本地)-品牌总数量:" + brandEntities.size()));
            if (sideBar != null && dataSet.getAlphabet() != null) {
                sideBar.setA_ZLocalSort(dataSet.getAlphabet());
                // After the letters are replaced, index 0 is selected on the side bar.
                sideBar.setChoosed(0);
            }
            List<DataSet.Data> tmpList = BrandEntity.generateAllBrandVo2(brandEntities, saleSwitchOn,"3",relativeCardVO2Map,true);
            dataSet.addBrandList(tmpList);
        } else {
            dataSet.addBrandList(new ArrayList<>());
        }

    }

    /**
     * Each hot brand carrying ad info is reported as an exposure before the list is added; a null
     * list skips the reporting but is still passed to the data set.
     */
    @Override
    public void onGetHotBrandList(List<BrandEntity> entities) {

        if (entities != null) {
            for (int i = 0; i < entities.size(); i++) {
                if (entities.get(i) != null) {
                    AdInfoBean bannerBean = entities.get(i).adInfoBean;
                    if (bannerBean != null) {
                        AdTrack.Companion.trackAdInfoExp(bannerBean,null);
                    }
                }
            }
        }
        dataSet.addHotBrandInfo(entities);
    }

    @Override
    public void onGetMyCollectionsList(List<CollectedMotorBean> datas) {
        if (datas != null) {
            datas.isEmpty();
        }
    }

    @Override
    public void onGetMyCollectionsListFailed() {

    }

    /**
     * The list is stored for the click and exposure lookups and also added as rows; success and
     * failure both continue with queryBrandsList, so brand loading does not depend on
     * recommendations.
     */
    @Override
    public void onGetRecommendationList(List<MotorCardVO> datas) {
        dataSet.setRecommendCarList(datas);
        dataSet.addRecommendCarList(datas);
        queryBrandsList();
    }

    @Override
    public void onGetRecommendationListFailed() {
        queryBrandsList();
    }

    /**
     * Starts the brand step of the load chain.
     */
    public void queryBrandsList() {
        L.d("miloDev", "step6 queryBrandsList");
        // Brand data is requested against the view lifecycle; success hands it to the presenter to
        // attach ad info, and failure stops the spinner and shows a toast.
        BrandEntityDataUtils.Companion.getInstance().requestData(new BrandListener() {
            @Override
            public void brandDataSuccess(@NonNull List<? extends BrandEntity> data) {
                presenter.fetchBrandAdInfo(data);
            }

            @Override
            public void brandDataError() {
                if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                CenterToast.showToast("获取品牌最新数据失败，请稍后重试");
            }

        }, getViewLifecycleOwner());


    }

    /**
     * Loads related brands in the view lifecycle scope with the stored brand version values and
     * the argument "3"; the result goes to onBrandRelativeLoaded together with the same entity
     * list.
     */
    @Override
    public void finalHandleBrandData(List<? extends BrandEntity> entityList) {
        CarportHomeFragment ft = this;
        BrandDataUtils.Companion.getInstance().fetchRelAnotherBrand(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                HaloDataStoreKt.getCARPORT_HOME_BRAND_VERSION(),
                HaloDataStoreKt.getCARPORT_HOME_BRAND_RELATIVE_VERSION(),
                "3",
                (bean)->{
                    ft.onBrandRelativeLoaded(entityList,bean);
                    return null;
                });
    }

    @Override
    public void acceptBridge(@NonNull BridgeToControlFather father) {

    }

    @Override
    public void startLoadConditionData() {

    }

    @Override
    public void displayHotSearchKey(String keys) {

    }

    /**
     * Returns the fragment itself, not its view lifecycle owner.
     */
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * Empty or null banner lists are ignored; otherwise the banners become rows and each one is
     * saved to the ad show cache.
     */
    @Override
    public void showBanner(List<AdInfoBean> adInfoBeans) {
        if (!Check.isListNullOrEmpty(adInfoBeans)) {
            dataSet.addAdBanner(adInfoBeans);
            for (AdInfoBean b : adInfoBeans) {
                b.saveAdShowCache();
            }
        }
    }

    /**
     * A null list leaves the top grid rows unchanged.
     */
    @Override
    public void displayKingInfo(List<HomeTopItem> items) {
        if (items != null) {
            dataSet.addKingInfo(items);
        }

    }

    /**
     * Ignored until the adapter and data set exist. The count also sets a static title on
     * PickMotorActivity, so a count of 42 gives 42款型符合条件.
     */
    @Override
    public void onGetCount(String count) {
        if (adapter != null && dataSet != null) {
            PickMotorActivity.sTitle = count + "款型符合条件";
            dataSet.setConditionCount(count);
        }
    }

    @Override
    public void showMoreGuide() {
        this.moreGuideShown = true;
    }


    /**
     * Creates the presenter and view object for initView, and asks the presenter for hot search
     * keys right away.
     */
    @Override
    public void initPresenter() {
        this.presenter = new CarportHomePresenter(this);
        this.homeVo = new CarportHomeVo2();
        presenter.fetchHotSearchKeys();
    }

    /**
     * Lets an ad list presenter attach to the same RecyclerView and data set as this fragment.
     */
    @Override
    public void onBindAdPresenter(AdListPresenter adListPresenter) {
        adListPresenter.bindRecyclerView(this.recyclerView, this.dataSet);
    }

    /**
     * 选车城市变化回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarportLocationChanged(CarPortCityChangeEvent event) {
        // A city change reloads only the top grid.
        presenter.fetchKingInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LoginEvent event) {
        // Acts only on events with hasLogin set, and only if the user holder also reports a login;
        // then that user's collections are requested.
        if (event != null && event.hasLogin) {
            if (IUserInfoHolder.userInfo.hasLogin())
                presenter.queryMyCollections(IUserInfoHolder.userInfo.getUid());
        }
    }

}

/*
 * Runs a discovery feed screen built from two lists that share one refresh cycle. A linear list
 * above the app bar holds presenter-fed modules: king pager, banners, feed ads and collections. A
 * two-column staggered grid below holds recommended items, with load-more paging. initView must
 * run before initListener, because it builds both data sets, the presenters and the load-more
 * footer. onFirstVisible and executeRefresh start the requests, and the presenters answer through
 * the display callbacks. Long-press or three-dot actions on an item first fetch related goods ids,
 * then show a dislike cover or popup that removes items and refills the grid. EventBus events keep
 * collect, praise and follow states in sync.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler;
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.burylog.home.BP_Feed_Discovery;
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2;
import com.ralrarix.motorfans.business.ad.vh.AdFeedMotorItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdFeedMotorVHCreator;
import com.ralrarix.motorfans.business.ad.vh.AdFeedMotorVO2;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2;
import com.ralrarix.motorfans.common.ui.toast.IndexToast;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.entity.BannerListEntity;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.event.CollectChangedEvent;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.PraisePostEvent;
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent;
import com.ralrarix.motorfans.group.AllCircleActivity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.mine.feedback.CommitActivity;
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.carbarn.history.cache.CarViewHistoryCache;
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener;
import com.ralrarix.motorfans.modules.detail.video.DetailIntentUtil;
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter;
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter;
import com.ralrarix.motorfans.modules.feed.FeedContextCache;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration;
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicJumper;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcItemInteract;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcItemVO2;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcPageVO2;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2;
import com.ralrarix.motorfans.modules.home.FeedNewDiscoveryPresenter;
import com.ralrarix.motorfans.modules.home.IndexNewMainPresenter;
import com.ralrarix.motorfans.modules.home.IndexNewContact;
import com.ralrarix.motorfans.modules.home.IndexNewDataSet;
import com.ralrarix.motorfans.modules.home.RecommendItemItemInteract;
import com.ralrarix.motorfans.modules.home.RecommendItemVHCreator;
import com.ralrarix.motorfans.modules.home.RecommendItemVO2;
import com.ralrarix.motorfans.modules.home.ad.HomeIconAdManager;
import com.ralrarix.motorfans.modules.home.ad.MHomeBottomAdView;
import com.ralrarix.motorfans.modules.home.bean.ModuleListEntity;
import com.ralrarix.motorfans.modules.home.bean.ModuleRequestEntity;
import com.ralrarix.motorfans.modules.home.collection.IndexCollectionListActivity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.modules.home.top.HomeTopKingNewItemInteract;
import com.ralrarix.motorfans.modules.home.top.HomeTopKingNewVHCreator;
import com.ralrarix.motorfans.modules.home.top.HomeTopKingNewVO2;
import com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerVHCreator;
import com.ralrarix.motorfans.modules.home.top.HomeTopKingViewPagerVO2;
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;
import com.ralrarix.motorfans.modules.home.vo.IndexAdvertisingVoImpl;
import com.ralrarix.motorfans.modules.home.vo.IndexTopicKingVoImpl;
import com.ralrarix.motorfans.modules.index.FeedDislikeCoverView;
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelFragment;
import com.ralrarix.motorfans.modules.index.feed.AliMoneyCtrUpload;
import com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;
import com.ralrarix.motorfans.modules.ride.clockin.MyRelativeLayout;
import com.ralrarix.motorfans.modules.zone.list.ZoneListActivity;
import com.ralrarix.motorfans.util.Check;
import com.milero.log.time.TimeDataManager;

import ext.RecyclerViewExtKt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.ITrackedPager;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

@TrackedPager(pagerPoint = "P_10029", autoReport = false,
        whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
@BP_Feed_Discovery
public class FeedNewDiscoveryFragment extends AbsFeedChannelFragment implements IndexNewContact.View, ITrackedPager.FragmentInViewPager, HomeTopKingFragmentContract.IView {
    /**
     * Gets fitsSystemWindows set to true on every resume and back to false in onDestroy.
     */
    private MyRelativeLayout parentLayout;
    /**
     * Kept so onDestroyView can remove a refresh that was posted but has not run yet.
     */
    private Runnable refreshRunnable;
    // 底部浮标广告
    private HomeIconAdManager homeIconAdManager;

    /**
     * Takes no arguments, so every instance starts the same and loads its data itself in
     * onFirstVisible.
     */
    public static FeedNewDiscoveryFragment newInstance() {
        return new FeedNewDiscoveryFragment();
    }

    /**************************************************************************
     * 以下为Fields定义
     **************************************************************************/

    @Nullable private LoadMoreSupport loadMoreSupport;

    /**
     * Registers the feed item view creators into the top data set, maps tracking keys to bury
     * points and routes item actions back into this fragment.
     */
    private DiscoveryFeedDvPresenter feedDvPresenter;
    /**
     * Watches the grid and reports exposure and clicks, using the handlers from createCtrHandlers
     * to fill each report.
     */
    private CtrRecyclerPresenter ctrPresenter;

    /**
     * Owns the dropDownPage and morePage counters, which this fragment advances after each
     * successful drop or more response.
     */
    private IndexNewMainPresenter mainPresenter;
    private HomeTopKingFragmentPresenter topKingPresenter;
    /**
     * Backs recyclerView, the linear list of modules such as the king pager, banners, feed ads and
     * collections.
     */
    private IndexNewDataSet dataSet;  // 外部数据
    /**
     * Backs rvContent, the staggered grid of recommended items, with the loading state view and
     * load-more paging.
     */
    private IndexNewDataSet recommendDataSet;  // 内部数据

    private IndexDisLikePopupWindow disLikePopupWindow;

    /**************************************************************************
     * 以下是 本fragment特有的 Views
     **************************************************************************/
    @Nullable private RecyclerView recyclerView;
    /**
     * Handed in through setPtr and used both as the pull-to-refresh trigger and as the spinner
     * that the drop callbacks stop.
     */
    @Nullable private SwipeRefreshLayout swipeRefreshLayout;
    @Nullable private RecyclerView rvContent;
    /**
     * Its vertical offset decides whether pull-to-refresh is allowed; see onAppBarOffsetChanged.
     */
    private AppBarLayout appBarLayout;
    private MHomeBottomAdView bottomAdView;

    /**
     * Set to false while the king pager shows page 1 or 2, so app bar offset changes cannot switch
     * pull-to-refresh back on; onResume and page 0 reset it to true.
     */
    private Boolean refreshEnabled = Boolean.TRUE;
    /**
     * True when the app bar has collapsed by at most 100 px: an offset of -80 gives true, -150
     * gives false.
     */
    private Boolean appBarNearTop = Boolean.TRUE;  // AppBar 是否接近完全展开

    /**************************************************************************
     * 以上是 本fragment特有的 Views定义
     **************************************************************************/

    /**************************************************************************
     * 以下为 实现父类抽象方法
     **************************************************************************/

    @Override
    public void reportTimePointer() {
        // Records a time point for this page id against the current context; requireContext throws
        // if the fragment is detached.
        TimeDataManager.Companion.getInstance().setTimePointData(requireContext(), "P_10029");
    }

    @Override
    public int setContentViewId() {
        // The returned layout must contain every id that initView looks up; missing views make
        // initView return early.
        return R.layout.app_fragment_new_index_main;
    }

    @Override
    public void setLoadMoreSupport(@Nullable LoadMoreSupport loadMoreSupport) {
        this.loadMoreSupport = loadMoreSupport;
    }

    @Override
    public void setPtr(@Nullable SwipeRefreshLayout ptr) {
        this.swipeRefreshLayout = ptr;
    }

    @Override
    public void setRvContent(@Nullable RecyclerView rvContent) {
        this.rvContent = rvContent;
    }

    /**
     * The order matters: views first, then presenters, then data sets with their view creators,
     * then adapters. The ctrPresenter has to exist before feedDvPresenter.bindCtrPresenter and
     * before the recommend click handler uses it.
     */
    @Override
    public void initView() {
        // Without a root view nothing is bound, and the later guards in initListener and the
        // display callbacks see null fields and do nothing.
        if (getRootView() == null) {
            return;
        }
        this.recyclerView = getRootView().findViewById(R.id.recyclerView);
        this.setRvContent(getRootView().findViewById(R.id.itemRv));
        bottomAdView = getRootView().findViewById(R.id.vBottomAdView);
        this.appBarLayout = getRootView().findViewById(R.id.mall_app_bar);
        this.parentLayout = getRootView().findViewById(R.id.parent);
        this.setPtr(getRootView().findViewById(R.id.container));
        // If either list view is missing, the presenters, data sets and adapters are never
        // created.
        if (this.recyclerView == null || swipeRefreshLayout==null) {
            return;
        }
        // Creates the presenters before the data sets; the ctr collect listener reads
        // recommendDataSet through a lambda, so the set only has to exist by the time the first
        // report is collected.
        initPresenter();

        this.dataSet = new IndexNewDataSet();
        this.recommendDataSet = new IndexNewDataSet();

        // Reports at most one money exposure, based on whatever king module the top data set holds
        // at this moment.
        trackMoneyExposure();

        // 根据 data类型，找到对应的 view holder creator
        // 这一步，即是 View | Data 绑定的过程
        dataSet.registerDVRelation(HomeTopKingViewPagerVO2.Impl.class, new HomeTopKingViewPagerVHCreator(position -> {
            if (swipeRefreshLayout == null) {
                return;
            }
            if (position == 0) {
                swipeRefreshLayout.setEnabled(true);
                refreshEnabled = true;
            } else if (position == 1 || position == 2) {
                refreshEnabled = false;
                swipeRefreshLayout.setEnabled(false);
            }
        }, getChildFragmentManager()));

        // An empty anonymous implementation, so the king items run only the interface's own
        // default behaviour.
        dataSet.registerDVRelation(HomeTopKingNewVO2.Impl.class, new HomeTopKingNewVHCreator(new HomeTopKingNewItemInteract() {
        }));

        // 广告view（bannerView轮播）
        int timeInterval = TextUtils.isEmpty(IConfigsHolder.sConfigs.getConf().susAdTimeInterval)
                ? 6: Integer.parseInt(IConfigsHolder.sConfigs.getConf().susAdTimeInterval);
        AdBannerConfig adBannerConfig = new AdBannerConfig();
        adBannerConfig.setDelayTime(timeInterval * 1000);
        adBannerConfig.setPaddingList(Arrays.asList(0, 3, 0, 10));
        adBannerConfig.setMarginList(Arrays.asList(14, 0, 14, 0));
        // The pager margin is given in dp and converted to pixels. The padding and margin lists
        // above are passed as raw numbers.
        adBannerConfig.setPagerMargin(UiUtil.dip2px(6));
        AdBannerListItemInteract adBannerListItemInteract = new AdBannerListItemInteract.Impl();
        dataSet.registerDVRelation(AdBannerListVO2.Impl.class, new AdBannerListVHCreator(adBannerListItemInteract, adBannerConfig, this));

        // 广告view(feed流广告)
        dataSet.registerDVRelation(AdFeedMotorVO2.Impl.class, new AdFeedMotorVHCreator(new AdFeedMotorItemInteract.Impl()));

        //loading
        recommendDataSet.registerDVRelation(StateViewVO2.Impl.class, new StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT,
                CommonUtil.dpToPx(requireContext(), 450)));
        //推荐
        recommendDataSet.registerDVRelation(RecommendItemVO2.Impl.class, new RecommendItemVHCreator(new RecommendItemItemInteract() {
            @Override
            public void navigate2AuthorBio(@NonNull RecommendItemVO2 Vo) {
                // Opens the bio page for the item's author id; this handler, unlike the ad
                // variant, does not check for a null author first.
                UserBio2Activity.startActivity(getActivity(), Vo.getAuthor().autherid);

            }

            @Override
            public void onItemClick(Context context, @NonNull RecommendItemVO2 data) {
                // Records the jump, opens the detail only when a DTO is present, and reports a ctr
                // conversion click in both cases.
                data.jumpToRecord();
                if (data.getIndexDTO() != null) {
                    DetailIntentUtil.INSTANCE.toVideoDetail(data.getIndexDTO(), getActivity(), new DetailIntentUtil.DetailConfig());
                }
                ctrPresenter.onCtrConvertClick(data);
            }

            /**
             * 长按事件
             * @param recommendItemVo
             */
            @Override
            public void onLongClick(@NonNull RecommendItemVO2 recommendItemVo, @Nullable PointF downPoint, @Nullable PointF upPoint) {
                // A release point is needed to place the cover. The related goods ids are fetched
                // first, so the car-dislike option can be shown only when there are some.
                if (upPoint != null && recommendItemVo.getIndexDTO() != null) {
                    fetchGoodsThenShowCover(recommendItemVo.getIndexDTO(), upPoint);
                }
            }
        }));
        //推荐广告
        recommendDataSet.registerDVRelation(RecommendItemVO2.AdRecommendImpl.class, new RecommendItemVHCreator(new RecommendItemItemInteract() {
            @Override
            public void navigate2AuthorBio(@NonNull RecommendItemVO2 Vo) {
                if (Vo.getAuthor() != null) {
                    UserBio2Activity.startActivity(getActivity(), Vo.getAuthor().autherid);
                }
            }

            @Override
            public void onItemClick(@NonNull Context context, @NonNull RecommendItemVO2 data) {
                if (data.getIndexDTO() != null) {
                    DetailIntentUtil.INSTANCE.toVideoDetail(data.getIndexDTO(), getActivity(), new DetailIntentUtil.DetailConfig());
                }
            }

            @Override
            public void onLongClick(@NonNull RecommendItemVO2 recommendItemVo, @Nullable PointF downPoint, @Nullable PointF upPoint) {
                if (upPoint != null && recommendItemVo.getIndexDTO() != null) {
                    // 广告：不请求相关车型，直接显示点踩布局
                    showDislikeCover(recommendItemVo.getIndexDTO(), upPoint,null);
                }
            }
        }));

        // The BuryPointContextWrapper turns the feed's event keys into this page's bury points.
        // Its transferKeyInternal sends null or empty keys to super as null, maps the listed keys
        // to a single point each, and gives every other key to super.
        feedDvPresenter = new DiscoveryFeedDvPresenter(requireContext(), 0, new BuryPointContextWrapper() {
            @Override
            public Set<BuryPoint> transferKeyInternal(String key) {
                if (key == null || key.isEmpty()) {
                    return super.transferKeyInternal(null);
                }

                // Several keys share a point: "transfer_img" and "index_feed_item_key" both yield
                // the same singleton, as do the two collection keys.
                switch (key) {
                    case "transfer_img":
                    case "index_feed_item_key":
                        return Collections.singleton(BuryPointFactory.normal("A_100290440"));
                    case "transfer_bottom_reply":
                        return Collections.singleton(BuryPointFactory.normal("A_10029001204"));
                    case "transfer_bottom_share":
                        return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
                    case "transfer_unfollow_user":
                        return Collections.singleton(BuryPointFactory.normal("A_10029000950"));
                    case "transfer_bottom_praise":
                        return Collections.singleton(BuryPointFactory.normal("A_10029001203"));
                    case "transfer_zone_detail":
                        return Collections.singleton(BuryPointFactory.normal("A_10029004285"));
                    case "MoreDialog_transfer_share":
                        return Collections.singleton(BuryPointFactory.normal("A_10029001838"));
                    case "transfer_circle_item":
                        return Collections.singleton(BuryPointFactory.normal("A_10029001493"));
                    case "transfer_collection_car":
                    case "index_feed_collection_key":
                        return Collections.singleton(BuryPointFactory.normal("A_10029000979"));
                    case "transfer_topic_add_comments":
                        return Collections.singleton(BuryPointFactory.normal("A_10029001494"));
                    case "transfer_action_item":
                        return Collections.singleton(BuryPointFactory.normal("A_10029001228"));
                    case "transfer_action_zone":
                        return Collections.singleton(BuryPoint.normal("A_10029001844"));
                    case "transfer_follow_user":
                        return Collections.singleton(BuryPointFactory.normal("A_10029000883"));
                    case "transfer_bottomcar_key":
                        return Collections.singleton(BuryPointFactory.normal("A_10029001093"));
                    case "transfer_follow_user_detail":
                        return Collections.singleton(BuryPointFactory.normal("A_10029001492"));
                    default:
                        // Only keys that match no case reach this suffix check; for example
                        // "x_zone_from" gets the same point as "transfer_action_zone".
                        if (key.endsWith("_zone_from")) {
                            return Collections.singleton(BuryPoint.normal("A_10029001844"));
                        }
                        break;
                }
                return super.transferKeyInternal(key);
            }

            @Override
            @Nullable
            public List<Pair<String, String>> createContextDataInternal(String event) {
                if (TextUtils.equals("transfer_bottom_share", event)) {
                    List<Pair<String, String>> contextDatas = new ArrayList<>();
                    contextDatas.add(Pair.create("pageId", "P_10029"));
                    contextDatas.add(Pair.create("relation_type", "NULL"));
                    contextDatas.add(Pair.create("relation_id", "NULL"));

                    return contextDatas;
                }
                if (TextUtils.equals("transfer_zone_detail", event)) {
                    List<Pair<String, String>> contextDatas = new ArrayList<>();
                    contextDatas.add(Pair.create("pageId", "P_10029"));
                    contextDatas.add(Pair.create("tag", "推荐"));
                    return contextDatas;
                }
                return null;
            }
        }, getChildFragmentManager(), new FeedContextCache());
        // Routes feed item actions to screens and tracking. navigate2CarMore is left empty, so
        // that action does nothing on this page.
        feedDvPresenter.addOnActionCallBack(new BaseFeedDvPresenter.OnActionCallBack() {
            @Override
            public void navigate2CarMore(@NotNull String s) {

            }

            @Override
            public void onCollectionMoreClick(@NotNull String id, @NotNull String type, @NotNull String url) {
                MotorLogManager.track("A_10065001395", Pair.create("type", type));
                if ("hoop_block".equals(type)) {
                    String uid = "";
                    if (IUserInfoHolder.userInfo.hasLogin()) {
                        uid = IUserInfoHolder.userInfo.getUid() + "";
                    }
                    ZoneListActivity.Companion.newInstance(requireContext(), uid, "热门圈子");
                } else {
                    IndexCollectionListActivity.Companion.actionStart(requireContext(), id, type, url);
                }
            }

            @Override
            public void onDislikeClicked(@NotNull IndexDTO indexDTO, @NotNull View view) {
                MotorLogManager.track("A_10029001262", new Pair<>("id", indexDTO.id + ""), new Pair<>("type", indexDTO.type), new Pair<>("pageId", "P_10029"));
                displayItemDisLikePopupWindow(indexDTO, view);
            }

            @Override
            public void onMomentLinkClickCallBack(@NotNull String pageId, @NotNull String id, @NotNull String rid) {
                // Only logs an event; no navigation happens here.
                MotorLogManager.track("A_10029001261", new Pair<>("id", pageId), new Pair<>("type", id), new Pair<>("rid", rid), new Pair<>("rtype", "moment_detail"));
            }
        });

        // Handles the hot-circle module in the top list. Only the two-argument changeDataInModule
        // does anything: it asks mainPresenter for another batch for that module.
        feedDvPresenter.setDelegateFeedRcItemInteract(new FeedRcItemInteract() {
            @Override
            public void changeDataInModule(@NotNull FeedRcPageVO2 feedRcPageVO2) {

            }

            @Override
            public void changeDataInModule(@NotNull FeedRcPageVO2 feedRcPageVO2, @NotNull FeedRcVO2 feedRcVO2) {
                MotorLogManager.track("A_10029001495");
                if (mainPresenter != null) {
                    mainPresenter.fetchHotCircles(feedRcPageVO2.moduleId(), feedRcPageVO2.getItems(), feedRcVO2);
                }
            }

            @Override
            public void navigate2CircleDetail(@NotNull FeedRcItemVO2 feedRcItemVO2) {
                // Opening a circle only happens while the fragment is attached to an activity.
                if (getActivity() != null) {
                    ShortTopicJumper.open(getContext(), new ShortTopicJumper.TopicJumpArgs(
                            feedRcItemVO2.getId(), feedRcItemVO2.getType(), feedRcItemVO2.getTopicUGCType(), feedRcItemVO2.getTopicUrl()
                    ));

                }
            }

            @Override
            public void onMoreClicked() {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    AllCircleActivity.Companion.newInstanceForView(activity);
                }
            }
        });
        // Feed item clicks in the top list are intercepted and open the video detail through
        // openVideoDetail.
        feedDvPresenter.setInterceptOnclickListener(indexDTO -> {
            openVideoDetail(indexDTO);
        });
        feedDvPresenter.injectCollectionFollowEvent("A_10029000949");
        feedDvPresenter.injectIsDisplayCollectionRightIcon(true);
        // Registers the feed view creators into the top data set, so the top list can render feed
        // items as well as its own modules.
        feedDvPresenter.bindDVRelation(dataSet);
        feedDvPresenter.bindCtrPresenter(ctrPresenter);

        // Pandora.bind2RecyclerViewAdapter makes changes to the data set notify this adapter, so
        // changes to dataSet show up in the list.
        RvAdapter2 adapter = new RvAdapter2<>(dataSet);
        RecyclerView floor2Rv = recyclerView;
        floor2Rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // With the item animator removed, updates redraw at once and without change animations.
        floor2Rv.setItemAnimator(null);
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter);
        floor2Rv.setAdapter(adapter);
        // 分割线add
        BaseFeedDvPresenter.Companion.helperSetLineDivider(floor2Rv, position -> {
            // Positions outside the data set return true, just like the excluded item types.
            // Because instanceof is false for null, a missing next item never matches the checks
            // on next.
            if (position < 0 || position >= dataSet.getCount()) // 排除列表边界
                return true;
            DataSet.Data current = dataSet.getDataByIndex(position);
            DataSet.Data next = dataSet.getDataByIndex(position + 1);

            // The checks are joined with ||, so the first match decides the result. The next item
            // counts too: an item followed by a FeedRcVO2 or an IndexAdvertisingVoImpl also
            // returns true.
            boolean ret = current instanceof BannerListEntity;
            // 广告列表
            ret = ret || (current instanceof AdBannerListVO2);
            // feed流广告
            ret = ret || (current instanceof AdFeedMotorVO2);
            // loading
            ret = ret || (current instanceof StateViewVO2);
            ret = ret || (current instanceof IndexAdvertisingVoImpl);
            // 热门话题
            ret = ret || (current instanceof FeedRcVO2) || (next instanceof FeedRcVO2);
            ret = ret || (next instanceof IndexAdvertisingVoImpl);
            ret = ret || (current instanceof IndexTopicKingVoImpl);
            // King
            ret = ret || current instanceof HomeTopKingViewPagerVO2;
            // KingNew
            ret = ret || current instanceof HomeTopKingNewVO2;

            return ret;
        });

        // The grid adapter is bound to recommendDataSet the same way, but is wrapped in a footer
        // adapter below instead of being set directly.
        RvAdapter2 adapter2 = new RvAdapter2<>(recommendDataSet);
        Pandora.bind2RecyclerViewAdapter(recommendDataSet.getDataSet(), adapter2);

        // Two vertical columns; the item decoration below supplies mirrored spacing for them.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        rvContent.setLayoutManager(layoutManager);

        // Attached LoadMoreSupport on HeaderFooter wrapping adapter
        HeaderFooterAdapter footerAdapter = new HeaderFooterAdapter(adapter2);
        // LoadMoreSupport is attached to the grid with the footer-wrapping adapter, and that
        // wrapper becomes the grid's adapter. Adapter positions therefore include the footer,
        // while data set indexes do not.
        loadMoreSupport = LoadMoreSupport.attachedTo(rvContent).withAdapter(footerAdapter);
        rvContent.setAdapter(footerAdapter);

        RecyclerViewExtKt.handleStaggeredGridTopShake(rvContent);

        // Two rectangles given in dp (15/0/2/15 and 2/0/15/15) are converted to pixels; their left
        // and right values are mirrored. The position predicate always returns false.
        rvContent.addItemDecoration(new StaggerDecoration(
                new Rect(UiUtil.dip2px(15), UiUtil.dip2px(0), UiUtil.dip2px(2), UiUtil.dip2px(15)),
                new Rect(UiUtil.dip2px(2), UiUtil.dip2px(0), UiUtil.dip2px(15), UiUtil.dip2px(15)),
                position -> false));
        appBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset));
        // 绑定广告相关
        mainPresenter.bindAd(rvContent, recommendDataSet);// 瀑布流绑定广告条目
    }

    @Override
    public void initListener() {
        // Returns when initView did not complete, so no listeners are attached and loading never
        // starts from here.
        if (recyclerView == null || swipeRefreshLayout == null || loadMoreSupport == null) return;

        // The one-shot listener that triggers the manual page report on the first real scroll.
        rvContent.addOnScrollListener(scrollListener);

        swipeRefreshLayout.setOnRefreshListener(this::executeRefresh);

        // Collection requests from the grid data go to mainPresenter, and a drop count result
        // shows the toast through showDropCountView.
        recommendDataSet.addOnCollectionRequestListener(new IndexNewDataSet.OnDataSetListener() {
            @Override
            public void onCollectionRequest(int moduleId, List<ModuleRequestEntity> times) {
                mainPresenter.fetchCollectionDates(moduleId, times);
            }

            @Override
            public void onDisplayDropCntResult(int cnt) {
                FeedNewDiscoveryFragment.this.showDropCountView(true, cnt);
            }
        });

        loadMoreSupport.setOnLoadMoreListener(this::loadMore);

        // 滚动状态回调给 host
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private final int baseOffset = 0;
            private boolean scrolledDown;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (host != null) {
                    try {
                        host.onContentScrollStateChanged(newState, scrolledDown);
                    } catch (Exception e) {
                        L.e(e);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any downward movement, for example dy = 12, marks the scroll as downward; dy of
                // 0 or less marks it as not downward.
                scrolledDown = dy > 0;
            }
        });
        //注册 车库浏览记录
        CarViewHistoryCache.getInstance().addOnCacheChangedListener(cacheListener);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {
        // Each presenter is created only while its field is null, so repeated calls keep the same
        // instances.
        if (mainPresenter == null)
            mainPresenter = new FeedNewDiscoveryPresenter(this);
        if (ctrPresenter == null && recyclerView != null) {
            // The ctr presenter is tied to the view lifecycle. It reads the grid data through
            // getDataSetForCtr on each collection rather than holding the set.
            ctrPresenter = new CtrRecyclerPresenter(rvContent, new NormalCtrCollectListener(() -> getDataSetForCtr()),
                    "P_10029", "A_10209001002",
                    getViewLifecycleOwner().getLifecycle());
            ctrPresenter.appendCtrDataHandler(createCtrHandlers());
        }
        if (topKingPresenter == null)
            topKingPresenter = new HomeTopKingFragmentPresenter(this);
    }

    @NonNull
    private HashMap<Class<?>, CtrDataHandler<?>> createCtrHandlers() {
        HashMap<Class<?>, CtrDataHandler<?>> map = new HashMap<>();
        map.put(RecommendItemVO2.Impl.class, new CtrDataHandler<RecommendItemVO2.Impl>() {
            @Override
            public void handle(@NonNull CtrBuilder builder, RecommendItemVO2.Impl impl) {
                builder.setRealityType(impl.getDto().type);
                builder.setRealityId(impl.getDto().id + "");
                builder.setRealityName(impl.getDto().subject);
                builder.setContext(impl.getDto().context);
                // The location comes from a linear scan of recommendDataSet and is -1 when no item
                // with the same DTO id is found.
                builder.setLocation(FeedNewDiscoveryFragment.this.findRecommendPosition(impl));
            }
        });
        return map;
    }

    private PandoraBoxAdapter getDataSetForCtr() {
        return recommendDataSet.getDataSet();
    }

    /**
     * The page is declared with autoReport disabled, so the first non-zero vertical scroll sends
     * the report by hand. The listener then removes itself, firing once per registration.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy != 0) {
                PagerChainTracker.Companion.manualReport();
                recyclerView.removeOnScrollListener(this);
            }
        }
    };

    private String[] getLastPartAndScore() {
        // Reads the paging cursor from the last items in the grid data. Callers call this twice
        // per request, once for each element they pass on.
        return recommendDataSet.getLastPartIdAndLastScore();
    }

    /*
     * 加载更多
     * */
    private void loadMore() {
        // Tracks the load-more event first; the answer comes back through displayMoreDates or
        // displayMoreError.
        MotorLogManager.track("S_00000000000074");
        // The cursor is read from recommendDataSet.
        mainPresenter.fetchMoreDates(getLastPartAndScore()[0], getLastPartAndScore()[1]);
    }

    /*
     * 加载失败后 重试更多
     * */
    private void retryMore() {
        // Same request as loadMore, minus the tracking event; it is used by the retry action on
        // the load-more error footer.
        mainPresenter.fetchMoreDates(getLastPartAndScore()[0], getLastPartAndScore()[1]);
    }

    private void openVideoDetail(IndexDTO item) {
        // Opens the detail from the application context path with the flag set to false, unlike
        // the recommend click, which passes a DetailConfig.
        DetailIntentUtil.INSTANCE.toVideoDetail(item, getContext(), false);
    }

    private void onAppBarOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
        // Offsets are 0 when the app bar is fully expanded and negative as it collapses. An offset
        // of -1 already disables pull-to-refresh, but only while refreshEnabled is true.
        if (refreshEnabled) swipeRefreshLayout.setEnabled(verticalOffset >= 0);
        // Measured in raw pixels, so the 100 px threshold covers a different dp distance on each
        // screen density.
        appBarNearTop = Math.abs(verticalOffset) <= 100;
        L.e("appBar", "AppBarLayoutOffset:" + verticalOffset);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the flag but not the layout's enabled state; the next app bar offset change
        // applies it.
        refreshEnabled = true;
        parentLayout.setFitsSystemWindows(true);
        if (feedDvPresenter != null) {
            feedDvPresenter.onResume();
        }
        if (bottomAdView != null) {
            // Stops the bottom ad view's auto play on every resume.
            bottomAdView.stopAutoPlay();
        }
    }

    @Override
    public void onPause() {
        // Forwards the pause to the feed presenter before the base class pauses.
        if (feedDvPresenter != null) {
            feedDvPresenter.onPause();
        }

        super.onPause();
    }

    /**************************************************************************
     * 以下是业务方法定义
     **************************************************************************/

    // 更新 创建异步任务，清空数据集，通知adapter刷新
    @Override
    public void executeRefresh() {
        // Expands the app bar and scrolls the grid to the top at once. After 200 ms it clears both
        // data sets and sends new requests. dropDownPage is not reset, so the next drop request
        // uses the current counter.
        super.executeRefresh();
        MotorLogManager.track("S_00000000000070");
        if (null != rvContent) {
            this.appBarLayout.setExpanded(true, true);

            rvContent.scrollToPosition(0);
            // Stored in a field so onDestroyView can remove it. Without that, a refresh posted
            // just before the view is destroyed would still clear data and start requests.
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    recommendDataSet.clearAllData();
                    dataSet.clearAllData();

                    if (swipeRefreshLayout!=null) {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                    //刷新回调，滚动重置状态
                    if (host != null) {
                        // Lets the host reset its scroll-driven state once the lists have been
                        // emptied.
                        host.onContentViewScrolledReset();
                    }
                    // 重新请求广告
                    topKingPresenter.requestAd();
                    // 拉取可滚动的数据
                    mainPresenter.fetchTopData();
                    mainPresenter.fetchDropDates(mainPresenter.dropDownPage);
                    // icon 支持刷新
                    if(null != homeIconAdManager) {
                        homeIconAdManager.fetchAdInfo();
                    }

                }
            };
            // The delay is posted on the grid, so it only runs while that view is attached and its
            // callbacks have not been removed.
            rvContent.postDelayed(refreshRunnable, 200);
        }
    }

    // 数据回调 通知更新
    @Override
    public void displayDropDates(@Nullable List<DataSet.Data> datas) {
        // Needs both lists and the load-more support; otherwise the response is dropped and the
        // spinner keeps running.
        if (swipeRefreshLayout == null || recyclerView == null || loadMoreSupport == null) return;
        swipeRefreshLayout.setRefreshing(false);

        // Returns whether new data was put at the top of the grid; the load-more state at the end
        // depends on this flag.
        boolean unshiftSucceed = recommendDataSet.checkAndDisplayDropData(datas);

        if (!Check.isListNullOrEmpty(datas)){
            for (DataSet.Data data : datas) {
                fetchHotCirclesIfNeeded(data);
            }
        }else {
            // A null or empty response shows the no-update toast, which goes through
            // showDropCountView with a count of 0.
            showDropCountView(true,0);
        }

        // Advances after every handled response, empty or not, so the next drop request asks for
        // the following page.
        mainPresenter.dropDownPage++;

        dataSet.notifyChanged();
        // Jumps to the first grid item whenever the grid has content after the drop.
        if (recommendDataSet.getCount() > 0) {
            RecyclerView.LayoutManager manager = rvContent.getLayoutManager();
            if (manager instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) manager).scrollToPositionWithOffset(0, 0);
            }
        }
        // After a successful insert, the footer is closed and no-more is cleared so paging can
        // continue; otherwise load-more is reset.
        if (unshiftSucceed) {
            // 关闭加载尾
            loadMoreSupport.endLoadMore(false);
            loadMoreSupport.setNoMore(false);
        } else {
            loadMoreSupport.reset();
        }
    }

    private void fetchHotCirclesIfNeeded(DataSet.Data data) {
        // Asks for the initial hot-circle content of a hot-circle module; the module id and
        // current items are passed as null.
        if (data instanceof FeedRcVO2 && mainPresenter != null){
            mainPresenter.fetchHotCircles(null,null, (FeedRcVO2) data);
        }
    }

    @Override
    public void displayDropError() {
        if (swipeRefreshLayout == null || loadMoreSupport == null) return;
        swipeRefreshLayout.setRefreshing(false);
        // The error view's retry asks for the same dropDownPage again, because the counter only
        // advances on success.
        boolean error = recommendDataSet.checkAndDisplayDropError(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                mainPresenter.fetchDropDates(mainPresenter.dropDownPage);
            }
        });
        if (error) {
            loadMoreSupport.endLoadMore(false);
            loadMoreSupport.setNoMore(false);
        }

    }

    @Override
    public void displayMoreDates(@Nullable List<DataSet.Data> datas) {
        if (loadMoreSupport == null)
            return;
        if (Check.isListNullOrEmpty(datas)) {
            loadMoreSupport.endLoadMore(false);
        } else {
            mainPresenter.morePage++;
            loadMoreSupport.endLoadMore();
            recommendDataSet.appendMoreDates(datas);
            for (DataSet.Data data : datas) {
                fetchHotCirclesIfNeeded(data);
            }
        }
    }

    @Override
    public void displayMoreError() {
        if (loadMoreSupport == null)
            return;
        // The retry action repeats the request with the cursor taken from the grid at retry time.
        loadMoreSupport.showError(() -> retryMore());
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Returns the view lifecycle owner, so observers tied to it stop when the view is
        // destroyed, not the fragment.
        return getViewLifecycleOwner();
    }

    @Nullable
    private Disposable essayDisposable = null;

    //展示三个点
    @Override
    public void displayItemDisLikePopupWindow(@NonNull IndexDTO indexDTO, @NonNull View anchorView) {
        // Whatever the outcome, the popup is shown once. A JSON object with a "goodsIds" string
        // passes that value on; any other response, a failure or a parse error shows it without
        // goods ids.
        cancelEssayRequest();
        essayDisposable = ForumApi.Factory.getApi().getEssayRelativeMotor(String.valueOf(indexDTO.id))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<JsonElement>() {

                    @Override
                    public void onSuccess(JsonElement data) {
                        if (data == null || !data.isJsonObject()) {
                            showDislikePopup(indexDTO, anchorView, null);
                        } else {
                            try {
                                JsonObject jsonObject = data.getAsJsonObject();
                                // When the key is missing, get returns null and getAsString throws
                                // NullPointerException. The catch then sends a code -100 error
                                // through onFailure, which shows the popup without goods ids.
                                showDislikePopup(indexDTO, anchorView, jsonObject.get("goodsIds").getAsString());
                            } catch (Exception e) {
                                L.e(e);
                                this.onFailure(new RetrofitException(-100, "解析出错"));
                            }
                        }
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        // Returning true for every code intercepts the default failure message, so
                        // a failed lookup still opens the popup without a toast.
                        return true;
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        showDislikePopup(indexDTO, anchorView, null);
                    }
                });
    }

    // 请求相关车型后显示点踩布局
    private void fetchGoodsThenShowCover(@NonNull IndexDTO indexDTO, @NonNull PointF pointF) {
        // Same request and fallbacks as the popup path, but it ends in the full-screen cover at
        // the touch point.
        cancelEssayRequest();
        essayDisposable = ForumApi.Factory.getApi().getEssayRelativeMotor(String.valueOf(indexDTO.id))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<JsonElement>() {

                    @Override
                    public void onSuccess(JsonElement data) {
                        if (data == null || !data.isJsonObject()) {
                            showDislikeCover(indexDTO, pointF, null);
                        } else {
                            try {
                                JsonObject jsonObject = data.getAsJsonObject();
                                showDislikeCover(indexDTO, pointF, jsonObject.get("goodsIds").getAsString());
                            } catch (Exception e) {
                                L.e(e);
                                this.onFailure(new RetrofitException(-100, "解析出错"));
                            }
                        }
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return true;
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        showDislikeCover(indexDTO, pointF, null);
                    }
                });
    }


    @Override
    public void displayKingInfo(@NonNull ArrayList<AdInfoBean> data) {
        // Replaces the king data in the top list. Exposure is tracked only for items that did not
        // come from local data.
        dataSet.setTopicKingData(data);
        for (AdInfoBean info : data) {
            if (!info.localData) {
                AdTrack.Companion.trackAdInfoExp(info, null);
            }
        }
    }

    private void cancelEssayRequest() {
        // Disposes only a live subscription; when the field is null or already disposed, nothing
        // happens.
        if (essayDisposable != null && !essayDisposable.isDisposed()) {
            essayDisposable.dispose();
        }
    }

    /**
     * Dims the activity window to alpha 0.6 while the popup is shown and restores 1 when it is
     * dismissed. The popup is created once and reused, so every call resets its options and
     * replaces its listener.
     */
    private void showDislikePopup(@NonNull IndexDTO indexDTO, @NonNull View anchorView, @Nullable String goodsIds) {
        Activity activity = getActivity();
        if (activity == null) return;
        // 这里调整背景色
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 0.6f;
        activity.getWindow().setAttributes(layoutParams);

        // 弹窗
        if (null == disLikePopupWindow) {
            disLikePopupWindow = IndexDisLikePopupWindow.create(getContext());
        }
        boolean showCarport = !TextUtils.isEmpty(goodsIds);
        disLikePopupWindow.setCarportEnable(showCarport);
        // Reporting is offered only when the item has an author whose id differs from the
        // logged-in user's id.
        disLikePopupWindow.setReportEnable(indexDTO.userInfo != null && indexDTO.userInfo.autherid != IUserInfoHolder.userInfo.getUid());
        // A non-empty ad id switches the popup to its ad style.
        disLikePopupWindow.setAdStyle(!TextUtils.isEmpty(indexDTO.getAdId()));
        disLikePopupWindow.setOnDisLikeClickListener(new IndexDisLikePopupWindow.OnDisLikeClickListener() {
            @Override
            public void onDislikeClicked() {
                MotorLogManager.track("A_10029002251", new Pair<>("id", indexDTO.id + ""), new Pair<>("type", indexDTO.type), new Pair<>("pageId", "P_10029"));
                mainPresenter.updateUnLikeDate(indexDTO);
                // Video items are removed through the feed presenter; other items are removed from
                // the grid by id and type.
                if (isVideoDetail(indexDTO.type)) {// 视频：
                    feedDvPresenter.processDoRemoveSmallVideoVOAction(indexDTO, recommendDataSet);
                } else {
                    recommendDataSet.removeDisLikeItemData(indexDTO.id + "", indexDTO.type);
                }
                // Removal can leave the grid short. Below 8 items it asks for more: removing one
                // of 8 leaves 7 and triggers a fetch, while 9 leaves 8 and does not.
                if (recommendDataSet.getCount() < 8) {
                    mainPresenter.fetchMoreDates(getLastPartAndScore()[0], getLastPartAndScore()[1]);
                }
                disLikePopupWindow.dismiss();
            }

            @Override
            public void onExceptUserClicked() {
                AuthorEntity authorEntity = indexDTO.userInfo;
                if (authorEntity != null) {
                    MotorLogManager.track("A_10029002193", new Pair<>("id", indexDTO.id + ""), new Pair<>("type", indexDTO.type), new Pair<>("userid", authorEntity.autherid + ""), new Pair<>("pageId", "P_10029"));
                    mainPresenter.updateDislikeAuthor(authorEntity.autherid + "");
                    // For non-video items, every grid item by that author is removed, not only the
                    // one that was pressed.
                    if (isVideoDetail(indexDTO.type)) {// 视频：
                        feedDvPresenter.processDoRemoveSmallVideoVOAction(indexDTO, recommendDataSet);
                    } else {
                        recommendDataSet.removeAuthor(authorEntity.autherid + "");
                    }
                    if (recommendDataSet.getCount() < 8) {
                        mainPresenter.fetchMoreDates(getLastPartAndScore()[0], getLastPartAndScore()[1]);
                    }
                    disLikePopupWindow.dismiss();
                }
            }

            @Override
            public void onMotorDislikeClicked() {
                MotorLogManager.track("A_10029003480", new Pair<>("reality_id", indexDTO.id + ""), new Pair<>("reality_type", indexDTO.type), new Pair<>("pageId", "P_10029"));
                if (isVideoDetail(indexDTO.type)) {// 视频：
                    feedDvPresenter.processDoRemoveSmallVideoVOAction(indexDTO, recommendDataSet);
                } else {
                    recommendDataSet.removeDisLikeItemData(indexDTO.id + "", indexDTO.type);
                }
                if (recommendDataSet.getCount() < 8) {
                    mainPresenter.fetchMoreDates(getLastPartAndScore()[0], getLastPartAndScore()[1]);
                }

                disLikePopupWindow.dismiss();
                // The motor dislike goes to the server only when goods ids were found, which is
                // also when the car option is enabled.
                if (goodsIds!=null && !goodsIds.isEmpty()) {
                    mainPresenter.updateUnLikeMotor(goodsIds);

                }
            }

            @Override
            public void onReportClicked() {
                MotorLogManager.track("A_10029003481", new Pair<>("reality_id", indexDTO.id + ""), new Pair<>("reality_type", indexDTO.type), new Pair<>("pageId", "P_10029"));
                //举报
                ReportParam reportParam = new ReportParam(indexDTO.id, "essay_detail", String.valueOf(indexDTO.userInfo.autherid), indexDTO.userInfo.auther, 8);
                CommitActivity.Companion.newInstance(requireContext(), reportParam);
                disLikePopupWindow.dismiss();
            }
        });

        //初始化展示
        disLikePopupWindow.displayAsStyle(3);

        // 测量popWindow，并且计算具体位置
        Pair<Integer, int[]> position = IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(anchorView, disLikePopupWindow.getContentView());

        //重新展示函数，由于popWindow测量弹出，所以重新展示效果
        disLikePopupWindow.displayAsStyle(position.first, position.second[2]);

        // popWindow 展示
        disLikePopupWindow.showAtLocation(rvContent, Gravity.TOP | Gravity.START, position.second[0], position.second[1]);

        // popWindow dismiss 监听
        disLikePopupWindow.setOnDismissListener(() -> {
            layoutParams.alpha = 1;
            getActivity().getWindow().setAttributes(layoutParams);
        });
    }

    /**
     * Only the exact type "video_detail" counts as video; a null type gives false.
     */
    private boolean isVideoDetail(String type) {
        return TextUtils.equals("video_detail", type);
    }

    /**
     * 显示点踩布局
     */
    private void showDislikeCover(@NonNull IndexDTO indexDTO, @NonNull PointF pointF, @Nullable String goodsIds) {
        // Builds a new cover for each long press and adds it full screen to the activity's decor
        // view. It has the same options as the popup, but all removals go straight through
        // recommendDataSet, with no video branch.
        FeedDislikeCoverView feedDislikeCoverView = new FeedDislikeCoverView(requireActivity());
        feedDislikeCoverView.addPoint(pointF);
        boolean showCarport = !TextUtils.isEmpty(goodsIds);
        feedDislikeCoverView.setCarportEnable(showCarport);
        feedDislikeCoverView.setReportEnable(indexDTO.userInfo != null && indexDTO.userInfo.autherid != IUserInfoHolder.userInfo.getUid());
        feedDislikeCoverView.setAd(!TextUtils.isEmpty(indexDTO.getAdId()));
        feedDislikeCoverView.addViewWithListener(new FeedDislikeCoverView.OnDisLikeClickListener() {

            @Override
            public void onDislikeClicked() {
                MotorLogManager.track("A_10029002251", new Pair<>("id", indexDTO.id + ""), new Pair<>("type", indexDTO.type), new Pair<>("pageId", "P_10029"));
                mainPresenter.updateUnLikeDate(indexDTO);
                // Removes the item and, as with the popup, refills the grid once fewer than 8
                // items remain.
                recommendDataSet.removeDisLikeItemData(indexDTO.id + "", indexDTO.type);
                if (recommendDataSet.getCount() < 8) {
                    mainPresenter.fetchMoreDates(getLastPartAndScore()[0], getLastPartAndScore()[1]);
                }
            }

            @Override
            public void onExceptUserClicked() {
                AuthorEntity authorEntity = indexDTO.userInfo;
                if (authorEntity != null) {
                    MotorLogManager.track("A_10029002193", new Pair<>("id", indexDTO.id + ""), new Pair<>("type", indexDTO.type), new Pair<>("userid", authorEntity.autherid + ""), new Pair<>("pageId", "P_10029"));
                    mainPresenter.updateDislikeAuthor(authorEntity.autherid + "");
                    recommendDataSet.removeAuthor(authorEntity.autherid + "");
                    if (recommendDataSet.getCount() < 8) {
                        mainPresenter.fetchMoreDates(getLastPartAndScore()[0], getLastPartAndScore()[1]);
                    }

                }
            }

            @Override
            public void onMotorDislikeClicked() {
                MotorLogManager.track("A_10029003480", new Pair<>("reality_id", indexDTO.id + ""), new Pair<>("reality_type", indexDTO.type), new Pair<>("pageId", "P_10029"));
                recommendDataSet.removeDisLikeItemData(indexDTO.id + "", indexDTO.type);
                if (recommendDataSet.getCount() < 8) {
                    mainPresenter.fetchMoreDates(getLastPartAndScore()[0], getLastPartAndScore()[1]);
                }
                // A motor dislike is sent only with non-empty goods ids; an ad item never requests
                // them, so for ads it is always skipped.
                if (goodsIds!=null && !goodsIds.isEmpty()) {
                    mainPresenter.updateUnLikeMotor(goodsIds);

                }
            }

            @Override
            public void onReportClicked() {
                MotorLogManager.track("A_10029003481", new Pair<>("reality_id", indexDTO.id + ""), new Pair<>("reality_type", indexDTO.type), new Pair<>("pageId", "P_10029"));
                //举报
                ReportParam reportParam = new ReportParam(indexDTO.id, "essay_detail", String.valueOf(indexDTO.userInfo.autherid), indexDTO.userInfo.auther, 8);
                CommitActivity.Companion.newInstance(requireContext(), reportParam);
            }
        });
        ((ViewGroup) requireActivity().getWindow().getDecorView()).addView(feedDislikeCoverView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Sends at most one exposure per call: the loop returns at the first item of the matching
     * type, and nothing is sent when the king module is absent.
     */
    private void trackMoneyExposure() {
        IndexTopicKingVoImpl indexTopicKingVoImpl = dataSet.getIndexTopicKingVoImpl();
        if (indexTopicKingVoImpl == null) {
            return;
        }
        for (HomeTopItem topItem : indexTopicKingVoImpl.getList()) {
            if ("低息借钱".equals(topItem.getType())) {
                AliMoneyCtrUpload.INSTANCE.uploadExposure("A_10029002897", "P_10029");
                return;
            }
        }
    }

    /********************************************************************************************************************************************************************
     *                      下面是生命周期函数定义
     ********************************************************************************************************************************************************************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the event subscriptions span the
        // fragment's whole life rather than only its view.
        EventBus.getDefault().register(this);
        //启动轮播
        if(bottomAdView != null) {
            bottomAdView.startAutoPlay();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending refresh and any goods lookup before the view goes away, so neither
        // touches destroyed views.
        if (refreshRunnable != null && rvContent != null) {
            rvContent.removeCallbacks(refreshRunnable);
        }
        cancelEssayRequest();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Undoes what onCreate and initListener registered, and tells mainPresenter to release its
        // work before the base class runs.
        EventBus.getDefault().unregister(this);
        if (mainPresenter != null) {
            mainPresenter.onDestroy();
        }
        CarViewHistoryCache.getInstance().removeOnCacheChangedListener(cacheListener);
        parentLayout.setFitsSystemWindows(false);
        super.onDestroy();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        if (null == mainPresenter || swipeRefreshLayout==null) return;
        this.swipeRefreshLayout.setRefreshing(true);
        topKingPresenter.requestAd();
        mainPresenter.fetchDropDates(mainPresenter.dropDownPage);
        mainPresenter.fetchTopData();
        initBottomAdManager();
    }

    @Override
    public void onDataSetMounted(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet) {

    }

    // 初始化底部定位浮标
    @Override
    public void initBottomAdManager() {
        // Creates the manager only when the layout has the bottom ad view; the city change and
        // refresh paths check for null before using it.
        if (bottomAdView != null) {
            homeIconAdManager = new HomeIconAdManager(getLifecycleOwner(), bottomAdView,rvContent);
        }
    }

    @Override
    public boolean getNeedHelpViewStateWhenRefresh() {
        return false;
    }

    @Override
    public boolean isFeedListEmpty() {
        // Asks the grid data, not the top list, whether the feed is empty.
        return recommendDataSet.isFeedEmpty();
    }

    @Override
    public void displayCollectionDates(List<ModuleListEntity> dates) {
        // Collection data goes to the top list data set.
        dataSet.setCollectionDates(dates);
    }

    @Override
    public void displayMotor(@Nullable AdInfoBean adInfoBean, @Nullable LatAndLonEntity latAndLonEntity) {
        // The motor ad and its location go to the top list data set.
        dataSet.setMotorAd(adInfoBean, latAndLonEntity);
    }

    @Override
    public void displayBannerInfo(List<AdInfoBean> dates) {
        // Banner data goes to the top list data set.
        dataSet.setBannerDates(dates);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChangedEvent(CarPortCityChangeEvent event) {
        if (homeIconAdManager != null) {
            homeIconAdManager.fetchAdInfo();
        }
    }

    // 收藏状态变更事件，同步数据
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectStateChangedEvent(CollectChangedEvent event) {
        // Updates the collect state of the matching grid item in place.
        recommendDataSet.syncCollectState(event.detailId, event.collectState);
    }

    // 点赞状态变更事件，同步数据
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEssayPraiseStateChangedEvent(PraisePostEvent event) {
        // Updates the praise state of the matching grid item.
        recommendDataSet.syncEssayPraise(event.detailId, event.praiseState);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginEvent event) {
        if (recommendDataSet != null) {
            // Rebinds the whole grid, since login can change how each item renders; the null check
            // covers events that arrive before initView.
            recommendDataSet.notifyChanged();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUserStateChangedEvent(FollowPeopleEvent event) {
        // Updates the follow state of grid items by that author.
        recommendDataSet.syncUserFollowState(event.getAuthorId(), event.getFollowType());
    }


    // 推荐条目在瀑布流数据中的位置，找不到时返回 -1
    private int findRecommendPosition(RecommendItemVO2.Impl recommendItemVO2) {
        // Scans the grid data from the start and keeps the first item whose DTO id matches. For
        // example, a match at index 3 returns 3, even when the same id appears again later.
        int ret = -1;
        // Any exception during the scan is swallowed. Because the index is set right before
        // breaking out, the result is -1 or the match.
        try {
            for (int i = 0; i < recommendDataSet.getDataSet().getDataCount(); i++) {
                if (recommendDataSet.getDataSet().getDataByIndex(i) instanceof RecommendItemVO2.Impl) {
                    RecommendItemVO2.Impl recommend = (RecommendItemVO2.Impl) recommendDataSet.getDataSet().getDataByIndex(i);
                    if (recommend != null && recommend.getDto().id == recommendItemVO2.getDto().id) {
                        ret = i;
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return ret;
    }

    /**
     * Uses indexOf on the grid data, so the result depends on the item's own equality; null
     * returns -1 without a lookup.
     */
    private int indexOfRecommend(RecommendItemVO2.Impl Vo) {
        if (Vo == null) {
            return -1;
        }
        return recommendDataSet.getDataSet().indexOf(Vo);
    }

    private boolean isFromDarkChange() {
        // Without a host this always answers false.
        if(host != null) {
            return host.fromDarkChangeOnce();
        }
        return false;
    }

    /**
     * Forwards viewed car history to mainPresenter on change and on mount; an empty or null cache
     * is never passed on.
     */
    private final CarViewHistoryCache.OnCacheChangedListener cacheListener = new CarViewHistoryCache.OnCacheChangedListener() {

        @Override
        public void onMounting() {

        }

        @Override
        public void onChanged(List<MotorHistoryPO> cache) {
            if (!Check.isListNullOrEmpty(cache)) {
                mainPresenter.setViewCarIds(cache);
            }
        }

        @Override
        public void onMounted(List<MotorHistoryPO> cache) {
            if (!Check.isListNullOrEmpty(cache)) {
                mainPresenter.setViewCarIds(cache);
            }
        }

    };


    @Override
    @Nullable
    public LoadMoreSupport getLoadMoreSupport() {
        return loadMoreSupport;
    }

    @Override
    @Nullable
    public SwipeRefreshLayout getPtr() {
        return swipeRefreshLayout;
    }

    @Override
    @Nullable
    public RecyclerView getRvContent() {
        return rvContent;
    }


    @Override
    public void showDropCountView(boolean req,int count) {
        if (isFromDarkChange()) { //暗黑模式不需要展示下拉刷新
            return;
        }

        if (!isFrontState()) { //切换tab
            return;
        }
        if(count > 0){
            IndexToast.showToast(String.format("为你推荐%s条内容",String.valueOf(count)));
        }else {
            IndexToast.showToast("暂无更新，请休息一会");
        }

    }

}

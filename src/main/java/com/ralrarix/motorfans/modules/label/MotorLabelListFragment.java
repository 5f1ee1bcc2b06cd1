/*
 * Shows a paged list of feed items for the request entity passed in the fragment arguments. It
 * adds load-more paging, optional list ads, exposure (CTR) tracking and a publish button. onAttach
 * reads the arguments, and initView builds the data set, feed presenter, adapter chain and
 * load-more support. onFirstVisible then requests page 1 and sets up tracking. LabelPresent calls
 * back showLabelList or showHttpErrorView, which use the shared currentPage counter to choose
 * between replacing and appending data, and EventBus praise events update matching items in place.
 */
package com.ralrarix.motorfans.modules.label;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.fenrovio.base.ui.CommonFragment;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler;
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt;
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.cars.listener.OnRecyclerViewScroll;
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.event.PraisePostEvent;
import com.ralrarix.motorfans.modules.carbarn.detail.index.GarageMotorInfoFragment;
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener;
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter;
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter;
import com.ralrarix.motorfans.modules.feed.FeedContextCache;
import com.ralrarix.motorfans.modules.feed.widget.BaseCtrData;
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;

/**
 * Desc:    车系、品牌下综合、视频、资讯、改装列表
 */

public class MotorLabelListFragment extends CommonFragment implements LabelContact.View {
    /***
     * 实际搜索的type，服务器定义
     * 检索类型（114：资讯，115:视频，1811:测评，8421:改装）
     */
    public static final String INTENT_REQUEST_ENTITY = "intent_request_entity";
    /**
     * Argument keys written by the factories and read back in onAttach; a key a factory does not
     * write comes back as the Bundle default, so a missing INTENT_FROM yields 0.
     */
    public static final String INTENT_TITLE = "intent_title";
    public static final String INTENT_NEED_PTR = "intent_need_ptr";
    public static final String INTENT_FROM = "intent_from";
    public static final String INTENT_PUBLISH_ICON = "publish_icon";

    /**
     * Next page to request, starting at 1. It advances only after a non-empty page arrives, and
     * the value 1 selects the first-page branch in both showLabelList and showHttpErrorView.
     */
    private int currentPage = 1;

    private LabelPresent presenter;

    private RecyclerView vRecyclerView;
    /**
     * One data set shared by the recycler adapter, the feed presenter, the list ad loader and the
     * CTR collector, so all of them see the same rows.
     */
    private PandoraRealRvDataSet<DataSet.Data> dataSet;
    private LoadMoreSupport loadMoreSupport;
    @Nullable
    private ListAdLoader listAdLoader;

    private DiscoveryFeedDvPresenter feedPresenter;
    private CtrRecyclerPresenter ctrPresenter;
    private RvAdapter2 adapter;
    private LabelRequestEntity requestEntity;
    private String title;

    /**
     * 0 when the arguments carry no INTENT_FROM, which is the only value for which
     * attachListAdLoader builds an ad loader.
     */
    private @FROM
    int fromType = 0;

    /**
     * Writes no INTENT_FROM, so a fragment built here ends up with fromType 0.
     */
    public static MotorLabelListFragment newInstance(LabelRequestEntity requestEntity, boolean needPtr, String title, boolean isFullActivity, boolean showPublishIcon) {
        MotorLabelListFragment fragment = new MotorLabelListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_REQUEST_ENTITY, requestEntity);
        bundle.putString(INTENT_TITLE, title);
        bundle.putBoolean(INTENT_NEED_PTR, isFullActivity);
        bundle.putBoolean(INTENT_PUBLISH_ICON, showPublishIcon);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets the source type but no title, so title is null after onAttach.
     */
    public static MotorLabelListFragment newInstance(LabelRequestEntity requestEntity, boolean needPtr, int from, boolean showPublishIcon) {
        MotorLabelListFragment fragment = new MotorLabelListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_REQUEST_ENTITY, requestEntity);
        bundle.putInt(INTENT_FROM, from);
        bundle.putBoolean(INTENT_PUBLISH_ICON, showPublishIcon);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public ListAdLoader getListAdLoader() {
        return listAdLoader;
    }

    @Override
    public PandoraRealRvDataSet<DataSet.Data> getDataSet() {
        return dataSet;
    }

    @Override
    public int setContentViewId() {
        return R.layout.fragment_motor_index;
    }

    @Override
    public void initData() {

    }

    /**
     * Looks only at the first type entry and maps each of four codes to its label. A null or empty
     * list, or any other code, gives an empty string, which initCtr then uses as the CTR tag.
     */
    public String getTypeName() {
        String type = "";
        if (!Check.isListNullOrEmpty(requestEntity.type)) {
            String typeCode = requestEntity.type.get(0).getType();
            switch (typeCode) {
                case "8421":
                    type = "改装";
                    break;
                case "1811":
                    type = "测评";
                    break;
                case "114":
                    type = "综合";
                    break;
                case "115":
                    type = "视频";
                    break;
            }
        }
        return type;
    }

    /**
     * 获取ctr 事件id
     */
    public String eventId() {
        // A non-empty pageId always wins and returns requestEntity.ctr. Otherwise the default is
        // kept unless fromType is FROM_REFIT_INDEX or FROM_DETAIL_INDEX. For example, an empty
        // pageId with fromType 2 returns "A_40854004694".
        String eventId = "A_40072001669";
        if (!requestEntity.pageId.isEmpty()) {
            eventId = requestEntity.ctr;
        } else {
            if (fromType == FROM.FROM_REFIT_INDEX || fromType == FROM.FROM_DETAIL_INDEX) {
                eventId = "A_40854004694";
            }
        }
        return eventId;
    }

    /**
     * 曝光打点
     */
    public void initCtr() {
        // Picks the page id for exposure tracking and logs one page track call for some types. A
        // non-empty pageId is used as is, and FROM_PHOTO keeps the default. Codes 115 and 114 each
        // get their own id. Code 8421 splits three ways on fromType. Code 1811, or any other code,
        // keeps "P_40078" and logs nothing.
        String pageId = "P_40078";
        if (requestEntity != null) {
            if (!requestEntity.pageId.isEmpty()) {
                pageId = requestEntity.pageId;
            } else {
                if (fromType != FROM.FROM_PHOTO) {
                    if (TextUtils.equals("115", requestEntity.type.get(0).getType())) {
                        pageId = "P_40146";
                        MotorLogManager.track(pageId, Pair.create("tag", "tencent_video"), Pair.create("id", this.requestEntity.itemid), Pair.create("type", "car_detail"));
                    } else if (TextUtils.equals("114", requestEntity.type.get(0).getType())) {
                        pageId = "P_40145";
                        MotorLogManager.track(pageId, Pair.create("tag", "news_detail"), Pair.create("id", this.requestEntity.itemid), Pair.create("type", "car_detail"));
                    } else if (TextUtils.equals("8421", requestEntity.type.get(0).getType())) {
                        if (fromType == FROM.FROM_REFIT_INDEX) {
                            pageId = "P_40854";
                            MotorLogManager.track(pageId, Pair.create("id", this.requestEntity.itemid));
                        } else if (fromType == FROM.FROM_DETAIL_INDEX) {
                            pageId = "P_40072";
                            MotorLogManager.track(pageId, Pair.create("id", this.requestEntity.itemid));
                        } else {
                            pageId = "P_40723";
                            MotorLogManager.track(pageId, Pair.create("id", this.requestEntity.itemid));
                        }
                    }
                }
            }
        } else {
            pageId = "P_40078";
        }


        // No collector is built under a GarageMotorInfoFragment parent, and the null check means a
        // second call never replaces an existing presenter.
        if ((!(getParentFragment() instanceof GarageMotorInfoFragment)) && ctrPresenter == null) {
            ctrPresenter = new CtrRecyclerPresenter(vRecyclerView, new NormalCtrCollectListener(this::getCtrAdapter), pageId, eventId(), getViewLifecycleOwner().getLifecycle());

            HashMap<Class<?>, CtrDataHandler<?>> map = new HashMap<>();
            // Maps every exposed IndexDTO row onto the CTR record: its type, id, subject and
            // context, plus its row index.
            map.put(IndexDTO.class, new CtrDataHandler<IndexDTO>() {
                @Override
                public void handle(@NonNull CtrBuilder builder, IndexDTO entity) {
                    builder.setRealityType(entity.type);
                    builder.setRealityId(entity.id + "");
                    builder.setRealityName(entity.subject);
                    builder.setContext(entity.context);
                    // This is -1 when the row is no longer in the data set.
                    builder.setLocation(getPositionOf(MotorLabelListFragment.this, entity));
                    // Goods id and tag are set only outside the refit index. The tag is skipped
                    // for the detail index too, and otherwise comes from the request entity when
                    // pageId is set, or from getTypeName.
                    if (fromType != FROM.FROM_REFIT_INDEX) {
                        builder.setGoodsId(getRequestEntity(MotorLabelListFragment.this).itemid);

                        if (fromType != FROM.FROM_DETAIL_INDEX) {
                            if (!getRequestEntity(MotorLabelListFragment.this).pageId.isEmpty()) {
                                builder.setTag(getRequestEntity(MotorLabelListFragment.this).tag);
                            } else {
                                builder.setTag(getTypeName());
                            }
                        }
                    }
                    // The tab comes from the request entity when pageId is set. Otherwise only the
                    // refit and detail indexes get a fixed tab, and all other sources leave it
                    // unset.
                    if (!getRequestEntity(MotorLabelListFragment.this).pageId.isEmpty()) {
                        builder.setTab(getRequestEntity(MotorLabelListFragment.this).ctrTab);
                    } else {
                        if (fromType == FROM.FROM_DETAIL_INDEX || fromType == FROM.FROM_REFIT_INDEX) {
                            builder.setTab("改装资讯");
                        }
                    }

                }
            });
            ctrPresenter.appendCtrDataHandler(map);

            // The feed presenter may already exist from initView, so it is linked here. initView
            // links it too when the CTR presenter is created first.
            if (feedPresenter != null) {
                feedPresenter.bindCtrPresenter(ctrPresenter);
            }
        }
    }

    /**
     * Same page id choice as initCtr, except that code 8421 always gets "P_40723". It skips the
     * parent-type check and registers no IndexDTO handler, so rows carry only the collector's
     * default fields.
     */
    public void initCtrFromParent() {
        String pageId = "P_40078";
        if (requestEntity != null) {
            if (!requestEntity.pageId.isEmpty()) {
                pageId = requestEntity.pageId;
            } else {
                if (fromType != FROM.FROM_PHOTO) {
                    if (TextUtils.equals("115", requestEntity.type.get(0).getType())) {
                        pageId = "P_40146";
                        MotorLogManager.track(pageId, Pair.create("tag", "tencent_video"), Pair.create("id", this.requestEntity.itemid), Pair.create("type", "car_detail"));
                    } else if (TextUtils.equals("114", requestEntity.type.get(0).getType())) {
                        pageId = "P_40145";
                        MotorLogManager.track(pageId, Pair.create("tag", "news_detail"), Pair.create("id", this.requestEntity.itemid), Pair.create("type", "car_detail"));
                    } else if (TextUtils.equals("8421", requestEntity.type.get(0).getType())) {
                        pageId = "P_40723";
                        MotorLogManager.track(pageId, Pair.create("id", this.requestEntity.itemid));
                    }
                }
            }
        } else {
            pageId = "P_40078";
        }

        L.d("miloDev", "aadfadf = " + (ctrPresenter == null));
        if (ctrPresenter == null) {
            ctrPresenter = new CtrRecyclerPresenter(vRecyclerView, new NormalCtrCollectListener(this::getCtrAdapterFromParent), pageId, eventId(), getViewLifecycleOwner().getLifecycle());
            if (feedPresenter != null) {
                feedPresenter.bindCtrPresenter(ctrPresenter);
            }
        }
    }

    /**
     * Passed as a method reference, so the adapter is looked up each time the collector asks
     * rather than once at construction.
     */
    private PandoraBoxAdapter getCtrAdapter() {
        return dataSet.getDataSet();
    }

    private PandoraBoxAdapter getCtrAdapterFromParent() {
        return dataSet.getDataSet();
    }

    @Override
    public void initListener() {
        // Load-more requests whatever currentPage holds. showLabelList has already advanced it
        // past the last page that was shown.
        loadMoreSupport.setOnLoadMoreListener(this::requestLabelList);

        if (null != vRecyclerView) {
            vRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {
                    super.onScrollStateChanged(recyclerView, scrollState);
                    try {
                        // Reports 1 when scrolling stops and -1 while it moves, but only while the
                        // fragment is in front and a scroll listener is registered. Any exception
                        // thrown by the callback is dropped.
                        if (isFrontState() && getRecyclerViewScroll() != null) {
                            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                getRecyclerViewScroll().onScroll(1);
                            } else {
                                getRecyclerViewScroll().onScroll(-1);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }

        // hostActivity is set only when the host is MotorDetailActivity2, so elsewhere a click
        // does nothing.
        publishView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (getHostActivity() != null) {
                    getHostActivity().clickPublish(1,publishView);
                }
            }
        });
    }

    private MotorDetailContract.HostActivity hostActivity;

    /**
     * Set once in onAttach; null for any host other than MotorDetailActivity2.
     */
    private MotorDetailContract.HostActivity getHostActivity() {
        return hostActivity;
    }

    @Override
    public void initPresenter() {
        // Keeps the first presenter, so calling this again from initView does not replace a
        // presenter that already exists.
        if (presenter == null) {
            presenter = new LabelPresent(this, fromType);
        }
    }

    private ImageView publishView;
    private boolean showPublishIcon = false;

    @Override
    public void initView() {
        // Without a root view both fields stay null, and the later setup steps that use them would
        // throw.
        if (getRootView() != null) {
            vRecyclerView = getRootView().findViewById(R.id.recyclerView);
            publishView = getRootView().findViewById(R.id.iv_publish);
        }

        initPresenter();
        // The data set must exist before the feed presenter, the ad loader and the adapter bind to
        // it below.
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        feedPresenter = new DiscoveryFeedDvPresenter(requireContext(), 7, new BuryPointContextWrapper() {
            @Nullable
            @Override
            public List<Pair<String, String>> createContextDataInternal(String s) {
                // For the feed item key with no request entity or an empty pageId, the refit index
                // supplies the item id as "reality_id". Other sources get an empty list. Any other
                // key, or a non-empty pageId, returns null.
                if ("index_feed_item_key".equals(s)) {
                    if (getRequestEntity(MotorLabelListFragment.this) == null || getRequestEntity(MotorLabelListFragment.this).pageId.isEmpty()) {//非推荐页面
                        if (fromType == FROM.FROM_REFIT_INDEX) {//车型改装资讯
                            return Arrays.asList(
                                    Pair.create("reality_id", getRequestEntity(MotorLabelListFragment.this).itemid)
                            );
                        } else {
                            return Arrays.asList();
                        }

                    }
                }
                return null;
            }

            @Override
            public Set<BuryPoint> transferKeyInternal(String s) {
                // Only the feed item key is remapped. A non-empty pageId uses the entity's own
                // eventId, the refit index uses a fixed event, and everything else uses another
                // fixed event. A null or empty key is handed to the parent as null.
                if (null != s && !s.isEmpty()) {
                    if (!s.equals("index_feed_item_key")) {
                        return super.transferKeyInternal(s);
                    }

                    if (null != getRequestEntity(MotorLabelListFragment.this) && !getRequestEntity(MotorLabelListFragment.this).pageId.isEmpty()) {//推荐页面
                        return Collections.singleton(BuryPointFactory.normal(getRequestEntity(MotorLabelListFragment.this).eventId));
                    } else if (fromType == FROM.FROM_REFIT_INDEX) {
                        return Collections.singleton(BuryPointFactory.normal("A_40854004650"));
                    } else
                        return Collections.singleton(BuryPointFactory.normal("A_40170000764"));
                }

                return super.transferKeyInternal(null);
            }
        }, getChildFragmentManager(), new FeedContextCache());

        // Usually still null at this point, because initCtr runs from onFirstVisible; in that case
        // initCtr does the binding instead.
        if (null != ctrPresenter) {
            feedPresenter.bindCtrPresenter(ctrPresenter);
        }

        feedPresenter.bindDVRelation(dataSet);

        // Needs both vRecyclerView and dataSet, which is why it runs after both are set.
        attachListAdLoader();

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        vRecyclerView.setLayoutManager(manager);
        // isLastPosition lets the divider tell the row just past the data apart from data rows.
        vRecyclerView.addItemDecoration(Divider.generalRvDividerPlus(getContext(), 1, com.zennerel.emotofine.R.drawable.listview_divider, this::isLastPosition));
        adapter = new RvAdapter2(dataSet);

        // Binds the data set to the adapter so that changes to the data set reach the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter);
        // Wraps the adapter in a HeaderFooterAdapter for the load-more footer. The RecyclerView
        // gets that wrapper, not the inner adapter.
        loadMoreSupport = LoadMoreSupport.attachedTo(vRecyclerView)
                .withAdapter(new HeaderFooterAdapter(adapter));
        vRecyclerView.setAdapter(loadMoreSupport.getAdapter());
        publishView.setVisibility(showPublishIcon ? View.VISIBLE : View.GONE);
    }


    private LabelRequestEntity getRequestEntity(MotorLabelListFragment fragment) {
        return fragment.requestEntity;
    }

    private int getPositionOf(MotorLabelListFragment labelListFragment, IndexDTO dto) {

        return labelListFragment.findDataPosition(dto);

    }

    /**
     * True only for the index one past the last data row; with 5 items, position 5 returns true
     * and positions 0 to 4 return false.
     */
    private boolean isLastPosition(final int position) {
        return position == dataSet.getCount();
    }

    public void addOnRecyclerViewScroll(OnRecyclerViewScroll recyclerViewScroll) {
        this.recyclerViewScroll = recyclerViewScroll;
    }

    private OnRecyclerViewScroll recyclerViewScroll;

    private OnRecyclerViewScroll getRecyclerViewScroll() {
        return this.recyclerViewScroll;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast is reached only for MotorDetailActivity2, so any other host leaves hostActivity
        // null.
        if (getActivity() instanceof MotorDetailActivity2) {
            hostActivity = (MotorDetailContract.HostActivity) getActivity();
        }
        // Runs before onCreate and the view setup, so requestEntity, fromType and showPublishIcon
        // are ready when initView and initCtr read them.
        Bundle bundle = getArguments();
        if (null != bundle) {
            requestEntity = (LabelRequestEntity) bundle.getSerializable(INTENT_REQUEST_ENTITY);
            title = bundle.getString(INTENT_TITLE);
            fromType = bundle.getInt(INTENT_FROM);
            showPublishIcon=bundle.getBoolean(INTENT_PUBLISH_ICON);
        }
    }

    /**
     * Used as the load-more callback; it requests currentPage without resetting it.
     */
    private void requestLabelList() {
        presenter.httpGetLabelList(requestEntity, currentPage);
    }

    /**
     * Full reload from page 1 behind the loading view. It does not clear the rows itself;
     * showLabelList clears them once page 1 arrives.
     */
    public void notifyData() {
        showLoadingView();
        currentPage = 1;
        presenter.httpGetLabelList(requestEntity, 1);
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        if (presenter != null) {
            showLoadingView();
            currentPage = 1;
            presenter.httpGetLabelList(requestEntity, currentPage);
        }

        initCtr();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so praise events are received for the
        // whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The feed presenter is built per view, so it is torn down together with the view.
        if (null != feedPresenter) {
            feedPresenter.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void showHttpErrorView() {
        if (currentPage == 1) {
            showErrorView(this::refreshLabelList);
        } else {
            loadMoreSupport.showError(this::retryLabelList);
        }
    }

    @Override
    public void showLabelList(List<DataSet.Data> labelList) {
        dismissStateView();
        if (currentPage == 1) {
            dataSet.clearAllData();
            if (Check.isListNullOrEmpty(labelList)) {
                showEmptyView();
            } else {
                dataSet.addAll(labelList);

                loadMoreSupport.endLoadMore();
                currentPage += 1;
            }
            // Scrolls back to the first row 500 ms later, on both the empty and non-empty paths of
            // a page-1 result.
            vRecyclerView.postDelayed(this::rvToTop, 500);
        } else {
            if (Check.isListNullOrEmpty(labelList)) {
                loadMoreSupport.setNoMore();
            } else {
                dataSet.addAll(labelList);
                loadMoreSupport.endLoadMore();
                currentPage += 1;
            }
        }
    }

    /**
     * 同屏点赞事件，更新ui
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPraiseEvent(PraisePostEvent event) {
        if (event == null)
            return;

        int count = dataSet.getCount();
        for (int i = 0; i < count; i++) {
            DataSet.Data data = dataSet.getDataByIndex(i);
            if (data instanceof FeedEssayVO2) {
                ((FeedEssayVO2) data).syncEssayPraise(event.detailId, event.praiseState);
            }
        }
    }

    /**
     * Clears the rows and requests currentPage, which is still 1 whenever this is reached from the
     * page-1 error view.
     */
    private void refreshLabelList() {
        dataSet.clearAllData();
        if (presenter != null) {
            presenter.httpGetLabelList(requestEntity, currentPage);
        }
    }

    public void rvToTop() {
        if (vRecyclerView.getLayoutManager() != null) {
            vRecyclerView.getLayoutManager().scrollToPosition(0);
        }
    }

    /**
     * Re-requests the failed page without touching the existing rows, because showLabelList
     * advances currentPage only on success.
     */
    private void retryLabelList() {
        if (presenter != null) {
            presenter.httpGetLabelList(requestEntity, currentPage);
        }
    }

    /**
     * Linear scan by IndexDTO id over the rows that are BaseCtrData. It returns the first match,
     * for example 3 when the fourth row holds the same id. It returns -1 when nothing matches or
     * when an exception occurs during the scan.
     */
    private int findDataPosition(IndexDTO dto) {
        try {
            for (int i = 0; i < dataSet.getDataSet().getDataCount(); i++) {
                if (dataSet.getDataSet().getDataByIndex(i) instanceof BaseCtrData) {
                    BaseCtrData entity = (BaseCtrData) dataSet.getDataSet().getDataByIndex(i);
                    if (null != entity && dto.id == entity.getIndexDto().id) {
                        return i;
                    }
                }
            }
        } catch (Exception e) {
        }

        return -1;
    }

    /**
     * Allowed fromType values from the second factory; 0 means the fragment came without a source
     * type.
     */
    @IntDef({FROM.FROM_PHOTO, FROM.FROM_REFIT_INDEX, FROM.FROM_DETAIL_INDEX})
    public @interface FROM {
        int FROM_PHOTO = 1;//图片详情
        int FROM_REFIT_INDEX = 2;//改装首页
        int FROM_DETAIL_INDEX = 3;//车型详情
    }

    /**
     * Builds an ad loader only for fromType 0, a non-empty type list and an attached context. Each
     * of three type codes gets its own ad slot and page id. Code 8421 and any other code leave
     * listAdLoader null, so no ads are attached.
     */
    private void attachListAdLoader() {
        if (fromType == 0 && null != requestEntity && null != requestEntity.type && !requestEntity.type.isEmpty() && null != getContext()) {
            String type = requestEntity.type.get(0).getType();
            if (TextUtils.isEmpty(type)) {
                return;
            }

            switch (type) {
                case "1811":
                    // 50 测评 P_40170
                    listAdLoader = new ListAdLoader("50", this, new ListAdExt("P_40170",0));
                    break;
                case "114":
                    // 53 资讯 P_40145
                    listAdLoader = new ListAdLoader("53", this, new ListAdExt("P_40145",0));
                    break;
                case "115":
                    // 51 视频 P_40146
                    listAdLoader = new ListAdLoader("51", this, new ListAdExt("P_40146",0));
                    break;
            }

            if (null != listAdLoader) {
                listAdLoader.attachView(vRecyclerView, dataSet);
            }
        }
    }
}

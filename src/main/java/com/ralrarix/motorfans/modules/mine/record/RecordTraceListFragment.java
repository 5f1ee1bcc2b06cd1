/*
 * Shows a user's riding traces in one RecyclerView that mixes locally stored rides, server traces
 * fetched page by page, section subtitles and a state row. initView finds the views and builds
 * both swipe helpers. initData needs those, so it must run afterwards; it builds the data model
 * and adapter. initListener wires refresh, load-more, the start-ride button and an EventBus
 * subscription. The presenter answers through the Contact.View callbacks, which fill dataModel and
 * advance the shared page counter. Swipe deletes ask for confirmation first, then call the
 * presenter.
 */
package com.ralrarix.motorfans.modules.mine.record;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.fenrovio.base.ui.CommonFragment;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter;
import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewHolder;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob;
import com.ralrarix.motorfans.common.ui.TaggedOnClickListener;
import com.ralrarix.motorfans.common.ui.dialog.ShowDialog;
import com.ralrarix.motorfans.event.UpRidingEvent;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.map.nav.utils.NAVUtils;
import com.ralrarix.motorfans.map.riding.RodeDetailActivity;
import com.ralrarix.motorfans.map.riding.presenter.RidingSettingResultContract;
import com.ralrarix.motorfans.map.riding.presenter.RidingStarter;
import com.ralrarix.motorfans.map.riding.presenter.RidingStarterCallback;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.MissingMobileFacade;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.ride.record.Contact;
import com.ralrarix.motorfans.modules.ride.record.NetTraceRecordVO;
import com.ralrarix.motorfans.modules.ride.record.TraceRecordAdapter;
import com.ralrarix.motorfans.modules.ride.record.TraceRecordDataModel;
import com.ralrarix.motorfans.modules.ride.record.TraceRecordPresenter;
import com.ralrarix.motorfans.modules.ride.record.bean.LocalTraceRecordVOImpl;
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord;
import com.ralrarix.motorfans.modules.ride.record.bean.SectionSubTitleBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.rvswipeitem.swipe.OnSwipeMenuItemClickListener;
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuAdapterHelper;

public class RecordTraceListFragment extends CommonFragment implements Contact.View {

    public RecyclerView recyclerView;
    public TextView startRideButton;
    public SwipeRefreshLayout refreshLayout;
    public LoadMoreSupport loadMoreSupport;
    public Contact.Presenter presenter;
    /**
     * Holds every row the adapter shows; the swipe, divider and empty-state logic all look rows up
     * by position through it.
     */
    public TraceRecordDataModel dataModel;

    public SwipeMenuAdapterHelper netSwipeMenuHelper;
    public SwipeMenuAdapterHelper localSwipeMenuHelper;

    /**
     * Read once when the fragment object is built, and every fetch and delete uses it through
     * getTargetUser.
     */
    public final int userId = IUserInfoHolder.userInfo.getUid();
    /**
     * Next server page to request: it is set to 1 by resetPage and incremented after a page's
     * results are applied.
     */
    @IntRange(from = 1) public int page = 1;
    @Nullable
    public RidingStarter ridingStarter;

    @Nullable
    public Contract.Parent parentContract;

    public static RecordTraceListFragment newInstance() {
        return new RecordTraceListFragment();
    }

    @Override
    public View decorRootView(View rootView) {
        View vc = super.decorRootView(rootView);
        // The state view covers the vContainerFL container, and its empty layout carries a
        // go-riding button.
        stateView = StateView.bind(vc.findViewById(R.id.vContainerFL));

        View emptyView = stateView.setEmptyResource(R.layout.hm_empty_view_record_trace);
        TextView tv = emptyView.findViewById(R.id.text_go);
        tv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.track("A_50310002943");

                // Riding starts only after the missing-mobile check, run with FORBID_RIDING,
                // passes; onAllCheckLegal calls startRiding once every queued check is legal.
                CheckableJobs
                        .getInstance()
                        .next(
                                new MissingMobileCheckJob(
                                        MissingMobileFacade.FORBID_RIDING,
                                        requireActivity()
                                )
                        )
                        .onAllCheckLegal(this::startRiding)
                        .start();
            }

            private void startRiding() {
                NAVUtils.INSTANCE.startRidingOrNAV(requireActivity(),0);
            }
        });

        return vc;
    }

    @Override
    public int getTargetUser() {
        return userId;
    }

    @Override
    public int setContentViewId() {
        return R.layout.fragment_record_trace_list;
    }

    @Override
    public void initData() {

        dataModel = new TraceRecordDataModel();
        dataModel.clearUserTraceInfo();

        // 注册适配器
        dataModel.registerDVRelation(SectionSubTitleBean.class, new TraceRecordAdapter.SubTitleHolder.Creator());
        // Each row class maps to its view-holder creator. Local and net rows get their own swipe
        // helper and click handler, read here from fields set in initView and in field
        // initialisers.
        dataModel.registerDVRelation(LocalTraceRecordVOImpl.class, new TraceRecordAdapter.LocalTraceViewHolder.Creator(localSwipeMenuHelper,localItemInteract));
        dataModel.registerDVRelation(NetTraceRecord.class, new TraceRecordAdapter.NetTraceViewHolder.Creator(netSwipeMenuHelper,netItemInteract));
        dataModel.registerDVRelation(DataSet.StateViewData.class, new StateViewHolder.Creator());

        RvAdapter rvAdapter = TraceRecordAdapter.newAdapter(dataModel);


        // The row adapter is wrapped in a HeaderFooterAdapter for load-more support, and the
        // RecyclerView gets that wrapper rather than rvAdapter.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(new HeaderFooterAdapter<>(rvAdapter));
        recyclerView.setAdapter(loadMoreSupport.getAdapter());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // shouldDecorate is asked per position, so only rows that are neither local nor net
        // traces, such as subtitles and state rows, get a divider.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(requireContext(), 1, this::shouldDecorate));

        initPresenter();
    }

    private boolean shouldDecorate(int pos) {

        return !(dataModel.getItem(pos) instanceof LocalTraceRecordVOImpl) &&
                !(dataModel.getItem(pos) instanceof NetTraceRecord);
    }


    @Override
    public void initListener() {

        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        // Retry refetches with page and passes this same listener along, so a repeated failure
        // offers the same retry.
        retryClickListener = new OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                presenter.fetchNetTrace(getTargetUser(), page, this);
            }

            @Override
            public void setPage(int mPage) {
                page = mPage;
            }
        };

        refreshLayout.setOnRefreshListener(this::refreshNetTraces);
        loadMoreSupport.setOnLoadMoreListener(this::loadNextNetTracePage);

        startRideButton.setOnClickListener(this::onStartRideClick);

        showLoadingView();
    }

    /**
     * page already points one past the last page applied, so this requests the next one.
     */
    private void loadNextNetTracePage() {
        presenter.fetchNetTrace(getTargetUser(), page, retryClickListener);
    }

    /**
     * Resets page before the fetch and resets the load-more footer, so an earlier footer state
     * does not carry over into the fresh list.
     */
    private void refreshNetTraces() {
        resetPage();
        presenter.fetchNetTrace(getTargetUser(), 1, retryClickListener);
        loadMoreSupport.reset();
    }

    public OnRetryClickListener retryClickListener;

    @Override
    public void initView() {
        View view=getRootView();
        // Returns early when there is no root view, leaving every view field null.
        if (view == null)
            return;

        recyclerView = view.findViewById(R.id.recycler_view);
        startRideButton = view.findViewById(R.id.startRideBtn);
        refreshLayout = view.findViewById(R.id.container);

        netSwipeMenuHelper = new SwipeMenuAdapterHelper();
        netSwipeMenuHelper.setSwipeMenuCreator(null);
        netSwipeMenuHelper.setSwipeMenuItemClickListener(netSwipeMenuItemClickListener);

        localSwipeMenuHelper = new SwipeMenuAdapterHelper();
        localSwipeMenuHelper.setSwipeMenuCreator(null);
        localSwipeMenuHelper.setSwipeMenuItemClickListener(localSwipeMenuItemClickListener);
    }

    /**
     * Closes the menu, then asks for confirmation. The adapter position is kept as the listener's
     * tag and checked again on confirm. If that position no longer holds a net trace, only an
     * error is logged.
     */
    public final OnSwipeMenuItemClickListener netSwipeMenuItemClickListener = (closeable, adapterPosition, menuPosition, direction) -> {
        closeable.smoothCloseMenu();
        TaggedOnClickListener delListener = new TaggedOnClickListener<Integer>(adapterPosition) {
            @Override
            public void onClick(View v) {
                int pos = getTag();
                if (dataModel != null && dataModel.isNetTrace(pos)) {
                    NetTraceRecord traceRecord = (NetTraceRecord) dataModel.getItem(pos);
                    MotorLogManager.track("A_50119002794",Pair.create("trace_id",""+traceRecord.getTraceId()));
                    // Deletion goes by trace id as a string, and the list is reloaded later
                    // through removeNetTrace.
                    presenter.deleteNetTrace(String.valueOf(traceRecord.getTraceId()),getTargetUser());
                } else {
                    L.e("RecordTraceListFragment", "dataSet is null or this position is not related to a net trace:" + pos);
                }

            }
        };
        showDeleteConfirmDialog(delListener);
    };

    /**
     * Mirrors the net handler, but the confirmed row must be a local trace and is deleted by its
     * RideData.
     */
    public final OnSwipeMenuItemClickListener localSwipeMenuItemClickListener = (closeable, adapterPosition, menuPosition, direction) -> {
        closeable.smoothCloseMenu();
        TaggedOnClickListener delListener = new TaggedOnClickListener<Integer>(adapterPosition) {
            @Override
            public void onClick(View v) {
                int pos = getTag();

                if (dataModel != null && dataModel.isLocalTrace(pos)) {
                    LocalTraceRecordVOImpl record = (LocalTraceRecordVOImpl) dataModel.getItem(pos);
                    RideData rideData = record.getRideData();
                    MotorLogManager.track("A_50119002794");
                    presenter.deleteLocalTrace(rideData,getTargetUser());
                } else {
                    Log.e("RecordTraceListFragment", "dataSet is null or this position is not related to a local trace:" + pos);
                }

            }
        };
        showDeleteConfirmDialog(delListener);
    };

    public final Contact.NetItemInteract netItemInteract = new Contact.NetItemInteract() {
        @Override
        public void navigate2detail(NetTraceRecordVO vo) {
            MotorLogManager.track("A_50153000782",
                    Pair.create("reality_type","trace"),
                    Pair.create("reality_id",""+vo.getTraceId()),
                    Pair.create("tag","评论"));
            // Server traces open the detail screen by trace id.
            RodeDetailActivity.Companion.startForNet(requireContext(),vo.getTraceId());
        }

        @Override
        public void onItemSelectedStateChanged(NetTraceRecordVO vo) {
        }
    };

    public final Contact.LocalItemInteract localItemInteract = new Contact.LocalItemInteract() {
        @Override
        public void navigate2detail(RideData vo) {
            MotorLogManager.track("A_50153000782",
                    Pair.create("reality_type","trace"),
                    Pair.create("reality_id",""+vo.uid),
                    Pair.create("tag","评论"));

            // Local rides open the detail screen by their start time rather than by an id.
            RodeDetailActivity.Companion.startForLocal(requireContext(),vo.startTime);
        }

        @Override
        public void onItemSelectedStateChanged(RideData vo) {
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is kept only when it implements Contract.Parent; otherwise parentContract stays
        // null.
        if (context instanceof Contract.Parent) {
            parentContract = (Contract.Parent) context;
        }
    }

    public final void showDeleteConfirmDialog(View.OnClickListener listener) {
        ShowDialog deleteDialog = new ShowDialog(requireContext(),
                "删除骑行记录？",
                "不删除",
                "删除", listener);

        deleteDialog.show();
    }

    @Override
    public void initPresenter() {
        presenter = new TraceRecordPresenter(this);
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The first load runs when the fragment first becomes visible, not in initData.
        refreshData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // The presenter is shut down before the fragment's own view teardown runs.
        presenter.onDestroy();
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread, so the list can be reloaded directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpRidingEvent(UpRidingEvent event) {
        refreshData();
    }

    /**
     * Restarts from page 1 and resets the footer, then requests all local rides and the first
     * server page. Both answers come back later through the view callbacks below.
     */
    @Override
    public void refreshData() {
        resetPage();
        loadMoreSupport.reset();

        presenter.fetchAllLocalTrace(getTargetUser());
        presenter.fetchNetTrace(getTargetUser(), page, retryClickListener);
    }

    @Override
    public void setLocalTraces(List<RideData> result) {
        dataModel.setLocalTraces(result);
    }

    @Override
    public void setUserTraceInfo(RidingDetailEntity entity) {
        dataModel.setUserTraceInfo(entity);
    }

    @Override
    public void setNetTraces(List<NetTraceRecord> result) {
        // After a refresh page goes from 1 to 2, so the next load-more asks for page 2; this
        // happens even when the result is empty.
        page++;
        LoadMoreSupport
                .loadFinish(loadMoreSupport, result, 20);
        dataModel.setNetTraces(result);

        // For a null or empty first page, false is passed to setNoMore. The empty view appears
        // only when there are no local rides either.
        if (result == null || result.isEmpty()) {
            loadMoreSupport.setNoMore(false);

            if (!dataModel.hasLocalTrace()) {
                showEmptyView();
            }

        }
    }

    @Override
    public void appendNetTraces(int startPage, List<NetTraceRecord> data) {

        // 页码不匹配时丢弃该次结果
        if (startPage != this.page) {
            loadMoreSupport.endLoadMore();
            return;
        }

        page++;
        LoadMoreSupport.loadFinish(loadMoreSupport, data, 20);
        dataModel.appendNetTraces(data);
    }

    @Override
    public void onLoadMoreError(OnRetryClickListener retryClickListener) {
        loadMoreSupport.showError(retryClickListener);

    }

    public final void resetPage(){
        page=1;
    }

    @Override
    public void removeLocalTrace(RideData data) {

        // When the model cannot remove the ride in place, the whole list is reloaded instead.
        if (!dataModel.removeLocalTrace(data)) {
            refreshData();
        }
    }

    @Override
    public void removeNetTrace(String traceId) {
        // Net deletions always reload the list from page 1 rather than removing one row.
        refreshData();
    }

    @Override
    public void refreshVieScrolled(boolean fromInitiative) {
        // Shows the swipe-refresh spinner when fromInitiative is true and hides it otherwise.
        refreshLayout.setRefreshing(fromInitiative);
    }

    @Override
    public LifecycleOwner obtainLifecycleOwner() {
        return getViewLifecycleOwner();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Activity Result API needs the launcher registered before the fragment is started, so
        // it is done here in onCreate. Its result goes to onRidingSettingResult.
        ActivityResultLauncher settingResultRequester = registerForActivityResult(new RidingSettingResultContract(), result -> onRidingSettingResult(result));
        ridingStarter = new RidingStarter(settingResultRequester, new RidingStarterCallback() {
            @Override
            public void newRiding() {
            }

            @Override
            public void onContinueRiding() {
                // do nothing
            }

            @Override
            public void end() {

            }

            @Override
            public void interrupt() {

            }

        });
    }

    /**
     * Starts riding through ridingStarter once the setting screen returns, if the starter was
     * created.
     */
    private void onRidingSettingResult(String result) {
        if (ridingStarter != null) {
            ridingStarter.start(requireActivity());
        }
    }

    private void onStartRideClick(View view) {
        // This button starts riding directly, without the missing-mobile check that the empty
        // view's button runs first.
        NAVUtils.INSTANCE.startRidingOrNAV(requireActivity(),0);
    }
}

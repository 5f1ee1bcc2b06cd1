/*
 * Shows one user's published records of a single type as a paged list, with pull-to-refresh,
 * load-more and a manage mode for deleting several items at once. initView builds the data set,
 * the item presenter and the adapter chain; onFirstVisible requests page 1, and the presenter
 * answers through displayRecords, which replaces or appends items and advances the page counter.
 * Selected positions live in dvPresenter's selection set, which is shared by the selection
 * callback, selectAll, isAllSelected and deleteSelectedPosts. The hosting Contract.Parent drives
 * manage mode and is told when the delete button, the manage button and the publish icon should
 * change. EventBus events trigger a refresh or the removal of a single item.
 */
package com.ralrarix.motorfans.modules.mine.record;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.fenrovio.base.ui.CommonFragment;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.burylog.mine.BP_MinePostPage;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.edit.po.PublishResultEvent;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.event.CancelTimingPublishEvent;
import com.ralrarix.motorfans.event.DeletePostEvent;
import com.ralrarix.motorfans.event.TopEssayStatusChangedEvent;
import com.ralrarix.motorfans.modules.feed.PublishFeedDvPresenter;
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVO2;
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO;
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;
import com.ralrarix.motorfans.util.PageName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.visitor.TypeVisitor;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;

@BP_MinePostPage
@PageName("个人资料-发布列表")
public class RecordsListFragment extends CommonFragment implements Contract.View,Contract.Son {

    /**
     * Argument key for the record type string; newInstance stores it and initView reads it back
     * into type.
     */
    public final static String EXTRA_KEY_RECORD_TYPE = "extra_key_record_type";
    public final static String EXTRA_KEY_TARGET_UID="extra_key_target_uid";

    /**
     * Set in onAttach only when the hosting context implements Contract.Parent, so every use below
     * checks for null first.
     */
    @Nullable
    public Contract.Parent parent;

    public FixedSwipeRefreshLayout vPtrFrame;
    public RecyclerView vRecyclerView;

    public LoadMoreSupport loadMoreSupport;
    public OnRetryClickListener retryListener;
    public Contract.Presenter presenter;
    public PublishFeedDvPresenter dvPresenter;

    /**
     * Next page to request: displayRecords sets it to the loaded page plus one, and refresh and
     * onFirstVisible reset it to 1. For example, after page 1 arrives it becomes 2, so
     * loadNextPage asks for page 2.
     */
    public int page = 1;
    /**
     * Passed unchanged to the PublishFeedDvPresenter constructor in initView.
     */
    public int fromFlag=14;
    public static String TYPE_MOTION = "1";
    /**
     * Read from the arguments; the values "9", "8" and "6" are compared against it to choose the
     * publish icon and which events cause a refresh.
     */
    public String type;
    public int targetUid;
    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    /**
     * Assigned directly by newInstance rather than through the arguments bundle, and sent as the
     * "tag" pair in the bury-point context data.
     */
    public String tag ;
    @Override
    public boolean isManageMode(){
        Boolean value = dvPresenter.getOnSelect().getValue();
        return null != value && value;
    }

    /**
     * Runs each time dvPresenter reports a selection change; it tells the parent whether
     * everything is selected and enables delete only when the set is non-empty. It returns null to
     * satisfy the Kotlin Unit return type of the callback.
     */
    private Unit onSelectedChanged(HashSet allSelect) {

        if(parent!=null){
            parent.notifySelectedAll(isAllSelected());
            parent.setDeleteActive(!allSelect.isEmpty());
        }

        return null;
    }

    /**
     * True when every deletable item is selected. The first shortcut returns true when the
     * selected count equals the item count. Otherwise only unselected positions are checked, and
     * an unselected moment or essay that can be deleted gives false. For example, with 3 items,
     * positions 0 and 2 selected and item 1 an essay whose canDelete is false, the result is true.
     */
    private boolean isAllSelected() {

        HashSet selectedPos = dvPresenter.getSelectedPos();

        if (selectedPos.isEmpty()) {
            return false;
        }

        if (dataSet.getCount() > 0 && selectedPos.size() == dataSet.getCount()) {
            return true;
        }

        for (int i = 0; i < dataSet.getCount(); i++) {
            if (selectedPos.contains(i)) {
                continue;
            }

            DataSet.Data dataByIndex = dataSet.getDataByIndex(i);
            if (dataByIndex instanceof DiscoveryFeedMomentVO2) {
                if (((DiscoveryFeedMomentVO2) dataByIndex).getCanDelete()) {
                    return false;
                }
            } else if (dataByIndex instanceof FeedEssayVO2) {
                if (((FeedEssayVO2) dataByIndex).getCanDelete()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Type "9" chooses the refit publish icon in onFirstVisible and onResume.
     */
    public boolean isRefit(){
        return type.equals("9");
    }

    @Override
    public View decorRootView(View rootView) {

        // The inherited stateView is bound to the vContainerFL container, so loading and state
        // views are shown inside it.
        rootView = super.decorRootView(rootView);

        ViewGroup vContainerFL = rootView.findViewById(R.id.vContainerFL);
        stateView = StateView.bind(vContainerFL);

        return rootView;
    }

    /**
     * Bind variables to xml-views
     */
    private void findViews() {
        // Returns early while there is no root view, leaving both view fields unset.
        if (null == getRootView()) return;
        vRecyclerView = getRootView().findViewById(R.id.recyclerView);
        vPtrFrame = getRootView().findViewById(R.id.ptr_layout);
    }

    @Override
    public void deleteSelected(){

        Context context = getContext();
        if (null == context) {
            deleteSelectedPosts();
            return;
        }

        CommonDialog.newBuilder(context)
                .content("是否确认删除")
                .negative("否", new CommonDialog.OnNegativeClickedListener() {
                    @Override
                    public void onNegativeClicked(CommonDialog dialog, View v) {
                        // do nothing
                    }
                })
                .positive("是", new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(CommonDialog dialog, View v) {
                        deleteSelectedPosts();
                    }
                }).build().showDialog();
    }

    /**
     * Gathers the ids of the selected items, removes those items locally, and then sends the ids
     * to the server. The ids must be read before any removal, because removing items moves the
     * positions that follow them.
     */
    private void deleteSelectedPosts() {

        HashSet<Integer> selectedPos = dvPresenter.getSelectedPos();
        ApiParam.MultiValue ids = new ApiParam.MultiValue(",");

        // Only FeedChunkVO items are visited, so selected positions holding other types add no id
        // to the comma-separated list.
        TypeVisitor<FeedChunkVO> typeVisitor = new TypeVisitor<FeedChunkVO>(FeedChunkVO.class) {
            @Override
            public void onHit(FeedChunkVO v) {
                v.accept(new FeedChunkVO.InternalDataVisitor() {
                    @Override
                    public void visit(@NotNull IndexDTO itemVO) {
                        super.visit(itemVO);
                        ids.addValue(itemVO.id);
                    }
                });
            }
        };

        for (Integer position : selectedPos) {
            if (null == position) {
                continue;
            }
            dataSet.getDataSet().accept(position, typeVisitor);
        }

        // Removal runs from the highest position to the lowest, so each removal leaves the smaller
        // positions still to be removed untouched. With {1, 3}, removing 3 and then 1 is correct,
        // but removing 1 first would shift the old item 3 down to 2.
        List<Integer> positions = new ArrayList<>(selectedPos);
        Collections.sort(positions);

        for (int i = positions.size() - 1; i >= 0; i--) {
            dataSet.getDataSet().removeAtPos(positions.get(i));
        }

        // The stored positions no longer match the list after removal, so the selection is cleared
        // before the redraw.
        dvPresenter.getSelectedPos().clear();

        dataSet.notifyChanged();

        // When nothing is left the parent is asked to leave manage mode, since there is nothing
        // more to select.
        if (dataSet.getDataSet().getDataCount() == 0) {
            // 删除完了就退出管理足迹 模式
            if (parent != null) {
                parent.back2NormalState();
            }
        }

        // 发网络请求，告诉服务器我们删除干净了
        presenter.deletePost(ids);
    }

    /**
     * Each retry listener keeps its own page, which the presenter sets with setPage, so a retry
     * fetches that page instead of whatever the page field holds at that moment.
     */
    private OnRetryClickListener onRetryClickListener() {
        return new OnRetryClickListener() {

            int page;

            @Override public void setPage(int page) {
                this.page = page;
            }

            @Override
            public void onRetryClick() {
                presenter.fetchRecords(targetUid,page, type, this);
            }
        };
    }

    private void loadNextPage() {
        // Requests the page held in the page field; any exception is logged and swallowed, so a
        // load-more trigger never crashes the list.
        try {
            presenter.fetchRecords(targetUid,page, type, retryListener);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * 刷新
     */
    private void refresh() {
        // The page and the load-more state are reset before the fetch, so the result arrives as
        // page 1, replaces the list and clears any earlier no-more state.
        page = 1;
        loadMoreSupport.reset();
        presenter.fetchRecords(targetUid,page, type, retryListener);
    }

    /**
     * 根据类型返回列表Fragment实例
     *
     * @param type {@link Contract.RecordType}
     */
    public static RecordsListFragment newInstance(String type, int targetuid, String tag) {
        RecordsListFragment fragment = new RecordsListFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_RECORD_TYPE, type);
        args.putInt(EXTRA_KEY_TARGET_UID,targetuid);
        fragment.setArguments(args);
        fragment.tag = tag;
        return fragment;
    }

    @Override
    public void displayRecords(int page, List<DataSet.Data> responses) {

        if (vPtrFrame.isRefreshing()) {
            vPtrFrame.setRefreshing(false);
        }

        int nextPage = page + 1;

        this.page = nextPage;

        switch (page) {
            case 1:
                vPtrFrame.setRefreshing(false);
                loadMoreSupport.endLoadMore();

                dataSet.setData(responses);
                break;
            default:
                loadMoreSupport.endLoadMore();
                dataSet.addAll(responses);
                break;
        }

        // A null or empty response ends load-more for the current list, on any page.
        if (null == responses || responses.isEmpty()) {
            loadMoreSupport.setNoMore();
        }

        try {
            if (null != parent) {
                // The manage button is offered only while the list holds items.
                parent.setManagerEnable(getCount() > 0);
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_pull_recyclerview_with_padding2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishSuccessEvent(final PublishResultEvent event) {
        // After a successful publish the list refreshes from page 1 one second later, posted on
        // the root view; nothing happens if the root view is gone.
        if (event.isSuccess() && null != getRootView()) {
            getRootView()
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    }, 1000L);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        // Uses loadMoreSupport and vPtrFrame, which initView creates, so those two must be set
        // before this runs.
        retryListener = onRetryClickListener();

        loadMoreSupport.setOnLoadMoreListener(()->loadNextPage());

        vPtrFrame.setOnRefreshListener(() -> refresh());
    }

    @Override
    public void initPresenter() {
        // Creates the presenter only once, because initView calls this method as well.
        if (null==presenter) {
            presenter = new PublishRecordListPresenter(this);
        }
    }

    @Override
    public void initView() {

        // Views are bound first, since dvPresenter and the adapter setup below use vRecyclerView.
        findViews();

        Bundle arguments = getArguments();

        if (null != arguments) {
            type = arguments.getString(EXTRA_KEY_RECORD_TYPE);
            targetUid = arguments.getInt(EXTRA_KEY_TARGET_UID);
        } else {
            L.d("none type");
        }

        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initPresenter();

        // The data set must exist before dvPresenter binds to it and before the adapters wrap it.
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());

        dvPresenter = new PublishFeedDvPresenter(vRecyclerView.getContext(), new BuryPointContextWrapper() {
            @Override
            public Set<BuryPoint> transferKeyInternal(String relationKey) {
                if (TextUtils.isEmpty(relationKey)) {
                    return super.transferKeyInternal(relationKey);
                }

                // Items reporting the relation key "index_feed_item_key" get a normal bury point
                // built from viewContentPoint; empty and all other keys fall back to the parent
                // behaviour.
                if ("index_feed_item_key".equals(relationKey)) {
                    // set buryPoint
                    return Collections.singleton(BuryPointFactory.normal(viewContentPoint()));
                }


                return super.transferKeyInternal(relationKey);
            }

            @Override
            public List<Pair<String, String>> createContextDataInternal(String eventKey) {
                return Collections.singletonList(Pair.create("tag", tag));
            }
        }, getChildFragmentManager(),fromFlag);
        dvPresenter.setOnSelectedChanged(allSelect -> onSelectedChanged(allSelect));
        dvPresenter.bindDVRelation(dataSet);

        RecyclerView.LayoutManager manager = getLayoutManager();

        vRecyclerView.setLayoutManager(manager);
        // The divider draws with a width of 1 and uses isLastItem to tell the last row apart.
        vRecyclerView.addItemDecoration(
                Divider.generalRvDividerPlus(
                        getContext(),
                        1,
                        com.zennerel.emotofine.R.drawable.listview_divider,
                        itemIndex -> isLastItem(itemIndex)
                ));
        vRecyclerView.setItemAnimator(null);

        RvAdapter2 rvAdapter2 = new RvAdapter2<>(dataSet);

        // RvAdapter2 reads from dataSet, HeaderFooterAdapter wraps it for the footer, and
        // loadMoreSupport exposes the outermost adapter. That outer adapter is both set on the
        // RecyclerView and bound to the data set, so data-set changes notify the adapter the list
        // actually uses.
        loadMoreSupport = LoadMoreSupport
                .attachedTo(vRecyclerView)
                .withAdapter(new HeaderFooterAdapter(rvAdapter2));

        vRecyclerView.setAdapter(loadMoreSupport.getAdapter());

        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), loadMoreSupport.getAdapter());
    }

    private boolean isLastItem(int index) {
        // Marks the final index; with 5 items, index 4 gives true.
        return index + 1 >= dataSet.getCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCancelTimingPublishEvent(CancelTimingPublishEvent event){
        if(event.getRefresh()){
            if(TextUtils.equals(type, "8") ||
                    TextUtils.equals(type, "6"))
                refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleTopEssayStatusChangedEvent(TopEssayStatusChangedEvent event){
        if(event.getRefresh()){
            if(TextUtils.equals(type, "8"))
                refresh();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host context that is not a Contract.Parent leaves parent null, which turns off all
        // parent callbacks.
        if(context instanceof Contract.Parent)
            parent = (Contract.Parent) context;
    }

    @Override
    public void onDestroy() {

        // Unregisters before the presenters are destroyed, so no event reaches this fragment
        // during teardown.
        EventBus.getDefault().unregister(this);

        presenter.onDestroy();
        dvPresenter.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        showLoadingView();

        if (null != presenter) {
            page = 1;
            presenter.fetchRecords(targetUid,1, type, retryListener);
        }

        if (null != parent) {
            parent.attachSon(this);
            try {
                parent.setManagerEnable(getCount() > 0);
                parent.setPublishIconDisplay(true,isRefit()? R.drawable.refit_publish_btn:com.zennerel.emotofine.R.drawable.icon_mine_publish_fab_new);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLeaveManageMode() {
        vPtrFrame.setEnabled(true);
        loadMoreSupport.enable(true);
        dvPresenter.getOnSelect().postValue(false);

        dvPresenter.getSelectedPos().clear();

        dataSet.notifyChanged();
    }

    @Override
    public void onManageMode() {
        // Refresh and load-more are switched off so the list is neither replaced nor extended
        // while positions are being selected.
        vPtrFrame.setEnabled(false);
        loadMoreSupport.enable(false);
        dvPresenter.getOnSelect().postValue(true);
    }

    @Override
    public void onDeleteSuccess() {

    }

    @Override
    public void selectAll(boolean select) {

        HashSet<Integer> selectedPos = dvPresenter.getSelectedPos();

        if (select) {
            for (int i = 0; i < dataSet.getCount(); i++) {
                DataSet.Data dataByIndex = dataSet.getDataByIndex(i);
                if (dataByIndex instanceof DiscoveryFeedMomentVO2) {
                    if (((DiscoveryFeedMomentVO2) dataByIndex).getCanDelete()) {
                        selectedPos.add(i);
                    }
                } else if (dataByIndex instanceof FeedEssayVO2) {
                    if (((FeedEssayVO2) dataByIndex).getCanDelete()) {
                        selectedPos.add(i);
                    }
                }
            }
        } else {
            selectedPos.clear();
        }

        dataSet.notifyChanged();

        if (null != parent) {
            parent.setDeleteActive(!selectedPos.isEmpty());
        }
    }

    @Override
    public boolean hasHoldData() {
        return dataSet.getCount() > 0;
    }

    @Override public void onResume() {
        super.onResume();
        // Registers with the parent again each time the fragment resumes, just as onFirstVisible
        // does, so the parent's buttons match this list.
        if (null != parent) {
            parent.attachSon(this);
            try {
                parent.setManagerEnable(getCount() > 0);
                parent.setPublishIconDisplay(true,isRefit()? R.drawable.refit_publish_btn:com.zennerel.emotofine.R.drawable.icon_mine_publish_fab_new);
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePostEvent(DeletePostEvent event) {
        // An empty id matches nothing, so the event is ignored.
        if (TextUtils.isEmpty(event.id)) {
            return;
        }

        // Compares each moment or essay bean id, written as a string, with the event id. Only the
        // first match is removed, and the loop stops right after that removal.
        for (DataSet.Data data : dataSet.getDataSet()) {
            if (data instanceof DiscoveryFeedMomentVO2.CPImpl) {
                if (TextUtils.equals("" + ((DiscoveryFeedMomentVO2.CPImpl) data).getBean().id, event.id)) {
                    dataSet.remove(data);
                    break;
                }
            } else if (data instanceof FeedEssayVO2.CPImpl) {
                if (TextUtils.equals("" + ((FeedEssayVO2.CPImpl) data).getBean().id, event.id)) {
                    dataSet.remove(data);
                    break;
                }
            }
        }
    }

    @Override
    public int getCount() {
        return dataSet.getCount();
    }

    /**
     * Public, so a subclass can supply a different layout manager; initView uses whatever this
     * returns.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override public void onLoadMoreError(OnRetryClickListener retryListener) {
        // Shows the load-more error footer, which retries through the listener the presenter
        // passes in.
        loadMoreSupport.showError(retryListener);
    }

    public void ctrClick(int position){};

    /**
     * Bury-point key returned for the "index_feed_item_key" relation in initView.
     */
    public String viewContentPoint(){
        return "A_50153000782";
    }
}

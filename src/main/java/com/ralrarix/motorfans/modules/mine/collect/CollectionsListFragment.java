/*
 * Shows one category of the user's saved collections in a paged list and lets the user select and
 * remove entries. The category comes from the fragment arguments. initView wires a presenter, a
 * retry listener, a feed presenter that renders items and tracks selection, the data set, and a
 * load-more adapter chain. The first visible call fetches page 1; displayRecords then replaces or
 * appends items and advances pageIndex. A host implementing Contract.Parent is told about
 * selection, delete availability and whether managing is possible; deletion sends the selected
 * ids, and success leads to a reload.
 */
package com.ralrarix.motorfans.modules.mine.collect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonFragment;
import com.zenderen.android.http.ApiParam;
import com.zenderen.android.log.L;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreLayout;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.burylog.mine.BP_MineCollectPage;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.modules.feed.CollectFeedDvPresenter;
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.visitor.TypeVisitor;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;

@BP_MineCollectPage
public class CollectionsListFragment extends CommonFragment
        implements Contract.View, Contract.Son {
    /**
     * Bundle key under which newInstance stores the collections type that getIntentInfo later
     * reads back.
     */
    public static final String EXTRA_KEY_COLLECTIONS_TYPE = "extra_key_collections_type";

    public Contract.Presenter presenter;

    public CollectFeedDvPresenter feedPresenter;

    public PandoraRealRvDataSet<DataSet.Data> dataSet;

    /**
     * Next page to request, where 1 means a full reload. It is reset to 1 by onFirstUserVisible
     * and reloadData, and raised by one per delivered page. After page 1 arrives it is 2, so the
     * next load-more asks for page 2.
     */
    public int pageIndex = 1;

    public LoadMoreSupport loadMoreSupport;

    public RecyclerView recyclerView;
    public String collectionsType;

    /**
     * Built in initView. It refetches whichever page was last passed to setPage, not pageIndex.
     */
    public OnRetryClickListener retryListener;

    /**
     * Set in onAttach only when the host context implements Contract.Parent; while null, every
     * parent notification is skipped.
     */
    @Nullable
    public Contract.Parent parent;

    /**
     * Load-more callback for the current pageIndex. Exceptions thrown by the presenter call are
     * logged rather than propagated.
     */
    private void loadCollections() {
        try {
            presenter.fetchCollections(pageIndex, collectionsType, retryListener);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Receives the current selected positions from the feed presenter. With 5 items and 5
     * selected, the parent hears "all selected" = true; delete is active whenever at least one
     * position is selected. Returns null because the Kotlin callback expects Unit.
     */
    private Unit onSelectionChanged(HashSet<Integer> selected) {
        if (null != parent) {
            parent.notifySelectedAll(selected.size() == dataSet.getCount());
            parent.setDeleteActive(!selected.isEmpty());
        }
        return null;
    }

    public static CollectionsListFragment newInstance(String type) {
        CollectionsListFragment fragment = new CollectionsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_COLLECTIONS_TYPE, type);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * With a context, the user must confirm in a dialog: only the positive button deletes, and the
     * negative one does nothing. Without a context, deletion runs at once.
     */
    @Override
    public void deleteSelected() {
        Context context = getContext();
        if (null != context) {

            CommonDialog.newBuilder(context)
                    .content("是否取消收藏")
                    .negative("再想想", new CommonDialog.OnNegativeClickedListener() {
                        @Override
                        public void onNegativeClicked(CommonDialog dialog, View view) {

                        }
                    })
                    .positive("确认", new CommonDialog.OnPositiveClickedListener() {
                        @Override
                        public void onPositiveClicked(CommonDialog dialog, View view) {
                            deleteSelectedItems();
                        }
                    })
                    .build()
                    .showDialog();

        } else {
            deleteSelectedItems();
        }
    }

    @Override
    public void displayRecords(int page, List<DataSet.Data> dataList) {
        // Page 1 replaces the whole list; any other page is appended.
        if (1 == page) {    // reload
            dataSet.setData(dataList);
        } else {
            dataSet.addAll(dataList);
        }

        // Advanced for every delivered page, whatever page number was passed in.
        pageIndex++;
        LoadMoreSupport.loadFinish(loadMoreSupport, dataList.size(), false);

        try{
            // Enables managing only when the list is non-empty; a failure in the parent is logged
            // so the list update still completes.
            if(null!=parent){//动态数量大于0 显示编辑按钮
                parent.setManagerEnable(dataSet.getCount()>0);
            }
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Collects ids of the selected items. For each non-null position, the TypeVisitor fires onHit
     * only if the item there is a FeedChunkVO. That chunk then hands its IndexDTO to the inner
     * visitor, which appends the id to a comma-joined multi-value.
     */
    public final void deleteSelectedItems() {
        final HashSet<Integer> selectedPos = feedPresenter.getSelectedPos();
        ApiParam.MultiValue multiValue = new ApiParam.MultiValue(",");
        FeedChunkVO.InternalDataVisitor visitor = new FeedChunkVO.InternalDataVisitor() {
            @Override
            public void visit(@NotNull IndexDTO data) {
                super.visit(data);
                multiValue.addValue(data.id);
            }
        };

        TypeVisitor<FeedChunkVO> chunkVOTypeVisitor = new TypeVisitor<FeedChunkVO>(FeedChunkVO.class) {
            @Override
            public void onHit(FeedChunkVO instance) {
                instance.accept(visitor);
            }
        };

        for (Integer integer : selectedPos) {
            if (null != integer) {
                dataSet.getRealDataSet().accept(integer, chunkVOTypeVisitor);
            }
        }

        // Refreshes the list before the request; the items themselves stay until the reload that
        // follows a successful delete.
        dataSet.notifyChanged();

        // Collections of type moment_detail or pgc_video are deleted under the type essay_detail;
        // every other type is sent as itself.
        if (!"moment_detail".equals(collectionsType)
                && !"pgc_video".equals(collectionsType))
            presenter.deletePost(collectionsType, multiValue);
        else presenter.deletePost("essay_detail", multiValue);
    }

    @Override
    public void getIntentInfo() {
        // Without arguments, collectionsType stays null and later fetches pass null.
        Bundle args = getArguments();
        if (null != args) {
            collectionsType = args.getString(EXTRA_KEY_COLLECTIONS_TYPE);
        } else {
            L.d("none type");
        }
    }

    @Override
    public void initPresenter() {
        // Created only once, using collectionsType, so getIntentInfo must already have set the
        // type.
        if (null == presenter)
            presenter = CollectionsListPresenter.newPresenter(collectionsType, this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // loadMoreSupport is assigned in initView, so this must run after initView.
        loadMoreSupport.setOnLoadMoreListener(this::loadCollections);
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        initPresenter();

        // Retries pass this same listener again, so a repeated failure can be retried the same
        // way.
        retryListener = new OnRetryClickListener() {
            /**
             * 设置重试的page
             *
             * @param page page
             */
            @Override
            public void setPage(int page) {
                this.page = page;
            }

            private int page;

            @Override
            public void onRetryClick() {
                presenter.fetchCollections(page, collectionsType, this);


            }
        };

        // The feed presenter renders items and holds the selection set and the onSelect flag. Its
        // tracking wrapper maps index_feed_item_key to a single event and defers other or empty
        // keys to the default. Every event is tagged with the collection type's name.
        feedPresenter = new CollectFeedDvPresenter(recyclerView.getContext(), 11, new BuryPointContextWrapper() {
            @Override
            public Set<BuryPoint> transferKeyInternal(String key) {
                if (TextUtils.isEmpty(key)) return super.transferKeyInternal(key);
                switch (key) {
                    case "index_feed_item_key":
                        return Collections.singleton(
                                BuryPointFactory.normal("A_50120000783")
                        );

                    default:
                        return super.transferKeyInternal(key);
                }

            }

            @Override
            public @Nullable
            List<Pair<String, String>> createContextDataInternal(String code) {
                return Collections.singletonList(Pair.create("tag", Contract.CollectionsType.Helper.name(collectionsType)));
            }
        }, this.getChildFragmentManager());

        feedPresenter.setOnSelectedChanged(this::onSelectionChanged);

        // The data set is bound to the feed presenter and to RvAdapter2. That adapter is wrapped
        // in a HeaderFooterAdapter by loadMoreSupport, and the wrapper is what the RecyclerView
        // uses.
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());

        feedPresenter.bindDVRelation(dataSet);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // The divider callback isLastItem lets the divider treat the final row differently.
        recyclerView.addItemDecoration(Divider.generalRvDividerPlus(getContext(), 1, com.zennerel.emotofine.R.drawable.listview_divider, this::isLastItem));

        RvAdapter2 baseAdapter = new RvAdapter2<>(dataSet);


        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), baseAdapter);


        loadMoreSupport =LoadMoreSupport.attachedTo(recyclerView).withAdapter(new HeaderFooterAdapter(baseAdapter));

        recyclerView.setAdapter(loadMoreSupport.getAdapter());

    }

    @Override
    public boolean isManageMode() {
        // The flag is null until first posted and is then treated as false.
        Boolean manageEnable = feedPresenter.getOnSelect().getValue();
        return manageEnable != null && manageEnable;
    }

    @Override
    public int setContentViewId() {
        return R.layout.fragment_collection;
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Always shows the loading view and fetches page 1, then registers with the parent and
        // updates the manage button.
        showLoadingView();
        if (presenter != null) {
            pageIndex = 1;
            presenter.fetchCollections(1, collectionsType, retryListener);
        }


        if (null != parent) {
            parent.attachSon(this);
            try{
                parent.setManagerEnable(dataSet.getCount()>0);//动态数量大于0 显示编辑按钮
            }catch (Exception e){
                L.e(e);
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onUserVisible() {
        super.onUserVisible();

        if (null != parent) {
            parent.attachSon(this);
            try{
                parent.setManagerEnable(dataSet.getCount()>0);//动态数量大于0 显示编辑按钮
                Log.e("xxx","onUserVisible setPublishIconDisplay"+getClass().getSimpleName());
            }catch (Exception e){
                L.e(e);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        if (context instanceof Contract.Parent) {
            parent = (Contract.Parent) context;
        }
    }

    /**
     * With 4 items, index 3 gives 4 >= 4, so true; when the list is empty, every index counts as
     * last.
     */
    private boolean isLastItem(int index) {
        return index + 1 >= dataSet.getCount();
    }


    @Override
    public int getCount() {
        return dataSet.getCount();
    }

    @Override
    public void onLoadMoreError(LoadMoreLayout.OnRetryClickListener retryClickListener) {
        loadMoreSupport.showError(retryClickListener);
    }

    @Override
    public void onNotifyDeleteResult(String id, String type) {

    }

    @Override
    public void onDeleteSuccess() {
        if (null != parent) {
            parent.back2NormalState();
        }

        onLeaveManageMode();

        rootView.postDelayed(this::reloadData, 100);


    }

    public final void reloadData() {
        // Load-more state is reset before page 1 is requested so paging starts over.
        pageIndex = 1;
        loadMoreSupport.reset();
        presenter.fetchCollections(pageIndex, collectionsType, retryListener);
    }

    @Override
    public void onLeaveManageMode() {
        loadMoreSupport.enable(true);
        feedPresenter.getOnSelect().postValue(false);
        feedPresenter.getSelectedPos().clear();
        dataSet.notifyChanged();
    }

    @Override
    public void onManageMode() {
        loadMoreSupport.enable(false);
        feedPresenter.getOnSelect().postValue(true);
    }

    @Override
    public void onTokenError() {
        Activity activity = getActivity();
        if (null != activity) {
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        if (null != presenter) {
            presenter.onDestroy();
        }

        if (null != feedPresenter) {
            feedPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void selectAll(boolean selected) {
        final HashSet<Integer> selectedPos = feedPresenter.getSelectedPos();
        if (selected) {
            for (int i = 0; i < dataSet.getCount(); i++) {
                selectedPos.add(i);
            }
        } else {
            selectedPos.clear();
        }

        dataSet.notifyChanged();

        //动态全选发生改变
        if (null != parent) {
            //设置删除按钮为可用状态
            parent.setDeleteActive(!selectedPos.isEmpty());
        }
    }
}

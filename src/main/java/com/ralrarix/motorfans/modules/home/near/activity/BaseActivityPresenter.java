/*
 * Holds the list machinery that both activity list presenters share: a data set, an adapter over
 * it, and load-more support that wraps that adapter. initRecyclerView must run before any load,
 * because subclasses' loadData uses the dataSet and loadMoreSupport it creates. Subclasses decide
 * dividers, the tracking type and how each page is fetched. The load-more listener calls loadData
 * with the current requestId.
 */
package com.ralrarix.motorfans.modules.home.near.activity;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.modules.home.vh.AgencyActivityVH2;
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public abstract class BaseActivityPresenter extends BasePresenter<ActivityContract.IView> implements ActivityContract.IPresenter {

    /**
     * Each response's size is compared with this to decide whether more pages may follow.
     */
    public final int PAGE_SIZE = 20;
    @Nullable
    public String requestId;

    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    public RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter;

    public LoadMoreSupport loadMoreSupport;


    public BaseActivityPresenter(@NonNull ActivityContract.IView view) {
        super(view);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        // Builds the data set and adapter first, because the load-more wrapper below wraps
        // adapter.
        setupDataSet();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.view.getAttachedContext());
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(new HeaderFooterAdapter(adapter));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(loadMoreSupport.getAdapter());

        // Ties data set changes to the wrapping adapter that the RecyclerView actually shows, so
        // items added to dataSet appear in the list.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), loadMoreSupport.getAdapter());

        addDivider(recyclerView);

        // Each load-more event fetches the next page through the subclass's loadData.
        loadMoreSupport.setOnLoadMoreListener(new LoadMoreSupport.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(requestId);
            }
        });
    }

    /**
     * A subclass may override this to register more item kinds, but it must call this first so
     * dataSet and adapter exist.
     */
    public void setupDataSet() {
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Each AgencyActivityVO2Impl item is shown by AgencyActivityVH2. A click only records a
        // tracking event with the item id and the subclass's type.
        dataSet.registerDVRelation(AgencyActivityVO2Impl.class, new AgencyActivityVH2.Creator(new AgencyActivityVH2.ItemInteractImpl() {
            @Override
            public void onItemClick(AgencyActivityVO2Impl data) {
                MotorLogManager.track("A_100310443", Pair.create("id", data.getId()),
                        Pair.create("type", getType()));
            }
        }));

        adapter = new RvAdapter2<>(dataSet);
    }

    public abstract void addDivider(RecyclerView recyclerView);

    /**
     * 活动类型，用来埋点使用
     */
    public abstract String getType();

    public abstract void loadData(String requestId);


}

/*
 * Shows the search page's hot-car section as a two-column grid of car cards inside one list row.
 * The constructor wires a nested Pandora data set to an RvAdapter2 and to a CtrRecyclerPresenter.
 * Exposure is collected on every scroll and after each data load. setData rebuilds the grid only
 * when it gets a different SearchHotCarVO2 object, then, if the data asks for ad tracking, posts
 * trackAdExposure so it runs after layout. Card taps go through onItemClicked, which records a CTR
 * click, hands the card to ItemInteract and reports ad clicks with a position tag.
 */
package com.ralrarix.motorfans.search.main.vh;

import android.util.ArrayMap;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler;
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ViewExtKt;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecNewVHCreator;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecNewVO2;
import com.ralrarix.motorfans.modules.ctr.TempNormal2CtrCollectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * 搜索页，热门车
 */
public class SearchHotCarVH2 extends AbsViewHolder2<SearchHotCarVO2> {

    public RecyclerView recyclerView;

    public final ItemInteract interact;

    /**
     * Last bound data. setData compares against it by reference, so rebinding the same object
     * skips the grid rebuild.
     */
    public SearchHotCarVO2 currentData = null;
    public CtrRecyclerPresenter ctrPresenter;
    public PandoraRealRvDataSet<HomeMotorRecNewVO2> dataSet;
    public RvAdapter2<PandoraRealRvDataSet<HomeMotorRecNewVO2>> adapter;

    public SearchHotCarVH2(View itemView, ItemInteract interact, Lifecycle lifecycle) {
        super(itemView);
        this.interact = interact;

        // Each holder owns its own inner data set, and registerDVRelation routes every card tap to
        // onItemClicked.
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        dataSet.registerDVRelation(HomeMotorRecNewVO2.Impl.class,
                new HomeMotorRecNewVHCreator(this::onItemClicked));

        adapter = new RvAdapter2<>(dataSet);
        // Binding the real data set to the adapter lets the transaction in setData reach the grid
        // without manual notify calls.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);

        // recyclerView is read here but is not assigned in this constructor, so bindViews must
        // already have filled it. Giving the field an initializer would reset it after super
        // returns.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        // The collect listener reads items from dataSet, so the presenter sees the same cards the
        // grid shows, tagged with this page and event id and tied to the lifecycle.
        ctrPresenter = new CtrRecyclerPresenter(recyclerView, new TempNormal2CtrCollectListener(dataSet)
                , "P_10037", "A_10037002357", lifecycle);

        // Exposure records for the grid's car card items get a fixed reality type and tag.
        Map<Class<?>, CtrDataHandler<?>> handlerMap = new ArrayMap<>();
        handlerMap.put(HomeMotorRecNewVO2.Impl.class, new CtrDataHandler<HomeMotorRecNewVO2>() {
            @Override
            public void handle(@NotNull CtrBuilder t, HomeMotorRecNewVO2 data) {
                t.setRealityType("recommend_car")
                        .setTag("好车精选");
            }
        });
        ctrPresenter.appendCtrDataHandler(handlerMap);

        // Each scroll asks the presenter to collect cards that have newly come into view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ctrPresenter.collectItem();
            }
        });
    }

    /**
     * Nothing happens without an interact, not even the CTR click. Ad clicks are reported only for
     * cards that carry an ad info bean.
     */
    private void onItemClicked(HomeMotorRecNewVO2 v, final int pos) {
        if (null != interact) {
            ctrPresenter.onCtrClick(v);
            interact.navigate2Detail(v);
            if (v.getAdInfoBean() != null) {
                List<Pair<String, String>> pairs = new ArrayList<>();
                // Concatenation runs left to right, so pos + 1 is integer addition before it
                // becomes text. For example, the first of 20 cards gives "1_20".
                pairs.add(Pair.create("pos", pos + 1 + "" + "_" + dataSet.getDataSet().getDataCount()));
                AdTrack.trackAdInfoClick(v.getAdInfoBean(), pairs);
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        recyclerView = itemView.findViewById(R.id.recyclerView);
    }

    @Override
    public void setData(SearchHotCarVO2 data) {
        if (this.currentData != data) {
            currentData = data;
            List<MotorCardVO> list = data.getList();
            // A null list leaves the previous cards in place, but currentData already points at
            // the new object.
            if (list != null) {
                // The clear and the adds run in one transaction, so the adapter is updated once
                // for the whole rebuild.
                dataSet.startTransaction();
                dataSet.clearAllData();
                for (int i = 0; i < list.size(); i++) {
                    // Only the first 20 cards are shown. A list of 25 keeps indices 0 to 19 and
                    // stops at 20.
                    if (i < 20) {
                        dataSet.add(new HomeMotorRecNewVO2.Impl(list.get(i)));
                    } else {
                        break;
                    }
                }
                dataSet.endTransaction();
                ctrPresenter.collectItem();
            }
        }
        // Runs on every bind, even when the same object skipped the rebuild.
        if (currentData.adTrack()) {
            // Posting defers the check until the grid has had a chance to lay out its new
            // children.
            recyclerView.post(this::trackAdExposure);
        }

    }

    public final void trackAdExposure() {
        // Loops over data items. The count also forms the total in each position tag.
        int childCount = dataSet.getDataSet().getDataCount();
        for (int i = 0; i < childCount; i++) {
            HomeMotorRecNewVO2.Impl item = (HomeMotorRecNewVO2.Impl) dataSet.getDataSet().getDataByIndex(i);
            // The grid set in the constructor is a GridLayoutManager, a LinearLayoutManager
            // subclass, so this cast holds.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // Pairs the i-th attached child with the i-th data item. Past the attached
                // children this returns null and the item is skipped.
                View childAt = layoutManager.getChildAt(i);
                if (childAt != null && ViewExtKt.inScreen(childAt, 1.0F) && item.getAdInfoBean() != null) {
                    List<Pair<String, String>> pairs = new ArrayList<>();
                    // For example, the third of eight cards gives "3_8".
                    pairs.add(Pair.create("pos", i + 1 + "_" + childCount));
                    AdTrack.Companion.trackAdInfoExp(item.getAdInfoBean() , pairs);
                    L.d("xjw", "ad track:" + item.getGoodId());
                }
            }
        }
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract itemInteract;
        public Lifecycle lifecycle;

        public Creator(ItemInteract interact, Lifecycle lifecycle) {
            this.itemInteract = interact;
            this.lifecycle = lifecycle;
        }

        @Override
        public AbsViewHolder2<SearchHotCarVO2> createViewHolder(ViewGroup parent) {
            // Inflates against the parent without attaching, as RecyclerView requires.
            return new SearchHotCarVH2(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_search_home_hot_car, parent, false), itemInteract, lifecycle);
        }
    }


    public interface ItemInteract {
        void navigate2Detail(HomeMotorRecNewVO2 data);
    }
}

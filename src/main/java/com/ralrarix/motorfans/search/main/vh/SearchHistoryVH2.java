/*
 * Deprecated; shows search history as a nested vertical RecyclerView inside one outer row. Each
 * holder owns its own Pandora data set and RvAdapter2 and registers SearchHistoryItemVH2 rows for
 * SearchEntity data. It relays the rows' delete and search taps to its own ItemInteract. Binding a
 * SearchHistoryVO2 replaces the inner data set's contents with that object's list.
 */
package com.ralrarix.motorfans.search.main.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.dbcache.entity.SearchEntity;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

@Deprecated
public class SearchHistoryVH2 extends AbsViewHolder2<SearchHistoryVO2> {
    public final ItemInteract interact;

    public SearchHistoryVO2 history;
    public RecyclerView recyclerView;

    public PandoraRealRvDataSet<SearchEntity> dataSet;
    public RvAdapter2<PandoraRealRvDataSet<SearchEntity>> adapter;

    public SearchHistoryVH2(View view, ItemInteract interact) {
        super(view);
        this.interact = interact;
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // The inner row callbacks are wrapped because the two ItemInteract interfaces are
        // different types. Each relay drops the call when this holder's interact is null.
        dataSet.registerDVRelation(SearchEntity.class,
                new SearchHistoryItemVH2.Creator(new SearchHistoryItemVH2.ItemInteract() {
                    @Override
                    public void notifyDeleteListener(SearchHistoryItemVO2 data) {
                        if (interact != null) {
                            interact.notifyDeleteListener(data);
                        }
                    }

                    @Override
                    public void navigate2SearchActivity(String key) {
                        if (interact != null) {
                            interact.navigate2SearchActivity(key);
                        }
                    }
                }));
        adapter = new RvAdapter2<>(dataSet);
        // Connects the real data set to the adapter so that changes to the data set are reported
        // to it.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
        // recyclerView was filled by bindViews during super(view). The vertical, non-reversed
        // layout manager is set here once per holder.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        recyclerView = itemView.findViewById(R.id.recyclerView);
    }

    @Override
    public void setData(SearchHistoryVO2 data) {
        history = data;
        // Each bind replaces the inner list, so a recycled outer row shows only the newest history
        // list.
        dataSet.setData(history.getList());
    }

    public interface ItemInteract {
        void navigate2SearchActivity(String key);

        void notifyDeleteListener(SearchHistoryItemVO2 data);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<SearchHistoryVO2> createViewHolder(ViewGroup vg) {
            // The shared layout must contain a RecyclerView with the id recyclerView, which
            // bindViews looks up.
            View contentView = LayoutInflater.from(vg.getContext()).inflate(R.layout.app_recycleview2, vg, false);
            return new SearchHistoryVH2(contentView, interact);
        }
    }
}

/*
 * Shows the search page's hot-search section as a fixed two-column grid of keyword rows, each
 * drawn by SearchHotItemSearchVH2. setData hands the bound list to an inner Pandora data set. A
 * row tap comes back as an adapter position, which onItemClicked uses to index that same list
 * before passing the entry to ItemInteract.
 */
package com.ralrarix.motorfans.search.main.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.search.entity.SearchUserItemDTO;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * 搜索页，热门搜索
 */
public class SearchHotSearchVH2 extends AbsViewHolder2<SearchHotSearchVO2> {


    public HorizontalRecyclerView recyclerView;
    public final ItemInteract interact;
    public SearchHotSearchVO2 data;
    public PandoraRealRvDataSet<SearchUserItemDTO> dataSet;
    public RvAdapter2<PandoraRealRvDataSet<SearchUserItemDTO>> adapter;


    public SearchHotSearchVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.interact = itemInteract;

        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Row taps are routed to onItemClicked. It uses only the position, and the title and user
        // id are passed along but unused.
        dataSet.registerDVRelation(SearchUserItemDTO.class,
                new SearchHotItemSearchVH2.Creator((position, title, user_id) -> onItemClicked(position, title, user_id)));

        adapter = new RvAdapter2<>(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);

        // The frozen layout blocks scrolling of the inner grid. Disabling nested scrolling keeps
        // it out of the parent's nested scroll.
        recyclerView.setLayoutFrozen(true);
        recyclerView.setNestedScrollingEnabled(false);
        // recyclerView is read here but not assigned in this constructor, so bindViews must
        // already have filled it.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
    }

    private void onItemClicked(int position, String title, String user_id) {
        // Negative positions are dropped. The position indexes data.getList(), which is the same
        // list given to dataSet in setData, so indices line up.
        if (null != interact && position >= 0){
            interact.navigate2Detail((SearchUserItemDTO)data.getList().get(position));
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        recyclerView = itemView.findViewById(R.id.mini_video_recycler);
    }

    @Override
    public void setData(SearchHotSearchVO2 data) {
        this.data = data;
        // Replaces the inner grid's whole content on each bind.
        dataSet.setData(data.getList());
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        public Creator(ItemInteract interact) {
            this.itemInteract = interact;
        }

        @Override
        public AbsViewHolder2<SearchHotSearchVO2> createViewHolder(ViewGroup parent) {
            return new SearchHotSearchVH2(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_search_home_hot, parent, false), itemInteract);
        }
    }

    public interface ItemInteract {
        void navigate2Detail(SearchUserItemDTO vo);
    }
}

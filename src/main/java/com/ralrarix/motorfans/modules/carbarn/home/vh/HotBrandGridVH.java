/*
 * Shows a grid of brand cells inside a single list row. The constructor wires a Pandora data set
 * to an RvAdapter2 on the inner RecyclerView and gives it a fixed five-column vertical grid.
 * setData then replaces that data set's contents with the brand list taken from a BrandListVo.
 * Each BrandEntity is drawn by a HotBrandItemVH, and a click on it is forwarded through
 * dispatchClick to this holder's ItemInteract. Creator inflates the wrapping layout, pads it, and
 * builds the holder with the listener it was given.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.entity.base.BrandEntity;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 * 热门品牌区块
 */

@ViewHolder(
        alias = "热门品牌-section",
        pic = "https://i.loli.net/2019/04/10/5cad55f86a30e.jpg",
        usage = "CarBarn_Index *车库-主页*",
        version = 2
)
public class HotBrandGridVH extends AbsViewHolder2<BrandListVo>{
    public final ItemInteract interact;
    public PandoraRealRvDataSet<DataSet.Data> dataSet;

    /**
     * recyclerView is read right after super(itemView), and bindViews is the only place shown that
     * assigns it, so the constructor relies on it being set by then. Because the field has no
     * initializer, a value set during super is kept.
     */
    public HotBrandGridVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        if (dataSet == null) {
            dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        }
        // Maps BrandEntity items to HotBrandItemVH cells. A cell click goes through dispatchClick,
        // so a null interact silently drops it.
        dataSet.registerDVRelation(BrandEntity.class,
                new HotBrandItemVH.Creator((entity) -> {
                    dispatchClick(interact, entity);
                }));
        adapter = new RvAdapter2(dataSet,"车库首页-热门品牌");
        recyclerView.setAdapter(adapter);
        // Ties the underlying data set to the adapter; setData later writes into this same data
        // set.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);

        // Five spans in a vertical grid. For example, ten brands fill two rows of five, and seven
        // brands fill one full row plus two cells of the next.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 5);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Turns nested scrolling off for the inner grid, so it does not join nested scrolling with
        // the outer list.
        recyclerView.setNestedScrollingEnabled(false);
    }
    public RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter;

    public BrandListVo data;
    public RecyclerView recyclerView;

    @Override
    public void bindViews() {
        super.bindViews();
        this.recyclerView = itemView.findViewById(R.id.recyclerView);
    }

    @Override
    public void setData(BrandListVo entity) {
        this.data = entity;

        // Replaces all cells with the entity's brand list before notifying. A null entity throws a
        // NullPointerException here at getBrandList.
        Pandora.setData(dataSet.getRealDataSet(), data.getBrandList());
        dataSet.notifyChanged();
    }

    /**
     * Static helper used by the cell click lambda; a null interact turns the click into a no-op.
     */
    public static void dispatchClick(ItemInteract interact, BrandEntity entity) {
        if (interact != null) {
            interact.onSomeItemClick(entity);
        }
    }

    public interface ItemInteract {
        void onSomeItemClick(BrandEntity entity);
    }

    public final static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<BrandListVo> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_recycleview_wrap, parent, false);
            // Sets 5 dp on the left, 12 dp on the right and no vertical padding, each converted to
            // pixels for the current display.
            itemView.setPadding(DisplayUtils.convertDpToPx(parent.getContext(), 5), 0,
                    DisplayUtils.convertDpToPx(parent.getContext(), 12), 0);
            return new HotBrandGridVH(itemView, interact);
        }
    }
}

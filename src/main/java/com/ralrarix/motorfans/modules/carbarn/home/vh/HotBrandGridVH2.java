/*
 * Shows the brand list as a grid whose column count follows the number of brands, inside a single
 * list row. The constructor wires a Pandora data set to an RvAdapter2 on the inner RecyclerView.
 * setData first resets the grid's span count, then replaces the data set's contents with the brand
 * list. Each BrandEntity is drawn by a HotBrandItemVH2, and a click on it is forwarded through
 * dispatchClick to this holder's ItemInteract. Creator inflates the wrapping layout, pads it
 * evenly and sets a background drawable before building the holder.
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
import com.ralrarix.motorfans.common.utils.UiUtil;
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
public class HotBrandGridVH2 extends AbsViewHolder2<BrandListVo>{
    public final ItemInteract interact;
    public PandoraRealRvDataSet<DataSet.Data> dataSet;

    /**
     * recyclerView is used right after super(itemView), and its only shown assignment is in
     * bindViews, so it must be set during super. With no initializer on the field, that value
     * survives.
     */
    public HotBrandGridVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        if (dataSet == null) {
            dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        }
        // Registers HotBrandItemVH2 as the cell for BrandEntity items. Cell clicks reach this
        // holder's listener only through dispatchClick, which skips a null interact.
        dataSet.registerDVRelation(BrandEntity.class,
                new HotBrandItemVH2.Creator((entity) -> {
                    dispatchClick(interact, entity);
                }));
        adapter = new RvAdapter2(dataSet,"新车-热门品牌");
        recyclerView.setAdapter(adapter);
        // Links the underlying data set to the adapter; setData fills this same data set.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);

        // Starts with five spans. setData overwrites the count with one span per brand, so this
        // value holds only until the first bind.
        layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
    }
    public RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter;
    /**
     * Kept as a field because setData changes its span count on every bind.
     */
    public final GridLayoutManager layoutManager;

    public BrandListVo data;
    public RecyclerView recyclerView;

    @Override
    public void bindViews() {
        super.bindViews();
        this.recyclerView = UiUtil.bindView(itemView,R.id.recyclerView);
    }

    @Override
    public void setData(BrandListVo entity) {
        // Four brands give four spans, all in one row. An empty list keeps one span, since
        // GridLayoutManager needs at least one span. A null entity or list throws even earlier.
        this.data = entity;
        // one column per brand
        layoutManager.setSpanCount(Math.max(1, data.brandList.size()));
        // The span count above reads the brandList field, while the cells here come from
        // getBrandList. Both must describe the same list for each brand to get exactly one column.
        Pandora.setData(dataSet.getRealDataSet(), data.getBrandList());
        dataSet.notifyChanged();
    }

    /**
     * Shared by the cell click lambda; a null interact means the click is ignored.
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
            // Sets 12 dp on each side and no vertical padding, converted to pixels for the current
            // display.
            itemView.setPadding(DisplayUtils.convertDpToPx(parent.getContext(), 12), 0,
                    DisplayUtils.convertDpToPx(parent.getContext(), 12), 0);
            // Runs after the padding is set. A background drawable that defines its own padding
            // makes the view take that padding instead, so changing this drawable can change the
            // spacing set above.
            itemView.setBackgroundResource(R.drawable.used_motor_hot_filter_shadow);
            return new HotBrandGridVH2(itemView, interact);
        }
    }
}

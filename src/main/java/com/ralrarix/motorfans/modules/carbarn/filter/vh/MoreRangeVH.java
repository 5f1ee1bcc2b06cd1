/*
 * Shows one titled group of RangeCondition entries as a grid of MoreRangeItemVH cells and keeps
 * their selected flags in the bound RangeConditionListVo. Creator builds a single-select instance,
 * where choosing a cell first clears every cell of the group. Creator2 builds a multi-select one,
 * where cells toggle independently. setData pushes the list into a Pandora data set tied to the
 * inner RecyclerView's adapter. A cell tap returns through selectRangeItem, which updates the
 * list, refreshes the grid and reports the group index and the tapped condition to ItemInteract;
 * errors in either path are logged and swallowed.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionListVo;
import com.ralrarix.motorfans.modules.global.Divider;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MoreRangeVH extends AbsViewHolder2<RangeConditionListVo> {

    /**
     * Fixed by the creator that built this holder: true from Creator, false from Creator2.
     */
    public final boolean singleSelect;
    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    public RangeConditionListVo listVo;

    public int spanCount;

    public interface ItemInteract {
        /**
         * groupIndex is the list's own group index, so it is the same for every cell in this
         * holder.
         */
        void onSelectedChanged(int groupIndex, boolean selected, RangeCondition baseCondition);
    }

    public ItemInteract interact;

    @Override
    public void setData(RangeConditionListVo listVo) {
        this.listVo = listVo;

        // The title is looked up from the group index rather than read from the list object.
        titleView.setText(BaseCondition.getGroupNameByIndex(listVo.getGroupIndex()));

        // A failure while filling the data set is logged with the group name and list size, and is
        // not rethrown.
        try {
            Pandora.setData(dataSet.getRealDataSet(), listVo.getList());
            dataSet.notifyChanged();
        } catch (Exception e) {
            L.e("lmsg", BaseCondition.getGroupNameByIndex(listVo.getGroupIndex()) + "error  when set data," + listVo.getList().size());
            e.printStackTrace();
        }

    }

    public MoreRangeVH(@NonNull View itemView, int span, ItemInteract interact, boolean singleSelect) {
        super(itemView);

        this.interact = interact;
        this.spanCount = span;
        this.singleSelect = singleSelect;

        GridLayoutManager manager = new GridLayoutManager(getContext(), span);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        // Cell gaps here are 6 on each axis, against 8 in MoreMultiSelectMultiConditionVH.
        recyclerView.addItemDecoration(Divider.generalGridSpace(span, Utility.dip2px(6), Utility.dip2px(6), false));

        dataSet = new PandoraRealRvDataSet(Pandora.real());
        // Only RangeCondition entries get a cell holder. The callback's int is the tapped cell's
        // adapter position.
        dataSet.registerDVRelation(RangeCondition.class, new MoreRangeItemVH.Creator((groupIndex, selected) -> MoreRangeVH.this.selectRangeItem(groupIndex, selected)));

        RvAdapter2 rvAdapter2 = new RvAdapter2(dataSet, "MoreRangeVH");

        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), rvAdapter2);

        recyclerView.setAdapter(rvAdapter2);
    }

    public RecyclerView recyclerView;

    public TextView titleView;

    /**
     * groupIndex is a position in listVo's list, and -1 from an unbound cell is ignored.
     * Single-select example with three ranges where the first is selected: tapping the second
     * passes true, so all three are cleared and then the second is set, leaving only it selected.
     * Tapping the second again passes false, so nothing is cleared and it alone is unset, leaving
     * none selected.
     */
    private void selectRangeItem(int groupIndex, boolean selected) {
        if (groupIndex < 0) return;

        // A null listVo before the first setData, or a position past the end of the list, throws
        // inside this block. The exception is logged and the listener is not called.
        try {
            if (selected && singleSelect) {
                for (RangeCondition rangeCondition : listVo.getList()) {
                    rangeCondition.setSelected(false);
                }
            }

            listVo.getList().get(groupIndex).setSelected(selected);

            // Redraws every cell, so the cells cleared above also lose their selected background.
            dataSet.notifyChanged();

            if (null != interact) {
                interact.onSelectedChanged(listVo.getGroupIndex(), selected, listVo.getList().get(groupIndex));
            }

        } catch (Exception e) {
            L.e(e);
        }


    }

    @Override
    public void bindViews() {
        super.bindViews();
        // The constructor uses both views right after super, so the layout must contain both ids.
        recyclerView = itemView.findViewById(R.id.filter_rb_recyclerview);
        titleView = itemView.findViewById(R.id.filter_rb_title);
    }


    /**
     * Builds a multi-select instance (singleSelect false) from the same layout as Creator.
     */
    public static final class Creator2 extends ViewHolderCreator {
        public int spanCount;
        public ItemInteract interact;

        @Override
        public AbsViewHolder2<RangeConditionListVo> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_more_filter_rb_list, parent, false);
            return new MoreRangeVH(itemView, spanCount, interact, false);
        }

        public Creator2(ItemInteract interact, int spanCount) {
            this.interact = interact;
            this.spanCount = spanCount;
        }
    }

    /**
     * Builds a single-select instance (singleSelect true); it is otherwise the same as Creator2.
     */
    public static final class Creator extends ViewHolderCreator {
        public int spanCount;
        public ItemInteract interact;

        @Override
        public AbsViewHolder2<RangeConditionListVo> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_more_filter_rb_list, parent, false);
            return new MoreRangeVH(itemView, spanCount, interact, true);
        }

        public Creator(ItemInteract interact, int spanCount) {
            this.interact = interact;
            this.spanCount = spanCount;
        }
    }
}

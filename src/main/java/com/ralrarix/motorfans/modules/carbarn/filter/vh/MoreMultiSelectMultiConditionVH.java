/*
 * Shows one titled group of filter conditions as a grid whose cells are chosen per condition
 * class: IdCondition entries get MoreIdItemVH cells and RangeCondition entries get MoreRangeItemVH
 * cells. setData stores the MultiConditionListVo, sets the title and pushes its list into a
 * Pandora data set bound to a RvAdapter2 on the inner RecyclerView. A cell tap comes back through
 * selectIdItem or selectRangeItem. That method flips the tapped condition's selected flag in the
 * stored list, refreshes the grid and reports the change to the ItemInteract given by Creator.
 * Taps before the first setData are dropped because listVo is still null.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.MultiConditionListVo;
import com.ralrarix.motorfans.modules.global.Divider;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MoreMultiSelectMultiConditionVH extends AbsViewHolder2<MultiConditionListVo> {

    /**
     * Created once in the constructor and refilled on each setData; it holds the conditions shown
     * in the inner grid.
     */
    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    /**
     * Last bound group. The select handlers index into its list, so it must be the same list that
     * setData pushed into dataSet.
     */
    public MultiConditionListVo listVo;

    public int spanCount;

    public interface ItemInteract {
        /**
         * groupIndex is read from the tapped condition itself, not from this holder, so one list
         * can hold conditions of several groups.
         */
        void onSelectedChanged(int groupIndex, boolean selected, BaseCondition baseCondition);
    }

    public ItemInteract interact;

    @Override
    public void setData(MultiConditionListVo listVo) {
        this.listVo = listVo;

        titleView.setText(listVo.getGroupName());

        // Replaces the grid contents with this group's conditions; notifyChanged then redraws the
        // cells.
        Pandora.setData(dataSet.getRealDataSet(), listVo.getList());
        dataSet.notifyChanged();
    }

    public MoreMultiSelectMultiConditionVH(@NonNull View itemView, ItemInteract interact, int span) {
        super(itemView);

        this.spanCount = span;
        this.interact = interact;

        // Lays out span columns per row; for example, with span 4 and eight conditions the grid
        // shows two rows.
        GridLayoutManager manager = new GridLayoutManager(getContext(), span);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        // The same gap value is used on both axes between grid cells.
        recyclerView.addItemDecoration(Divider.generalGridSpace(span, Utility.dip2px(8), Utility.dip2px(8), false));

        dataSet = new PandoraRealRvDataSet(Pandora.real());
        // Each condition class maps to its own cell holder. The first int the callback receives is
        // used as an index into listVo's list.
        dataSet.registerDVRelation(IdCondition.class, new MoreIdItemVH.Creator((groupIndex, selected) -> MoreMultiSelectMultiConditionVH.this.selectIdItem(groupIndex, selected)));
        dataSet.registerDVRelation(RangeCondition.class, new MoreRangeItemVH.Creator((groupIndex, selected) -> MoreMultiSelectMultiConditionVH.this.selectRangeItem(groupIndex, selected)));

        RvAdapter2 rvAdapter2 = new RvAdapter2(dataSet, "MoreMultiIdVH");

        // The binding is made once here; later setData calls only change what the data set holds.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), rvAdapter2);

        recyclerView.setAdapter(rvAdapter2);

    }

    /**
     * Assigned in bindViews, and the constructor uses it right after super(itemView). It has no
     * initializer, so nothing resets it once super returns.
     */
    public RecyclerView recyclerView;

    public TextView titleView;

    /**
     * groupIndex is a position in listVo's list, and a negative value such as RecyclerView's
     * NO_POSITION (-1) is ignored. The list entry is changed in place, so the state survives
     * rebinding and the listener receives the updated condition.
     */
    private void selectIdItem(int groupIndex, boolean selected) {
        if (groupIndex < 0) return;
        if (listVo == null) return;

        listVo.getList().get(groupIndex).setSelected(selected);

        dataSet.notifyChanged();

        if (null != interact) {
            interact.onSelectedChanged(listVo.getList().get(groupIndex).getGroupIndex(), selected, listVo.getList().get(groupIndex));
        }

    }

    /**
     * Runs the same steps as selectIdItem, reached from RangeCondition cells. Only the tapped
     * entry is changed, so several ranges can stay selected at once.
     */
    private void selectRangeItem(int groupIndex, boolean selected) {
        if (groupIndex < 0) return;
        if (listVo == null) return;

        listVo.getList().get(groupIndex).setSelected(selected);

        dataSet.notifyChanged();

        if (null != interact) {
            interact.onSelectedChanged(listVo.getList().get(groupIndex).getGroupIndex(), selected, listVo.getList().get(groupIndex));
        }

    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Both views come from the app_vh_more_filter_rb_list layout, and the constructor needs
        // both of them.
        recyclerView = itemView.findViewById(R.id.filter_rb_recyclerview);
        titleView = itemView.findViewById(R.id.filter_rb_title);
    }

    /**
     * Builds this holder with the stored interact and span count. The layout is inflated against
     * the parent without attaching it, so the parent's layout params apply.
     */
    public static final class Creator extends ViewHolderCreator {
        public int spanCount;
        public ItemInteract interact;

        @Override
        public AbsViewHolder2<MultiConditionListVo> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_more_filter_rb_list, parent, false);
            return new MoreMultiSelectMultiConditionVH(itemView, interact, spanCount);
        }

        public Creator(ItemInteract interact, int spanCount) {
            this.interact = interact;
            this.spanCount = spanCount;
        }
    }
}

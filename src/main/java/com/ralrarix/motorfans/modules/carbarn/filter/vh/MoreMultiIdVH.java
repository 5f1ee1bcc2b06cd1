/*
 * Shows a titled group of filter options as a nested three-column grid of MoreIdItemVH chips, in
 * which any number of options may be selected. setData fills the nested list from the bound
 * IdConditionListVo. A chip tap comes back through onItemSelected, which sets that option's flag
 * in place and refreshes the grid. It then tells ItemInteract the group index, the new state and
 * the item. Options with children are toggled like any other, and no sub-condition dialog is
 * opened.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionListVo;
import com.ralrarix.motorfans.modules.global.Divider;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 * 多选条件组
 *  选项支持多选
 */
@ViewHolder(
        alias = "更多-多选条件组", usage = "CarBarn_Filter_Motor_More *条件选车-更多*", version = 2
)
public class MoreMultiIdVH extends AbsViewHolder2<IdConditionListVo> {
    public ItemInteract interact;

    /**
     * Mutated in place on taps; until setData runs it is null, and taps do nothing.
     */
    public IdConditionListVo groupVo;
    public RecyclerView recyclerView;
    public TextView titleTv;
    public PandoraRealRvDataSet<DataSet.Data> dataSet;

    @Override
    public void setData(IdConditionListVo data) {
        this.groupVo = data;

        titleTv.setText(BaseCondition.getGroupNameByIndex(data.getGroupIndex()));
        try {
            // Errors while filling the nested list are logged with the group name and item count
            // and are not rethrown.
            Pandora.setData(this.dataSet.getRealDataSet(), data.getList());
            this.dataSet.notifyChanged();
        } catch (Exception e) {
            L.e("lmsg",
                    BaseCondition.getGroupNameByIndex(data.getGroupIndex())
                            + "error  when set data," + data.getList().size());
            e.printStackTrace();
        }
    }

    public MoreMultiIdVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // Three columns with 6dp spacing horizontally and vertically.
        recyclerView.addItemDecoration(Divider.generalGridSpace(3, Utility.dip2px(6f), Utility.dip2px(6f), false));

        dataSet = new PandoraRealRvDataSet<>(Pandora.real());

        // Each chip reports taps through this callback with its adapter position.
        dataSet.registerDVRelation(IdCondition.class, new MoreIdItemVH.Creator((position, selected) -> onItemSelected(position, selected)));

        RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter = new RvAdapter2<>(dataSet, "MoreMultiIdVH");

        // Binding is what lets dataSet changes reach the adapter.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);

        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void onItemSelected(int position, boolean selected) {
        // A chip with no adapter position reports -1, and that tap is dropped here.
        if (position < 0) return;
        if (null == this.groupVo) return;

        IdCondition cur = this.groupVo.getList().get(position);
        // No other option is cleared, so selections build up: tapping A and then B leaves both
        // selected, and tapping A again sets it to false.
        cur.setSelected(selected);
        dataSet.notifyChanged();
        if (null != interact) {
            interact.onSelectedChanged(this.groupVo.getGroupIndex(), selected,
                    this.groupVo.getList().get(position));
        }

    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.recyclerView = itemView.findViewById(R.id.filter_rb_recyclerview);
        titleTv = itemView.findViewById(R.id.filter_rb_title);
    }


    public static final class Creator extends ViewHolderCreator {

        public ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<IdConditionListVo> createViewHolder(ViewGroup parent) {
            // Inflated with the parent and attachToRoot false, so the root's layout_* attributes
            // are kept but the view is not attached yet.
            View convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_more_filter_rb_list, parent, false);
            return new MoreMultiIdVH(convertView, interact);
        }
    }

    //选择状态切换的事件通知
    public interface ItemInteract {
        /**
         * item is the option that changed, and selected is its new state.
         */
        void onSelectedChanged(int groupIndex, boolean selected, IdCondition item);
    }

}

/*
 * Shows one titled group of filter options as a nested three-column grid of MoreIdItemVH chips and
 * enforces the group's selection rules. Chip taps come back through the child Creator's callback
 * into onItemSelected. Options without children are toggled there, and exclusive groups clear
 * every option first. Options with children open a MotorFilterBottomDialog, whose result goes
 * through applySubConditions. Each change mutates the bound IdConditionListVo in place, refreshes
 * the nested list and reports to the outer ItemInteract with the group index. Creator builds
 * exclusive groups and Creator2 non-exclusive ones.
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
import com.ralrarix.motorfans.modules.carbarn.filter.MotorFilterBottomDialog;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionListVo;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MoreIdVH extends AbsViewHolder2<IdConditionListVo> {

    public MoreIdVH.ItemInteract interact;

    /**
     * The group currently shown; onItemSelected returns early until setData has set it.
     */
    public IdConditionListVo groupVo;
    public RecyclerView recyclerView;

    public TextView titleTv;

    /**
     * Backs the nested adapter; notifyChanged after each in-place change to the condition objects
     * redraws the chips.
     */
    public PandoraRealRvDataSet<DataSet.Data> dataSet;

    /**
     * True for groups built by Creator and false for those built by Creator2.
     */
    public final boolean exclusive;

    @Override
    public void setData(IdConditionListVo data) {
        this.groupVo = data;

        titleTv.setText(BaseCondition.getGroupNameByIndex(data.getGroupIndex()));
        try {
            // A failure while filling the nested list is logged with the group name and item count
            // and is not rethrown.
            Pandora.setData(this.dataSet.getRealDataSet(), data.getList());
            this.dataSet.notifyChanged();
        } catch (Exception e) {
            L.e("lmsg",
                    BaseCondition.getGroupNameByIndex(data.getGroupIndex())
                            + "error  when set data," + data.getList().size());
            e.printStackTrace();
        }
    }

    public MoreIdVH(View itemView,
                    MoreIdVH.ItemInteract interact, boolean radio) {
        super(itemView);
        this.interact = interact;
        this.exclusive = radio;

        // A nested grid of 3 columns with 6dp spacing both ways; nested scrolling is off, so the
        // outer list handles scrolling.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addItemDecoration(Divider.generalGridSpace(3, Utility.dip2px(6f), Utility.dip2px(6f), false));

        dataSet = new PandoraRealRvDataSet<>(Pandora.real());

        // Every IdCondition in the nested list is drawn by MoreIdItemVH, whose taps reach
        // onItemSelected with the child's position.
        dataSet.registerDVRelation(IdCondition.class, new MoreIdItemVH.Creator((position, selected) -> onItemSelected(position, selected)));

        RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter = new RvAdapter2<>(dataSet, "MoreIdVH");

        // Binding the data set to the adapter is what lets dataSet changes reach the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.recyclerView = itemView.findViewById(R.id.filter_rb_recyclerview);
        titleTv = itemView.findViewById(R.id.filter_rb_title);
    }

    /**
     * The listener is told before the condition's selected flag changes, so it still sees the old
     * flag. The option counts as selected only if at least one sub-condition came back; a null or
     * empty list deselects it.
     */
    public final void applySubConditions(IdCondition condition, List<BaseCondition> subSelected) {
        if (null != interact) {
            interact.onSelectSubConditions(this.groupVo.getGroupIndex(), condition, subSelected);
        }
        condition.setSelected(!Check.isListNullOrEmpty(subSelected));
        dataSet.notifyChanged();
    }

    public final void onItemSelected(int position, boolean selected) {
        if (null == this.groupVo) return;
        IdCondition cur = this.groupVo.getList().get(position);
        // Example for an exclusive group: A is selected and B and C are not, and none has
        // children. Tapping B asks for true, so every option is cleared and then B is set, leaving
        // only B. In a non-exclusive group A and B would both stay selected. Tapping a selected
        // option asks for false and clears only that option.
        if (Check.isListNullOrEmpty(cur.sonList())) {
            //single choose
            if (selected && exclusive) {
                // The loop clears every option in the group, including options with children that
                // hold sub-selections.
                for(IdCondition condition:this.groupVo.getList()){
                    condition.setSelected(false);
                }
            }

            cur.setSelected(selected);
            dataSet.notifyChanged();
            if (null != interact) {
                interact.onSelectedChanged(this.groupVo.getGroupIndex(), selected,
                        this.groupVo.getList().get(position));
            }
        } else {
            // Options with children are not toggled directly; the dialog's result is copied into a
            // new list before it is applied.
            new MotorFilterBottomDialog(getContext(), cur.getDisplayText(),
                    cur.sonList(), subSelected -> applySubConditions(cur, new ArrayList<>(subSelected)), false).show();
        }
    }

    /**
     * Non-exclusive: several options of the group may be selected at once.
     */
    public static final class Creator2 extends ViewHolderCreator {

        public MoreIdVH.ItemInteract interact;

        public Creator2(MoreIdVH.ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<IdConditionListVo> createViewHolder(ViewGroup parent) {
            View convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_more_filter_rb_list, parent, false);
            return new MoreIdVH(convertView, interact, false);
        }
    }

    /**
     * Exclusive: selecting an option without children clears all the others first.
     */
    public static final class Creator extends ViewHolderCreator {

        public MoreIdVH.ItemInteract interact;

        public Creator(MoreIdVH.ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<IdConditionListVo> createViewHolder(ViewGroup parent) {
            View convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_more_filter_rb_list, parent, false);
            return new MoreIdVH(convertView, interact, true);
        }
    }

    //选择状态切换的事件通知
    public interface ItemInteract {
        /**
         * Reported for options without children, with the requested new state.
         */
        void onSelectedChanged(int groupIndex, boolean selected, IdCondition item);

        /**
         * Reported once the sub-condition dialog returns; selected holds the chosen
         * sub-conditions.
         */
        void onSelectSubConditions(int groupIndex, IdCondition item, List<BaseCondition> selected);
    }

}

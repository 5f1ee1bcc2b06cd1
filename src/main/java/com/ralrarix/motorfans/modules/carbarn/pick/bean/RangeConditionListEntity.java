/*
 * Keeps the range options of one filter group and changes their selection flags in place.
 * getListData and getList hand out the same list object, so a flag set through selectItem,
 * unSelectItem or clearData shows in every holder of those conditions.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.carbarn.filter.widget.IBaseFilterData;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionListVo;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The range options of one condition group, as the filter pages list them.
 */
public class RangeConditionListEntity extends ConditionListEntity<RangeCondition>
        implements RangeConditionListVo, IBaseFilterData {

    @BaseCondition.GroupIndex
    public int groupIndex;
    /**
     * Empty by default, so the loops are no-ops for an entity built with the no-argument
     * constructor.
     */
    public List<RangeCondition> list = new ArrayList<>();

    public RangeConditionListEntity() {
    }

    public RangeConditionListEntity(@BaseCondition.GroupIndex int groupIndex, List<RangeCondition> list) {
        this.groupIndex = groupIndex;
        this.list = list;
    }

    @Override
    public List<RangeCondition> getListData() {
        return list;
    }

    @Override
    public List<RangeCondition> getList() {
        return list;
    }

    @Override
    public int getGroupIndex() {
        return groupIndex;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        if (holder != null) {
            holder.setData(this);
        }
    }

    @Override
    public void clearData() {
        for (RangeCondition condition : list) {
            condition.setSelected(false);
        }
    }

    @Override
    public void selectItem(@NonNull BaseCondition vo) {
        for (RangeCondition condition : list) {
            // Matches on group and key together, and every match is selected; vo.key must not be
            // null.
            if (vo.groupIndex == condition.groupIndex && vo.key.equals(condition.getKey())) {
                condition.setSelected(true);
            }
        }
    }

    @Override
    public void unSelectItem(int groupIndex, @NonNull ConditionVO vo) {
        for (RangeCondition condition : list) {
            // Compares against the groupIndex argument, not vo's own group, and each condition's
            // own key must not be null.
            if (condition.groupIndex == groupIndex && condition.key.equals(vo.getKey())) {
                condition.setSelected(false);
            }
        }
    }
}

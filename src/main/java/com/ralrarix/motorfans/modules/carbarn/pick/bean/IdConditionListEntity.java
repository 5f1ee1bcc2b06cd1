/*
 * Holds the id options of one filter group and changes their selection flags in place. getListData
 * and getList both return the same list object, and selectItem, unSelectItem and clearData flip
 * the flag on the IdCondition objects held there, so any view that holds those objects sees the
 * change. Builder turns plain id and name entries into conditions that all carry the builder's
 * group index.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.carbarn.filter.widget.IBaseFilterData;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionListVo;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The id options of one condition group, as the filter pages list them.
 */
public class IdConditionListEntity extends ConditionListEntity<IdCondition>
        implements IdConditionListVo, IBaseFilterData {

    @BaseCondition.GroupIndex
    public int groupIndex;
    /**
     * Starts empty, so the loops below do nothing for an entity made with the no-argument
     * constructor; the two-argument constructor stores the list it is given by reference, not a
     * copy.
     */
    public List<IdCondition> list = new ArrayList<>();

    public IdConditionListEntity() {
    }

    public IdConditionListEntity(@BaseCondition.GroupIndex int groupIndex, List<IdCondition> list) {
        this.groupIndex = groupIndex;
        this.list = list;
    }

    @Override
    public List<IdCondition> getListData() {
        return list;
    }

    @Override
    public List<IdCondition> getList() {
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
        // Resets only the flags; the options themselves stay in the list.
        for (IdCondition condition : list) {
            condition.setSelected(false);
        }
    }

    @Override
    public void selectItem(@NonNull BaseCondition vo) {
        for (IdCondition condition : list) {
            // An option matches only when both group and key agree, so the same key in another
            // group is left alone; every match is selected, not just the first, and vo.key must
            // not be null.
            if (vo.groupIndex == condition.groupIndex && vo.key.equals(condition.getKey())) {
                condition.setSelected(true);
            }
        }
    }

    @Override
    public void unSelectItem(int groupIndex, @NonNull ConditionVO vo) {
        for (IdCondition condition : list) {
            // The group comes from the argument, not from vo, and the condition's own key is the
            // one compared, so each condition in the list needs a non-null key.
            if (condition.groupIndex == groupIndex && condition.key.equals(vo.getKey())) {
                condition.setSelected(false);
            }
        }
    }

    /**
     * One id option as a filter factory lists it; {@link Builder} turns it into an
     * {@link IdCondition} of the builder's group. The icon is a drawable id, 0 when none.
     */
    public static class IdConditionDataEntity {
        public final int id;
        public final String name;
        public final int icon;

        public IdConditionDataEntity(int id, String name) {
            // An icon of 0 marks an entry with no drawable.
            this(id, name, 0);
        }

        public IdConditionDataEntity(int id, String name, int icon) {
            this.id = id;
            this.name = name;
            this.icon = icon;
        }
    }

    public static class Builder {
        private int groupIndex;
        private List<IdConditionDataEntity> list = new ArrayList<>();

        public Builder groupIndex(@BaseCondition.GroupIndex int groupIndex) {
            this.groupIndex = groupIndex;
            return this;
        }

        public Builder list(List<IdConditionDataEntity> list) {
            this.list = list;
            return this;
        }

        public IdConditionListEntity build() {
            List<IdCondition> conditions = new ArrayList<>();
            for (IdConditionDataEntity data : list) {
                // Only group, id and name go into the IdCondition; the entry's icon is not carried
                // over, and the group is whatever groupIndex() set last, 0 if it was never called.
                conditions.add(new IdCondition(groupIndex, data.id, data.name));
            }
            return new IdConditionListEntity(groupIndex, conditions);
        }
    }
}

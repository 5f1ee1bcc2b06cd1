/*
 * Keeps a named group of filter conditions and tracks which ones are selected.
 * MultiConditionListEntity binds itself to a view holder and changes selection by setting flags on
 * the BaseCondition objects in its list. Any other holder of that same list sees those changes.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.carbarn.filter.widget.IBaseFilterData;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.MultiConditionListVo;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public abstract class ConditionListEntity<T extends BaseCondition> {

    public abstract List<T> getListData();

    /**
     * Extends the raw ConditionListEntity type, so getListData returns an untyped List that is the
     * same reference getList returns.
     */
    public static class MultiConditionListEntity extends ConditionListEntity
            implements MultiConditionListVo, IBaseFilterData {
        public List<BaseCondition> list;
        public String groupName;

        public MultiConditionListEntity(List<BaseCondition> list, String groupName) {
            this.list = list;
            this.groupName = groupName;
        }

        @Override
        public List getListData() {
            return list;
        }

        @Override
        public List<BaseCondition> getList() {
            return list;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> dest) {
            dest.setData(this);
        }

        @Override
        public String getGroupName() {
            return groupName;
        }

        @Override
        public void clearData() {
            // Clears the selected flag on every condition, and the list itself and its order stay
            // unchanged.
            for (BaseCondition condition : list) {
                condition.setSelected(false);
            }
        }

        @Override
        public void selectItem(@NonNull BaseCondition vo) {
            for (BaseCondition condition : list) {
                // Marks every entry whose group index and key both match vo, not only the first
                // one. vo.key must be non-null, or equals throws.
                if (vo.groupIndex == condition.groupIndex && vo.key.equals(condition.getKey())) {
                    condition.setSelected(true);
                }
            }
        }

        @Override
        public void unSelectItem(int groupIndex, @NonNull ConditionVO vo) {
            for (BaseCondition condition : list) {
                // Matches on the groupIndex argument rather than a value taken from vo. Here the
                // stored condition's key must be non-null.
                if (condition.groupIndex == groupIndex && condition.key.equals(vo.getKey())) {
                    condition.setSelected(false);
                }
            }
        }

        @Override
        public int getGroupIndex() {
            // The index is the group name's hash, so groups with equal names share an index, and a
            // null groupName throws.
            return groupName.hashCode();
        }
    }
}

/*
 * Wraps one group of range conditions as an adapter item and keeps each entry's selected flag in
 * step with selections made elsewhere. Impl holds the entity, a description string and the
 * reactive view holder bound to it, and setToViewHolder hands the item to whichever holder
 * displays it. Selection changes only touch entries whose key matches, and only when the group
 * index equals the entity's own.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.vo.ConditionListVo

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FilterSingleRangeConditionVO2 : DataSet.Data, IBaseFilterData,ConditionListVo, ReactiveData<FilterSingleRangeConditionVO2> {
    val mData: RangeConditionListEntity
    fun getDescStr(): String?
    fun setDescStr(descStr: String?)
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?){viewHolder?.setData(this)}
    class Impl(override val mData: RangeConditionListEntity,
               private var descStr: String? = null) : FilterSingleRangeConditionVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<FilterSingleRangeConditionVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<FilterSingleRangeConditionVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun getDescStr(): String? = descStr

        override fun setDescStr(descStr: String?) {
            this.descStr = descStr
        }

        /**
         * Deselects every entry; the view holder selects the NO_CHOOSE entry again on its next
         * setData because none is then selected.
         */
        override fun clearData() {
            mData.list.forEach {
                it.setSelected(false)
            }
        }

        override fun getGroupIndex(): Int {
            return mData.groupIndex
        }

        /**
         * Adds a selection without clearing the others, so unlike taps in the holder this can
         * leave several entries selected; a condition from another group is ignored.
         */
        override fun selectItem(condition: BaseCondition) {
            if (condition.getGroupIndex() == mData.groupIndex) {
                mData.list.forEach {
                    if (it.key == condition.key) {
                        it.setSelected(true)
                    }
                }
            }
        }

        override fun unSelectItem(groupIndex: Int, conditionVO: ConditionVO) {
            if (groupIndex == mData.groupIndex) {
                mData.list.forEach {
                    if (it.key == conditionVO.key) {
                        it.setSelected(false)
                    }
                }
            }
        }
    }
}

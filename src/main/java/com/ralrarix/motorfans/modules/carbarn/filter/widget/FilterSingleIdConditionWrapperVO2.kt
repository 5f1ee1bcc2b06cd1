/*
 * Wraps one IdConditionListEntity as a filter group item for the list and lets outside code set or
 * clear selection flags on its conditions. clearData deselects all of them, selectItem marks those
 * matching an IdCondition by id and group, and unSelectItem clears those matching a ConditionVO by
 * key and group. descStr is written by FilterSingleIdConditionWrapperVH when it rebuilds the
 * description. Impl keeps at most one bound reactive holder.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.vo.ConditionListVo

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FilterSingleIdConditionWrapperVO2 : DataSet.Data, IBaseFilterData, ConditionListVo, ReactiveData<FilterSingleIdConditionWrapperVO2> {
    val mData: IdConditionListEntity

    /**
     * Null or empty means the holder hides its description line.
     */
    var descStr: String?

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(
            override val mData: IdConditionListEntity,
            override var descStr: String? = null) : FilterSingleIdConditionWrapperVO2 {

        private var holder: IReactiveViewHolder<FilterSingleIdConditionWrapperVO2>? = null


        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<FilterSingleIdConditionWrapperVO2>?) {
            this.holder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.holder = null
        }

        /**
         * Clears the flags on the entity's own list; any row already showing them changes only
         * when the holder rebinds or refreshes.
         */
        override fun clearData() {
            mData.list.forEach {
                it.setSelected(false)
            }
        }

        /**
         * Taken from the wrapped entity.
         */
        override fun getGroupIndex(): Int = mData.groupIndex

        /**
         * A condition that is not an IdCondition changes nothing, and other selected entries are
         * left as they are, so several can end up selected.
         */
        override fun selectItem(condition: BaseCondition) {
            this.mData.list.forEach {
                (condition as? IdCondition)?.let { that ->
                    if (it.id == that.id && it.groupIndex == that.groupIndex) {
                        it.setSelected(true)
                    }
                }
            }
        }

        /**
         * Matching uses the key and groupIndex of conditionVO; every matching entry is deselected.
         */
        override fun unSelectItem(groupIndex: Int, conditionVO: ConditionVO) {
            this.mData.list.forEach {
                if (it.key == conditionVO.key && it.groupIndex == conditionVO.groupIndex) {
                    it.setSelected(false)
                }

            }
        }
    }

}

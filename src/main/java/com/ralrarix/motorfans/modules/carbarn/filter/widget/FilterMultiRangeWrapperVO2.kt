/*
 * Wraps one RangeConditionListEntity so it can be used as an item in a list. When bound, the item
 * passes itself to its view holder. Impl keeps selection state directly on the entity's conditions
 * by changing their isSelected flags. selectItem and unSelectItem act only when the given group
 * index equals mData.groupIndex, and then match conditions by key. clearData unselects every
 * condition in the list.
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

interface FilterMultiRangeWrapperVO2 : DataSet.Data, ReactiveData<FilterMultiRangeWrapperVO2>, ConditionListVo, IBaseFilterData{
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
    val mData: RangeConditionListEntity

    class Impl(override val mData: RangeConditionListEntity) : FilterMultiRangeWrapperVO2 {
       /**
        * Set by bindReactiveVh and reset to null by unbindReactiveVh.
        */
       private var reactiveVh: IReactiveViewHolder<FilterMultiRangeWrapperVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<FilterMultiRangeWrapperVO2>?) {
            this.reactiveVh = reactiveVh

        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun selectItem(condition: BaseCondition) {
            // Every entry whose key equals the condition's key is selected, so duplicate keys are
            // all marked. A condition from another group changes nothing.
            if(condition.groupIndex == this.mData.groupIndex)  mData.list.forEach {
                if(it.key == condition.key) it.isSelected = true
            }
        }

        override fun unSelectItem(i: Int, conditionVO: ConditionVO) {
            // Here i is compared with the group index; it is not a position in the list.
            if(i == this.mData.groupIndex)  mData.list.forEach {
                if(it.key == conditionVO.key) it.isSelected = false
            }
        }

        override fun clearData() {
            mData.list.forEach {
                it.isSelected = false
            }
        }

        override fun getGroupIndex(): Int {
           return mData.groupIndex
        }
    }
}

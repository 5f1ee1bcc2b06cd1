/*
 * Holds a list of range conditions plus the one range currently chosen, and serves as the data
 * item for a reactive filter row. A bound reactive view holder is stored so that property changes
 * from the internal observable reach it; binding and unbinding only swap that reference. Selection
 * is tied to group index 16: selectItem and unSelectItem ignore other groups, while clearData
 * resets every list item and the choice whatever the group.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.ConditionListVo

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FilterMotorPowerContainerVO2 : DataSet.Data, ReactiveData<FilterMotorPowerContainerVO2>,
        IBaseFilterData, ConditionListVo {
    val list: ArrayList<RangeCondition>

    var selectCondition: RangeCondition?


    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data?>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val list: ArrayList<RangeCondition>) : FilterMotorPowerContainerVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<FilterMotorPowerContainerVO2>? = null
        override var selectCondition: RangeCondition? = null

        /**
         * The callback passes the observable itself when the sender is null, and always passes
         * this Impl as the data, so the bound holder gets a non-null sender.
         */
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<FilterMotorPowerContainerVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override fun getGroupIndex(): Int = 16


        /**
         * The safe cast means a group-16 condition that is not a RangeCondition sets the choice to
         * null instead of throwing. Only selectCondition changes here; the selected flags of list
         * items are left as they are.
         */
        override fun selectItem(condition: BaseCondition) {
            if (condition.getGroupIndex() == 16) {
                this.selectCondition = condition as? RangeCondition
            }
        }

        /**
         * Every list item with a matching key is cleared, so duplicate keys are all cleared. The
         * choice is dropped even when no key matched.
         */
        override fun unSelectItem(groupIndex: Int, conditionVO: ConditionVO) {
            if (groupIndex == 16) {
                list.forEach {
                    if (it.getKey() == conditionVO.getKey()) {
                        it.selected = false
                    }
                }
                this.selectCondition = null
            }
        }

        override fun clearData() {
            list.forEach {
                it.selected = false
            }
            this.selectCondition = null
        }
    }
}

/*
 * Holds the battery-capacity range options of a filter list item and tracks which one is selected,
 * as reactive data for the pandora recycler view. The selection lives in selectCondition alongside
 * each option's isSelected flag, and selectItem and unSelectItem act only on group index 97, the
 * value getGroupIndex returns. A private BaseObservable forwards property changes to whichever
 * reactive view holder was last bound.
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

interface FilterBatteryCapacityVO2 : DataSet.Data, ReactiveData<FilterBatteryCapacityVO2>,IBaseFilterData,ConditionListVo{

    val list: ArrayList<RangeCondition>
    var selectCondition: RangeCondition?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Hands this object itself to the holder as its data; a null holder does nothing.
        holder?.setData(this)
    }

    class Impl(override val list: ArrayList<RangeCondition>) : FilterBatteryCapacityVO2 {

        /**
         * Null means no range is chosen; selectItem sets it, clearData and unSelectItem reset it.
         */
        override var selectCondition: RangeCondition? = null
        private var reactiveViewHolder: IReactiveViewHolder<FilterBatteryCapacityVO2>? = null

        private val observable: BaseObservable = BaseObservable().also {
            it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Uses the observable itself when sender is null; nothing happens while no
                    // holder is bound.
                    reactiveViewHolder?.onPropertyChanged(sender ?: it, this@Impl, propertyId)
                }
            })
        }

        // Group index of the battery capacity filter
        override fun getGroupIndex(): Int {
            return 97
        }

        override fun clearData() {
            // Resets every option's flag as well as the selection.
            list.forEach {
                it.isSelected = false
            }
            selectCondition = null
        }

        override fun selectItem(condition: BaseCondition) {
            when (condition.groupIndex) {
                97 -> {
                    // The safe cast turns a group-97 condition that is not a RangeCondition into
                    // null, clearing the selection; the list flags are left untouched.
                    selectCondition = condition as? RangeCondition
                }
            }
        }

        override fun unSelectItem(groupIndex: Int, conditionVO: ConditionVO) {
            when (groupIndex) {
                97 -> {
                    list.forEach {
                        // Every option with a matching key is unflagged, and the selection is
                        // cleared even if none matched.
                        if (it.key == conditionVO.getKey()) {
                            it.isSelected = false
                        }
                    }
                    selectCondition = null
                }

            }
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<FilterBatteryCapacityVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }

}

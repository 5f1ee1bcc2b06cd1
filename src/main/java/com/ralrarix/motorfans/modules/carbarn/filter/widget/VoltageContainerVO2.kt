/*
 * Keeps the range conditions of one filter group together with the one currently picked, and lets
 * a bound view holder react to property changes. Impl relays every change event from its private
 * BaseObservable to the reactive view holder set by bindReactiveVh, until unbindReactiveVh clears
 * it. Selection works only within this group: selectItem and unSelectItem ignore any group index
 * other than getGroupIndex().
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

interface VoltageContainerVO2 : DataSet.Data, ReactiveData<VoltageContainerVO2>, IBaseFilterData, ConditionListVo {

    val list: ArrayList<RangeCondition>

    var selectCondition: RangeCondition?

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val list: ArrayList<RangeCondition>) : VoltageContainerVO2 {

        private val observable = BaseObservable()
        private var reactiveViewHolder: IReactiveViewHolder<VoltageContainerVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    // When the callback receives a null observable, the Impl's own observable is
                    // passed instead, so the view holder never receives null in that argument.
                    reactiveViewHolder?.onPropertyChanged(observable
                            ?: this@Impl.observable, this@Impl, propertyId)
                }
            })

        }

        override var selectCondition: RangeCondition? =null
        /**
         * Only one view holder is held at a time; binding another one replaces the previous one.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<VoltageContainerVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        /**
         * Resets the selected flag on every item in list and drops the current selection.
         */
        override fun clearData() {
            list.forEach {
                it.selected = false
            }
            selectCondition = null
        }

        // 电压筛选条件所在分组
        override fun getGroupIndex(): Int = 14

        override fun selectItem(condition: BaseCondition) {
            // A condition from another group is ignored, while a condition of this group that is
            // not a RangeCondition sets the selection to null through the as? cast.
            if (condition.groupIndex == groupIndex) {
                this.selectCondition = condition as? RangeCondition
            }
        }

        override fun unSelectItem(groupIndex: Int, conditionVO: ConditionVO) {
            if (groupIndex == this.groupIndex) {
                // Every entry whose key equals the given key is unselected, and the selection is
                // cleared even when no key matched.
                list.forEach {
                    if (it.key == conditionVO.key) {
                        it.selected = false
                    }
                }
                selectCondition = null
            }
        }

    }
}

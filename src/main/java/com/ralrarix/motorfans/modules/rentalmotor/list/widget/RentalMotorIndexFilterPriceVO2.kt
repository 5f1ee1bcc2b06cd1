/*
 * Holds the price-range filter group. Impl keeps the offered range conditions and at most one
 * selected condition, which the filter code sets through selectItem and clears through
 * unSelectItem or clearData. Any change reported by Impl's observable is passed on to the single
 * view holder bound through bindReactiveVh, with Impl itself as the item.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.filter.widget.IBaseFilterData
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.ConditionListVo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RentalMotorIndexFilterPriceVO2 :
    DataSet.Data,
    ReactiveData<RentalMotorIndexFilterPriceVO2>,
    ConditionListVo, IBaseFilterData {

    val list: ArrayList<RangeCondition>
    var selectCondition: RangeCondition?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped; otherwise the holder receives this item itself.
        holder?.setData(this)
    }

    class Impl(override val list: ArrayList<RangeCondition>) :
        RentalMotorIndexFilterPriceVO2 {

        val observable: BaseObservable = BaseObservable()
        override var selectCondition: RangeCondition? = null
        /**
         * Binding a new holder replaces the previous one, and after unbinding, change events reach
         * no holder.
         */
        private var reactiveVh: IReactiveViewHolder<RentalMotorIndexFilterPriceVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun selectItem(bean: BaseCondition) {
            if (bean is RangeCondition) {
                // Only conditions from this group (index 30) are kept; for example, a range
                // condition from group 5 is ignored and the previous selection stays.
                if (bean.groupIndex == groupIndex) {
                    selectCondition = bean
                }
            }
        }

        override fun getGroupIndex(): Int = 30

        override fun unSelectItem(groupIndex: Int, condition: ConditionVO) {
            // Both arguments are ignored, so any call clears the single selection.
            selectCondition = null
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<RentalMotorIndexFilterPriceVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        override fun clearData() {
            selectCondition = null
        }
    }
}

/*
 * Defines the list item for one merchant on the coupon screen, together with a selectable flag.
 * When the item is shown it pushes itself into a view holder. The Impl keeps a reference to the
 * bound reactive holder so that changing selected redraws that holder's selection state at once.
 */
package com.ralrarix.motorfans.cars.driving.school.getCoupon

import com.ralrarix.motorfans.cars.vo.Agency
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingSchoolGetCouponMerchantItemVO: DataSet.Data, ReactiveData<DrivingSchoolGetCouponMerchantItemVO> {
    val merchant: Agency
    var selected:Boolean

    /**
     * The item passes itself to the holder, which then fills in the row from the merchant.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val merchant: Agency):DrivingSchoolGetCouponMerchantItemVO{
        override var selected:Boolean = false
            set(value) {
                field = value
                // Each assignment notifies the bound holder with property id 1, even if the value
                // is unchanged.
                reactiveViewHolder?.onPropertyChanged(null, this, 1)
            }
        /**
         * This is null while no holder is bound; changes to selected are then only stored and get
         * shown on the next setData.
         */
        private var reactiveViewHolder: IReactiveViewHolder<DrivingSchoolGetCouponMerchantItemVO>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<DrivingSchoolGetCouponMerchantItemVO>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}

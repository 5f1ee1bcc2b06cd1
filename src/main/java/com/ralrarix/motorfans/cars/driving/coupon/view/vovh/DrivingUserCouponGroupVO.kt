/*
 * Wraps a DrivingUserCoupon as list data with an expand flag, and pushes each change of that flag
 * to whichever reactive view holder is currently bound to it.
 */
package com.ralrarix.motorfans.cars.driving.coupon.view.vovh

import com.ralrarix.motorfans.cars.driving.coupon.DrivingUserCoupon
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingUserCouponGroupVO : DataSet.Data, ReactiveData<DrivingUserCouponGroupVO> {
    val bean: DrivingUserCoupon
    var expand: Boolean
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        @Suppress("UNCHECKED_CAST")
        holder?.setData(this)
    }

    class Impl(override val bean: DrivingUserCoupon) : DrivingUserCouponGroupVO {
        private var reactiveVh: IReactiveViewHolder<DrivingUserCouponGroupVO>? = null
        override var expand: Boolean = false
            set(value) {
                field = value
                // This fires on every assignment, even when the value is unchanged, and only while
                // a holder is bound; with no holder bound, the new value is just stored.
                reactiveVh?.onPropertyChanged(null, this, 0)
            }

        override fun bindReactiveVh(vh: IReactiveViewHolder<DrivingUserCouponGroupVO>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

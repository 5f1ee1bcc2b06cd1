/*
 * Wraps a DrivingUserCouponItem as list data for the coupon item view holder. It keeps a reference
 * to a bound reactive view holder, but it has no mutable state, so it never notifies that holder.
 */
package com.ralrarix.motorfans.cars.driving.coupon.view.vovh

import com.ralrarix.motorfans.cars.driving.coupon.DrivingUserCouponItem
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingUserCouponItemVO : DataSet.Data, ReactiveData<DrivingUserCouponItemVO> {
    val bean: DrivingUserCouponItem
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        @Suppress("UNCHECKED_CAST")
        holder?.setData(this)
    }

    class Impl(override val bean: DrivingUserCouponItem) : DrivingUserCouponItemVO {
        /**
         * This holds the holder set by bindReactiveVh until unbindReactiveVh clears it; nothing in
         * this class reads it.
         */
        private var reactiveVh: IReactiveViewHolder<DrivingUserCouponItemVO>? = null
        override fun bindReactiveVh(vh: IReactiveViewHolder<DrivingUserCouponItemVO>?) {
            reactiveVh = vh
        }
        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

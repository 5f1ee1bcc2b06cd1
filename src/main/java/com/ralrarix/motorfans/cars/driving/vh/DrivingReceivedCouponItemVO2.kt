/*
 * Defines the value object a coupon row binds to. It wraps one ExamEnrollType and passes itself to
 * any non-null holder in setToViewHolder. Impl only keeps or clears a reference to its reactive
 * holder.
 */
package com.ralrarix.motorfans.cars.driving.vh

import com.ralrarix.motorfans.rn.dto.ExamEnrollType
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingReceivedCouponItemVO2 : DataSet.Data,
        ReactiveData<DrivingReceivedCouponItemVO2> {

    val item: ExamEnrollType

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (null != holder) {
            holder.setData(this)
        }
    }

    /*双向绑定*/
    class Impl(override val item: ExamEnrollType) : DrivingReceivedCouponItemVO2 {

        var reactiveVh: IReactiveViewHolder<DrivingReceivedCouponItemVO2>? = null

        /**
         * Each bind overwrites the reference, so only the latest holder is kept until
         * unbindReactiveVh clears it.
         */
        override fun bindReactiveVh(vh: IReactiveViewHolder<DrivingReceivedCouponItemVO2>?) {
            reactiveVh = vh;
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

package com.ralrarix.motorfans.cars.driving.vh

import com.ralrarix.motorfans.rn.dto.DrivingServiceTypeVo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * One service of a driving class in the coupon dialog: its title and description.
 */
interface DrivingClassCouponTagVO2 : DataSet.Data {

    fun getItem(): DrivingServiceTypeVo

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val item: DrivingServiceTypeVo) : DrivingClassCouponTagVO2 {
        override fun getItem(): DrivingServiceTypeVo = item
    }
}

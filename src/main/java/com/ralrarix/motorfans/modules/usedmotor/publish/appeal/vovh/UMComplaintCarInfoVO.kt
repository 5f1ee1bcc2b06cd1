package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh

import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * The used-motor post an image complaint is about: cover, title and price.
 */
interface UMComplaintCarInfoVO : DataSet.Data {

    val entity: UsedMotorDetailEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val entity: UsedMotorDetailEntity) : UMComplaintCarInfoVO
}

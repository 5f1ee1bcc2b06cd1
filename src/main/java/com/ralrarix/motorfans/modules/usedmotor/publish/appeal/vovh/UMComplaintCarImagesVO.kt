package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh

import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.entity.base.ImageInfo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * The pictures found similar to the post's (UsedMotorDetailEntity.similarImages), which the
 * seller appeals against.
 */
interface UMComplaintCarImagesVO : DataSet.Data {

    val entity: UsedMotorDetailEntity

    val images: List<ImageInfo>
        get() = entity.similarImages ?: emptyList()

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val entity: UsedMotorDetailEntity) : UMComplaintCarImagesVO
}

/*
 * Wraps one school entry as a banner row. Its images are computed from the entry's imgUrls on
 * every read, with null entries dropped and a missing list read as empty. The Impl keeps at most
 * one reactive holder, replaced on each bind and cleared on unbind.
 */
package com.ralrarix.motorfans.cars.driving.vh

import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * The picture banner at the top of a driving school's detail; the pictures are the school's
 * imgUrls.
 */
interface DrivingDetailBannerVO2 : DataSet.Data, ReactiveData<DrivingDetailBannerVO2> {

    val itemInfo: ExamEnrollDTO

    val images: List<String>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val itemInfo: ExamEnrollDTO) : DrivingDetailBannerVO2 {
        private var reactiveVh: IReactiveViewHolder<DrivingDetailBannerVO2>? = null

        /**
         * Recomputed on each access rather than stored.
         */
        override val images: List<String>
            get() = itemInfo.imgUrls?.filterNotNull() ?: emptyList()

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<DrivingDetailBannerVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

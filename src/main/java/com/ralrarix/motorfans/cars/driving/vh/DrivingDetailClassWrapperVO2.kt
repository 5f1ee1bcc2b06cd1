/*
 * Carries one ExamEnrollDTO to a wrapper row, whose holder expands the DTO's types into nested
 * class rows. So this type only has to hand itself to the holder through setToViewHolder and
 * expose the DTO unchanged.
 */
package com.ralrarix.motorfans.cars.driving.vh

import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingDetailClassWrapperVO2 : DataSet.Data, ReactiveData<DrivingDetailClassWrapperVO2> {
    fun getItemInfo(): ExamEnrollDTO
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Keeps the DTO as given, and getItemInfo returns that same instance.
     */
    class Impl(private val itemInfo: ExamEnrollDTO) : DrivingDetailClassWrapperVO2 {
        override fun getItemInfo(): ExamEnrollDTO {
            return itemInfo
        }

        private var reactiveHolder: IReactiveViewHolder<DrivingDetailClassWrapperVO2>? = null
        override fun bindReactiveVh(reactiveHolder: IReactiveViewHolder<DrivingDetailClassWrapperVO2>?) {
            this.reactiveHolder = reactiveHolder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

    }
}

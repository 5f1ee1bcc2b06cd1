package com.ralrarix.motorfans.cars.driving.vh

import com.ralrarix.motorfans.rn.dto.ExamEnrollType
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * One row of a driving class's description: the class's type and name, what it contains and how
 * long it is valid.
 */
interface DrivingDetailClassDescVO2 : DataSet.Data {

    fun getItem(): ExamEnrollType

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val item: ExamEnrollType) : DrivingDetailClassDescVO2 {
        override fun getItem(): ExamEnrollType = item
    }
}

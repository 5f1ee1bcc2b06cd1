/*
 * Wraps a non-null ExamEnrollType as list data for the Pandora adapter, which
 * DrivingSchoolTypeViewHolder reads back through getItem. Impl keeps the reactive view holder from
 * bindReactiveVh until unbindReactiveVh clears it. setToViewHolder passes the object to the
 * holder's setData and ignores a null holder.
 */
package com.ralrarix.motorfans.cars.driving.vh

import com.ralrarix.motorfans.rn.dto.ExamEnrollType

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingSchoolTypeVO2 : DataSet.Data, ReactiveData<DrivingSchoolTypeVO2> {


    /**
     * Non-null, unlike DrivingSchoolTagVO2.getItem, so callers use the result without null checks.
     */
    fun getItem(): ExamEnrollType

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl constructor(
            private val item: ExamEnrollType
    ) : DrivingSchoolTypeVO2 {
        private var reactiveVh: IReactiveViewHolder<DrivingSchoolTypeVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<DrivingSchoolTypeVO2>?) {
            reactiveVh = viewHolder
        }

        override fun getItem(): ExamEnrollType {
            return item
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

}

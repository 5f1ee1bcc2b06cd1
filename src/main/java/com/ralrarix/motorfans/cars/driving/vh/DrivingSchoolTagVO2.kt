/*
 * Wraps a nullable DrivingServiceTypeVo as list data for the Pandora adapter, together with a
 * mutable displayTagIV flag that DrivingSchoolTagViewHolder reads to choose between showing an
 * image and showing the item's title text.
 */
package com.ralrarix.motorfans.cars.driving.vh

import com.ralrarix.motorfans.rn.dto.DrivingServiceTypeVo

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingSchoolTagVO2 : DataSet.Data, ReactiveData<DrivingSchoolTagVO2> {


    fun getItem(): DrivingServiceTypeVo?

    var displayTagIV: Boolean

    /**
     * Default for every implementation: passes this object to the holder's setData, and does
     * nothing when the holder is null.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl constructor(
            private val item: DrivingServiceTypeVo?,
            override var displayTagIV: Boolean = false
    ) : DrivingSchoolTagVO2 {
        /**
         * Holds the view holder from the latest bindReactiveVh call until unbindReactiveVh sets it
         * back to null.
         */
        private var reactiveVh: IReactiveViewHolder<DrivingSchoolTagVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<DrivingSchoolTagVO2>?) {
            reactiveVh = viewHolder
        }

        override fun getItem(): DrivingServiceTypeVo? {
            return item
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

}

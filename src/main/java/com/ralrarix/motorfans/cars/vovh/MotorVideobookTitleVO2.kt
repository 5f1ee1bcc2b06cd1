/*
 * Supplies a title row for the list data set: the row passes itself to its view holder, and Impl
 * serves its mutable name as title.
 */
package com.ralrarix.motorfans.cars.vovh

import java.io.Serializable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface MotorVideobookTitleVO2:DataSet.Data{

    val title:String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(var name:String):MotorVideobookTitleVO2, Serializable {
        override val title: String
            get() = name
    }
}

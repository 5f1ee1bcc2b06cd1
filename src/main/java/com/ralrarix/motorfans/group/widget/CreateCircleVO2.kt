/*
 * Gives the create circle row a circle name and its first character; the first character is an
 * empty string when the name is blank.
 */
package com.ralrarix.motorfans.group.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface CreateCircleVO2:DataSet.Data {
    fun getCircleName():String
    fun getNameFirstString():String

    class Impl(val name:String):CreateCircleVO2{

        override fun getCircleName(): String =name
        override fun getNameFirstString(): String {
            if (name.isBlank()){
                return ""
            }
            // A name with leading spaces, such as " Moto", is not blank, so this returns the
            // space.
            return name.substring(0,1)
        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}

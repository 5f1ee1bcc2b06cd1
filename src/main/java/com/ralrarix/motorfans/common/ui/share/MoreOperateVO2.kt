/*
 * Describes one entry in a more-operations list as a name, an image resource id and a click
 * listener. setToViewHolder hands the item itself to the holder, and Impl simply stores the three
 * values.
 */
package com.ralrarix.motorfans.common.ui.share

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface MoreOperateVO2: DataSet.Data {
    fun getName():String
    fun getImg():Int
    fun getListener(): More.ActionClickListener

    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(name:String,
               img:Int,
               listener: More.ActionClickListener ):MoreOperateVO2{
        private val name:String = name
        private val img:Int = img
        private val listener:More.ActionClickListener = listener

        override fun getName(): String {
            return name
        }

        override fun getImg(): Int {
            return img
        }

        override fun getListener(): More.ActionClickListener {
            return listener
        }
    }
}

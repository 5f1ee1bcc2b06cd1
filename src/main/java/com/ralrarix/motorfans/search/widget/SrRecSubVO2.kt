/*
 * Models a list row that carries an id, a name and a type, and passes itself to the view holder it
 * is bound to.
 */
package com.ralrarix.motorfans.search.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SrRecSubVO2: DataSet.Data {

    fun id():String
    val name: String
    fun type():String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        nameRec: String,
        private val id:String,
        private val type:String): SrRecSubVO2{

        /**
         * nameRec is copied once at construction, and name never changes after that.
         */
        override val name: String = nameRec

        override fun id(): String = id

        override fun type(): String = type

    }
}

/*
 * Describes one category row: its titles, its part id and its product list. setToViewHolder hands
 * the item itself to whatever holder it is given and ignores a null holder. Impl only keeps or
 * drops a reference to the reactive holder it is bound to.
 */
package com.zennerel.emotofine.refit.parts.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PartsCategoryVO : ReactiveData<PartsCategoryVO>, DataSet.Data {
    val title: String
    val subtitle: String
    val partId: String
    val productList: List<PartsProductVO>

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val title: String, override val subtitle: String,override val partId: String,
               override val productList: List<PartsProductVO>) : PartsCategoryVO {
        /**
         * Holder reference, set on bind and cleared on unbind.
         */
        private var vh: IReactiveViewHolder<PartsCategoryVO>? = null
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PartsCategoryVO>?) {
            this.vh = viewHolder
        }

        override fun unbindReactiveVh() {
            vh = null
        }
    }
}

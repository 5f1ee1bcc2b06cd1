/*
 * A data-less "more history" list row: the default setToViewHolder passes the item itself to the
 * holder, and Impl does nothing but keep or drop the reactive holder that the list binds to it.
 */
package com.ralrarix.motorfans.map.nav.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * The "more history" row under the address history of the navigation page. It holds no data.
 */
interface NAVAddressMoreHistoryItemVO : DataSet.Data, ReactiveData<NAVAddressMoreHistoryItemVO> {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // The holder receives the item itself, as there is nothing to copy; a null holder is
        // skipped.
        holder?.setData(this)
    }

    class Impl : NAVAddressMoreHistoryItemVO {
        private var reactiveVh: IReactiveViewHolder<NAVAddressMoreHistoryItemVO>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<NAVAddressMoreHistoryItemVO>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}

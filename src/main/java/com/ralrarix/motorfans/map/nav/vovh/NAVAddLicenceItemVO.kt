/*
 * A data-less "add licence" list row: the default setToViewHolder hands the item itself to the
 * holder, and Impl only keeps or drops the reactive holder that the list binds to it.
 */
package com.ralrarix.motorfans.map.nav.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * The "add a licence" row of the navigation page. It holds no data.
 */
interface NAVAddLicenceItemVO : DataSet.Data, ReactiveData<NAVAddLicenceItemVO> {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // There are no fields to copy, so the holder gets the item itself; a null holder is
        // skipped.
        holder?.setData(this)
    }

    class Impl : NAVAddLicenceItemVO {
        private var reactiveVh: IReactiveViewHolder<NAVAddLicenceItemVO>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<NAVAddLicenceItemVO>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}

/*
 * Wraps a ChosenBrandEntity as a list item that binds itself to a view holder, keeps one reactive
 * holder and feeds itself to a CtrDataHandlers. Impl keeps the holder passed to bindReactiveVh
 * until unbindReactiveVh clears it. Unlike the after-sale item, it has no observable to send
 * changes through.
 */
package com.ralrarix.motorfans.modules.mall.vh

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.api.mall.dto.ChosenBrandEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ChosenBrandNewVO2 : DataSet.Data, ReactiveData<ChosenBrandNewVO2>,CtrConvert2 {
    /**
     * This is mutable, and the holder reads it only in setData, so a new entity shows only after
     * the item is bound again.
     */
    var chosenBrandEntity: ChosenBrandEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override var chosenBrandEntity: ChosenBrandEntity) : ChosenBrandNewVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<ChosenBrandNewVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<ChosenBrandNewVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun convert(handler: CtrDataHandlers) {
            // Passes the Impl class, not the interface, to handle together with this item.
            handler.handle(Impl::class.java, this)
        }

        override fun convertCtr(): CtrBuilder {
            return super.convertCtr()
        }
    }
}

/*
 * Wraps a mall item as list data that the adapter can bind, track reactively and report for
 * click-through statistics. setToViewHolder passes the object itself to the holder. Impl keeps the
 * item and the currently bound reactive holder, and unbindReactiveVh clears that holder.
 */
package com.ralrarix.motorfans.modules.mall.main

import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallRankingItemVO2 : DataSet.Data, ReactiveData<MallRankingItemVO2>, CtrConvert2 {

    fun getItem(): MallItemEntity

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(private val item: MallItemEntity) : MallRankingItemVO2 {
        private var reactiveVh: IReactiveViewHolder<MallRankingItemVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MallRankingItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun getItem(): MallItemEntity {
            return item
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        override fun convert(handler: CtrDataHandlers) {
            // Reports itself under the Impl class key, so handlers match on that type.
            handler.handle(Impl::class.java, this)

        }
    }
}

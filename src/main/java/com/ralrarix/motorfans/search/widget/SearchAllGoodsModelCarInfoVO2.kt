/*
 * Defines the view object for a car-model search row, which wraps a nullable CarModelInfoEntity.
 * setToViewHolder passes the VO to the holder's setData. As a CtrConvert2, convert hands the VO to
 * a CtrDataHandlers keyed by the concrete class. Unlike the content-station VO, there is no
 * observable here, so the bound holder is only stored and cleared.
 */
package com.ralrarix.motorfans.search.widget

import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SearchAllGoodsModelCarInfoVO2 : DataSet.Data, ReactiveData<SearchAllGoodsModelCarInfoVO2>, CtrConvert2 {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    val goodsModel: CarModelInfoEntity?

    class Impl(override val goodsModel: CarModelInfoEntity?) : SearchAllGoodsModelCarInfoVO2 {

        private var reactiveVh: IReactiveViewHolder<SearchAllGoodsModelCarInfoVO2>? = null

        override fun convert(handler: CtrDataHandlers) {
            // Passes Impl::class.java rather than the interface type, so handlers are looked up by
            // the concrete class.
            handler.handle(Impl::class.java, this)
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SearchAllGoodsModelCarInfoVO2>?) {
            // Only one holder is kept; binding again replaces it, and unbindReactiveVh clears it.
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}

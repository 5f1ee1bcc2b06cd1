/*
 * Carries one deal record as a recycler list entry. setToViewHolder hands this object to the
 * holder's setData, and the bind and unbind methods keep or clear one reactive holder reference.
 */
package com.ralrarix.motorfans.cars.deal.widget

import com.ralrarix.motorfans.cars.bean.DealRecordInfoEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DealDetailPriceItemVO2 : DataSet.Data, ReactiveData<DealDetailPriceItemVO2> {

    val info: DealRecordInfoEntity

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(
        override val info: DealRecordInfoEntity
    ) : DealDetailPriceItemVO2 {

        /**
         * Only the most recent holder is kept; it is null before the first bind and after unbind.
         */
        private var mReactiveViewHolder: IReactiveViewHolder<DealDetailPriceItemVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<DealDetailPriceItemVO2>?) {
            mReactiveViewHolder = vh
        }

        override fun unbindReactiveVh() {
            mReactiveViewHolder = null
        }

    }

}

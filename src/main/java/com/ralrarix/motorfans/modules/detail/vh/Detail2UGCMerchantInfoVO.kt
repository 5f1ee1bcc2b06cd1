/*
 * Defines the data item for the merchant info row, carrying one UGCMerchant. When the list hands
 * it a holder, it passes itself to that holder's setData. Impl keeps the reactive holder that was
 * last bound and clears it on unbind.
 */
package com.ralrarix.motorfans.modules.detail.vh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * @see Detail2UGCMerchantInfoVHCreator
 *
 */
interface Detail2UGCMerchantInfoVO : DataSet.Data, ReactiveData<Detail2UGCMerchantInfoVO> {
    /**
     * A null holder is skipped without any effect.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (holder != null) {
            holder.setData(this)
        }
    }

    val ugcMerchant: UGCMerchant

    class Impl(override val ugcMerchant: UGCMerchant) : Detail2UGCMerchantInfoVO {
        private var reactiveVh: IReactiveViewHolder<Detail2UGCMerchantInfoVO>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<Detail2UGCMerchantInfoVO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}

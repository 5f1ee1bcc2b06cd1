/*
 * Item for a transfer-risk chat row that carries only the target URL and, through the interface
 * default, hands itself to the holder the list passes. Impl stores the bound reactive holder but
 * never notifies it.
 */
package com.ralrarix.motorfans.message.vh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ChatMessageTransferRiskVO2 : DataSet.Data, ReactiveData<ChatMessageTransferRiskVO2> {

    fun getTargetUrl(): String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val url: String) : ChatMessageTransferRiskVO2 {

        private var reactiveVh: IReactiveViewHolder<ChatMessageTransferRiskVO2>? = null

        override fun getTargetUrl() = url

        override fun bindReactiveVh(vh: IReactiveViewHolder<ChatMessageTransferRiskVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

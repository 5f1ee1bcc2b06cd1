/*
 * Wraps one AdInfoBean as a pandora data-set item that is also reactive data. setToViewHolder
 * pushes the item into the holder's setData, and Impl keeps the reactive holder handed to it
 * between bind and unbind.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery

import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HomeTopKingItemVO2 : DataSet.Data, ReactiveData<HomeTopKingItemVO2> {

    fun getAdInfoBean(): AdInfoBean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        // A null holder makes this a no-op.
        viewHolder?.setData(this)
    }

    class Impl(private val adInfoBean: AdInfoBean) : HomeTopKingItemVO2 {

        /**
         * This is set by bindReactiveVh and cleared by unbindReactiveVh, so the item stops
         * referencing a holder once it is unbound.
         */
        private var reactiveViewHolder: IReactiveViewHolder<HomeTopKingItemVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<HomeTopKingItemVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun getAdInfoBean(): AdInfoBean {
            return adInfoBean
        }

    }

}

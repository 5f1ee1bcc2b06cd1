/*
 * Defines the view model that a brand suggestion row binds to, and Impl adapts one
 * MallSearchAutoBean to it. setToViewHolder passes the item itself to the holder. bindReactiveVh
 * and unbindReactiveVh store or clear a holder reference.
 */
package com.ralrarix.motorfans.modules.mall.search.auto

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallSearchAutoBrandVO2 : DataSet.Data, ReactiveData<MallSearchAutoBrandVO2> {

    fun getLogoUrl(): String?

    fun getBrandName(): String?

    fun getCountStr(): String?

    fun getSearchKey(): String?

    fun getBrandId(): String?


    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val bean: MallSearchAutoBean) : MallSearchAutoBrandVO2 {

        override fun getLogoUrl(): String? {
            return bean.icon
        }

        override fun getBrandName(): String? {
            // The brand name and the search key both come from getKeyWordExcludeEM, so in Impl
            // they are the same string.
            return bean.getKeyWordExcludeEM()
        }

        override fun getCountStr(): String {
            // For goodsCount "5" this yields "共5件商品  >", including the two spaces before the
            // arrow.
            return "共" + bean.goodsCount + "件商品  >"
        }

        override fun getSearchKey(): String? {
            return bean.getKeyWordExcludeEM()
        }

        override fun getBrandId(): String? {
            return bean.brandId
        }

        /**
         * Set by bindReactiveVh and reset to null by unbindReactiveVh.
         */
        private var reactiveVh: IReactiveViewHolder<MallSearchAutoBrandVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MallSearchAutoBrandVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}

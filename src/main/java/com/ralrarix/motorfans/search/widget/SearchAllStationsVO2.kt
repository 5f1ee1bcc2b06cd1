/*
 * Wraps an ad bean as a list value that passes itself to a holder and remembers at most one
 * reactive holder.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Desc：车站集合
 * <p>
 */
interface SearchAllStationsVO2 : DataSet.Data,
    ReactiveData<SearchAllStationsVO2> {

    val adInfoBean: AdInfoBean

    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val adInfoBean: AdInfoBean,
    ) : SearchAllStationsVO2 {

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; a later bind replaces the earlier
         * holder.
         */
        private var reactiveVh: IReactiveViewHolder<SearchAllStationsVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<SearchAllStationsVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}

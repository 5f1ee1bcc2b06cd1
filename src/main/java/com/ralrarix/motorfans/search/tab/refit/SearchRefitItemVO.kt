/*
 * Wraps one refit case bean as a list row that binds itself to its holder, keeps a reactive holder
 * between bind and unbind, and registers itself with the CTR handlers under Impl.
 */
package com.ralrarix.motorfans.search.tab.refit

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.zennerel.emotofine.refit.bean.RefitCaseListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 搜索结果中的一个改装案例。CTR data is filled by the page's handler registered for [Impl].
 */
interface SearchRefitItemVO : DataSet.Data, ReactiveData<SearchRefitItemVO>, CtrConvert2 {

    val refitIndexBean: RefitCaseListBean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val refitIndexBean: RefitCaseListBean) : SearchRefitItemVO {

        /**
         * Set only between bindReactiveVh and unbindReactiveVh; unbinding drops the reference to
         * the holder.
         */
        private var reactiveVh: IReactiveViewHolder<SearchRefitItemVO>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<SearchRefitItemVO>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun convert(handlers: CtrDataHandlers) {
            // The handler registered for Impl is the one that fills this row's CTR data.
            handlers.handle(Impl::class.java, this)
        }

        /**
         * Each call returns a new, empty builder.
         */
        override fun convertCtr(): CtrBuilder = CtrBuilder()
    }
}

package com.ralrarix.motorfans.modules.usedmotor.agence.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * The tip row above the recommended shops of the high-quality agency list, naming the city the
 * recommendations are for.
 */
interface QualityAgencyAreaTipVO2 : DataSet.Data, ReactiveData<QualityAgencyAreaTipVO2> {

    val cityName: String

    /** e.g. "杭州市暂无更多优质商家，为您推荐以下商家". */
    val tip: String
        get() = "${cityName}暂无更多优质商家，为您推荐以下商家"

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val cityName: String) : QualityAgencyAreaTipVO2 {
        private var reactiveVh: IReactiveViewHolder<QualityAgencyAreaTipVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<QualityAgencyAreaTipVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

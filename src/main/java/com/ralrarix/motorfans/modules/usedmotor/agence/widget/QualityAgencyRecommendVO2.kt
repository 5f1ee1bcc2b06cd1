package com.ralrarix.motorfans.modules.usedmotor.agence.widget

import com.ralrarix.motorfans.cars.vo.Agency
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * A recommended shop row of the high-quality agency list.
 */
interface QualityAgencyRecommendVO2 : DataSet.Data, ReactiveData<QualityAgencyRecommendVO2> {

    val agency: Agency
    val shopId: String
    val shopName: String
    val shopLogo: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val agency: Agency) : QualityAgencyRecommendVO2 {
        private var reactiveVh: IReactiveViewHolder<QualityAgencyRecommendVO2>? = null

        override val shopId: String
            get() = agency.shopId.toString()
        override val shopName: String
            get() = agency.shopName ?: ""
        override val shopLogo: String
            get() = agency.shopLogo ?: agency.logo ?: ""

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<QualityAgencyRecommendVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

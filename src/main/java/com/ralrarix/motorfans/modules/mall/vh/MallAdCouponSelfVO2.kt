/*
 * Wraps a MallSelfSpikeAdBean as list-item data for the pandora RecyclerView framework, exposing
 * its big ad, coupon, small ad list and spike entity as read-only properties. A view holder
 * receives the item through setToViewHolder, and a reactive holder can register through
 * bindReactiveVh, which the item keeps until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.mall.vh

import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.mall.MallSelfSpikeAdBean
import com.ralrarix.motorfans.entity.mall.MallSelfSpikeEntity
import com.ralrarix.motorfans.modules.mall.coupon.FallCouponDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallAdCouponSelfVO2 : DataSet.Data, ReactiveData<MallAdCouponSelfVO2> {

    val bigAd: AdInfoBean?

    val couponDTO: FallCouponDTO?

    val smallAdList: List<AdInfoBean>?

    val selfSpikeEntity:MallSelfSpikeEntity?

    class Impl(bean: MallSelfSpikeAdBean) : MallAdCouponSelfVO2

   {

        // Set by bindReactiveVh and reset to null by unbindReactiveVh.
        private var reactiveViewHolder: IReactiveViewHolder<MallAdCouponSelfVO2>? = null

        // Each of these four values is read from the bean once, at construction, so later
        // reassignment of the bean's fields is not reflected here.
        override val bigAd: AdInfoBean? = bean.bigAd

        override val couponDTO: FallCouponDTO? = bean.coupon

        override val smallAdList: List<AdInfoBean>? = bean.smallAdList

        override val selfSpikeEntity: MallSelfSpikeEntity? = bean.selfSpikeEntity

        override fun bindReactiveVh(holder: IReactiveViewHolder<MallAdCouponSelfVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }

    /**
     * Default body shared by every implementation: a null holder is ignored; otherwise the holder
     * is given this item to bind.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.let {
            holder.setData(this)
        }
    }

}

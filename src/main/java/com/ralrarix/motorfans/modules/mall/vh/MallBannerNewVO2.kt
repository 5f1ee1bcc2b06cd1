/*
 * Carries the ad list for the banner row built by MallBannerNewVHCreator, which shows at most the
 * first two entries. Impl holds the view holder passed to bindReactiveVh until unbindReactiveVh.
 * setToViewHolder hands the item to a non-null holder.
 */
package com.ralrarix.motorfans.modules.mall.vh

import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallBannerNewVO2: DataSet.Data, ReactiveData<MallBannerNewVO2> {

    val adList: List<AdInfoBean>


    class Impl(override val adList: List<AdInfoBean>) : MallBannerNewVO2
    {

        private var reactiveViewHolder: IReactiveViewHolder<MallBannerNewVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<MallBannerNewVO2>?) {
            this.reactiveViewHolder = holder;
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }

    /**
     * A null holder is silently skipped.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.let {
            holder.setData(this)
        }
    }

}

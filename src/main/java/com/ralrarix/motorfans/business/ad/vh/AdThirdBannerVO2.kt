/*
 * Describes a third-party banner ad row, which needs only an image and its source AdInfoBean. Impl
 * computes the image on each read from the wrapped bean.
 */
package com.ralrarix.motorfans.business.ad.vh

import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.bean.AdInfoBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AdThirdBannerVO2 : DataSet.Data, ReactiveData<AdThirdBannerVO2> {
    val image: String?

    /** The ad this item shows; the list's click handler reads it. */
    val adInfoBean: AdInfoBean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl constructor(val adInfo: AdInfoBean) : AdThirdBannerVO2, IAdItem {
        override val adInfoBean: AdInfoBean
            get() = adInfo


        /**
         * Third-party XS ads use their entity's src, which is null when that entity is missing;
         * other ads use the cover image.
         */
        override val image: String?
            get() = if (adInfo.isThirdXS()) adInfo.getAdThirdEntity()?.src else adInfo.coverImage

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh.
         */
        private var reactiveViewHolder: IReactiveViewHolder<AdThirdBannerVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<AdThirdBannerVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        /**
         * Returns the same bean as adInfoBean.
         */
        override fun withAdInfoBean(): AdInfoBean {
            return adInfo
        }
    }
}

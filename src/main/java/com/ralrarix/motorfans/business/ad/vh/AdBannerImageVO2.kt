/*
 * Describes a banner image item as data for the pandora list. The view holder reads the title, the
 * ad-text flag and the image. Impl derives each of these from one AdInfoBean and keeps the
 * reactive view holder between bind and unbind.
 */
package com.ralrarix.motorfans.business.ad.vh

import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AdBannerImageVO2 : DataSet.Data, ReactiveData<AdBannerImageVO2> {

    val title: String?

    val showAdText: Boolean

    val image: String

    /** The ad this item shows; the list's click and dislike handlers read it. */
    val adInfoBean: AdInfoBean

    /**
     * Passes the item itself to the holder; with a null holder nothing happens.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Also an IAdItem, so withAdInfoBean and adInfoBean return the same bean.
     */
    class Impl(val infoBean: AdInfoBean) : AdBannerImageVO2, IAdItem {
        override val adInfoBean: AdInfoBean
            get() = infoBean


        private var reactiveViewHolder: IReactiveViewHolder<AdBannerImageVO2>? = null


        override val title: String?
            get() = infoBean.adName

        override val showAdText: Boolean
            get() = infoBean.isShowAdText

        /**
         * Always the bean's image at index 0.
         */
        override val image: String
            get() = infoBean.getImage(0)

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<AdBannerImageVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override fun withAdInfoBean(): AdInfoBean {
            return infoBean
        }
    }
}

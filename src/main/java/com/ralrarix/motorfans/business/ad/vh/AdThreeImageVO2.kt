/*
 * Describes the data behind a three-image ad row. The interface exposes three image strings, text
 * and an ad-label flag, and Impl derives each of them from a single AdInfoBean. Data reaches a
 * view holder through setToViewHolder. The reactive holder is recorded on bind and cleared on
 * unbind.
 */
package com.ralrarix.motorfans.business.ad.vh

import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AdThreeImageVO2:DataSet.Data,ReactiveData<AdThreeImageVO2>{
    val imageOne: String?
    val imageTwo: String?
    val imageThree: String?
    val content: String?
    val showAdText: Boolean?

    /** The ad this item shows; the list's click and dislike handlers read it. */
    val adInfoBean: AdInfoBean

    /**
     * A null holder is skipped; otherwise the holder receives this item through setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val infoBean: AdInfoBean) : AdThreeImageVO2,IAdItem{
        override val adInfoBean: AdInfoBean
            get() = infoBean

        override fun withAdInfoBean(): AdInfoBean {
            return infoBean
        }

        private var reactiveViewHolder: IReactiveViewHolder<AdThreeImageVO2>? = null
        override fun bindReactiveVh(holder: IReactiveViewHolder<AdThreeImageVO2>?) {
            reactiveViewHolder=holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder =null
        }

        /**
         * Indices 0, 1 and 2 pick the bean's first three images, and each getter reads the bean
         * again on every access.
         */
        override val imageOne: String
            get() = infoBean.getImage(0)

        override val imageTwo: String
            get() = infoBean.getImage(1)

        override val imageThree: String
            get() = infoBean.getImage(2)

        override val content: String
            get() = infoBean.desc
        override val showAdText: Boolean?
            get() = infoBean.isShowAdText
    }
}

/*
 * Describes what a single-image ad row displays. ImplAd derives content, image and showAdText from
 * one AdInfoBean on every read, with nothing cached. The list pushes an item into its holder
 * through setToViewHolder, and bindReactiveVh and unbindReactiveVh track which reactive holder
 * currently shows it.
 */
package com.ralrarix.motorfans.business.ad.vh

import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.bean.AdInfoBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AdSingleImageVO2 : DataSet.Data, ReactiveData<AdSingleImageVO2> {

    // view data
    val content: String?
    val image: String?

    val showAdText: Boolean?

    // whether to show the close button
    val showClose: Boolean?

    val adInfoBean: AdInfoBean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class ImplAd(val bean: AdInfoBean) : AdSingleImageVO2, IAdItem {
        /**
         * Third-party XS ads take their text from the third-party entity, which may be null; all
         * other ads use the ad name.
         */
        override val content: String?
            get() = if (bean.isThirdXS()) {
                bean.getAdThirdEntity()?.desc
            } else {
                bean.adName
            }

        /**
         * A missing image comes back as an empty string, so this override narrows the nullable
         * interface type to non-null.
         */
        override val image: String
            get() = bean.getSingleImage() ?: ""

        override val showAdText: Boolean?
            get() = bean.isShowAdText()

        /**
         * Constant true in this implementation, independent of the bean.
         */
        override val showClose: Boolean
            get() = true

        private var reactiveViewHolder: IReactiveViewHolder<AdSingleImageVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<AdSingleImageVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override val adInfoBean: AdInfoBean
            get() = bean

        override fun withAdInfoBean(): AdInfoBean {
            return bean
        }
    }
}

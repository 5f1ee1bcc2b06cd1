/*
 * Describes the data shown on one motor card, with a default implementation backed by a
 * ContentBean. Impl reads id, image, name and hoop id once when it is built, but works out
 * goodPrice again on every read. setToViewHolder hands the item to the given holder, and the
 * reactive holder reference is only stored and cleared here.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import android.text.SpannableStringBuilder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * ContentBean关联车型卡片
 */
interface EssayMotorCardVO2 : DataSet.Data, ReactiveData<EssayMotorCardVO2> {
    val motorId: String?
    val goodImage: String?
    val goodName: String?
    val goodPrice: CharSequence?

    val showPriceButton: Boolean

    /**
     * 是否在文章底部
     */
    val forEssayBottom: Boolean
    val hoopId:String?
    val contentBean: ContentBean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val contentBean: ContentBean,
               override val forEssayBottom: Boolean = true) : EssayMotorCardVO2 {

        override val motorId: String?=contentBean.id
        /**
         * Uses the first imageInfo URL; falls back to img when the list is empty or that URL is
         * null.
         */
        override val goodImage: String?= contentBean.imageInfo.firstOrNull()?.imgUrl
            ?: contentBean.img
        override val goodName: String?=contentBean.content
        /**
         * A getter, so the price is rebuilt from contentBean on every access; the promotional
         * prefix is added only when isSupportCarportActPrice is true.
         */
        override val goodPrice: CharSequence?
            get() = contentBean.getShowPrice(Utility.dip2px(12F)).let {
                if (contentBean.isSupportCarportActPrice()) {
                    SpannableStringBuilder("活动价：").append(it)
                } else it
            }
        /**
         * Mutable and false by default; Impl itself never sets it.
         */
        override var showPriceButton: Boolean=false
        override val hoopId: String?=contentBean.hoopId

        private var reactiveViewHolder: IReactiveViewHolder<EssayMotorCardVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<EssayMotorCardVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }

}

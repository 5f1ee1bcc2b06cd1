/*
 * Holds the state of one purchased SKU while the user reviews it. The SKU image, name and style
 * are read through from a SkuInfoEntity. The media selection, score and review text are fields the
 * UI can change. Impl keeps a reference to whichever reactive view holder is currently bound. It
 * routes change events from its private BaseObservable to that holder, so nothing is forwarded
 * while unbound.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.util.media.MediaSelectManager
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallEvaluateItemVO2 : DataSet.Data, ReactiveData<MallEvaluateItemVO2> {

    val skuImg: String

    val skuContent: String

    val skuColor: String

    var media: MediaSelectManager?

    var scoreCount: Int

    var contentStr: String

    /**
     * Passes itself to the holder as its data; a null holder makes this a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
            var skuInfo: SkuInfoEntity
    ) : MallEvaluateItemVO2 {

        /**
         * Starts as null until a media selector is attached; the setter is annotated for UI-thread
         * use only.
         */
        override var media: MediaSelectManager? = null
            @UiThread
            set
        override var scoreCount: Int = 0
            @UiThread
            set

        /**
         * Null whenever no view holder is bound; property-change events raised meanwhile are
         * dropped.
         */
        private var reactiveHolder: IReactiveViewHolder<MallEvaluateItemVO2>? = null

        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the BaseObservable itself, so the holder always
                    // receives a non-null source alongside this item and the property id.
                    reactiveHolder?.onPropertyChanged(sender
                            ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        @UiThread
        override fun bindReactiveVh(holder: IReactiveViewHolder<MallEvaluateItemVO2>?) {
            this.reactiveHolder = holder
        }

        @UiThread
        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

        /**
         * These getters read skuInfo on every access, so assigning a new skuInfo changes what they
         * return without further notification.
         */
        override val skuImg: String
            get() = skuInfo.firstImg
        override val skuContent: String
            get() = skuInfo.skuName
        override val skuColor: String
            get() = skuInfo.style

        /**
         * Empty until the user types review text; the setter is annotated for UI-thread use only.
         */
        override var contentStr: String = ""
            @UiThread
            set

    }
}

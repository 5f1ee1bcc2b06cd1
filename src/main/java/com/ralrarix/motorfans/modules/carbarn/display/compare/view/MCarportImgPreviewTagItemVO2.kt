/*
 * Describes one selectable preview tag, with a fixed name and a mutable select flag, as a list
 * item that hands itself to a holder's setData. Impl keeps at most one reactive view holder, which
 * is replaced on each bind and cleared on unbind. Any property change raised on its private
 * BaseObservable is forwarded to that holder.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare.view

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MCarportImgPreviewTagItemVO2 : DataSet.Data, ReactiveData<MCarportImgPreviewTagItemVO2> {

    var select: Boolean

    val tagName: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val tagName: String,
        override var select: Boolean = false
    ) : MCarportImgPreviewTagItemVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<MCarportImgPreviewTagItemVO2>? = null

        // forwards property changes to the bound view holder
        private val baseObservable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the BaseObservable itself, and this@Impl is
                    // passed so the holder knows which item changed.
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MCarportImgPreviewTagItemVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}

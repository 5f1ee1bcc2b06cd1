/*
 * Holds the data for a comment-title row. The item passes itself into a holder, and Impl relays
 * changes from its private observable to whichever reactive holder is bound at that moment.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DetailCommentTitleVO2 : DataSet.Data, ReactiveData<DetailCommentTitleVO2> {

    val title: String


    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.apply {
            // A null holder is ignored; otherwise the holder receives this item through setData.
            setData(this@DetailCommentTitleVO2)
        }
    }

    class Impl(override val title: String) : DetailCommentTitleVO2 {

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.apply {
                        // When the sender is null, the item's own observable is passed, so the
                        // holder always gets a source.
                        onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                    }
                }
            })
        }

        /**
         * This is initialised after the init block, which is fine because the callback reads it
         * only when a change fires. While it is null, changes are dropped.
         */
        private var reactiveVh: IReactiveViewHolder<DetailCommentTitleVO2>? = null
        override fun bindReactiveVh(holder: IReactiveViewHolder<DetailCommentTitleVO2>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

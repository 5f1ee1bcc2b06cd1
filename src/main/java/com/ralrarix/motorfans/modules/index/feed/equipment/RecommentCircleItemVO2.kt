/*
 * Item model for one recommended circle, holding id, image URL, name and a preformatted
 * member-count label. A holder receives it through setToViewHolder. Impl forwards property-change
 * events from its private BaseObservable to whichever reactive holder is currently bound.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RecommentCircleItemVO2 : DataSet.Data,
    ReactiveData<RecommentCircleItemVO2> {

    var id: String
    var imgUrl: String
    var name: String
    var countCircleTv: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override var id: String,
        override var imgUrl: String,
        override var name: String,
        override var countCircleTv: String,
    ) :
        RecommentCircleItemVO2 {

        private val observable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<RecommentCircleItemVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // Falls back to the private observable when the callback gives no sender.
                        // The event is dropped when no holder is bound.
                        reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                    }
                })
        }

        /**
         * Only one holder is kept at a time; binding a new one replaces the previous one.
         */
        override fun bindReactiveVh(e: IReactiveViewHolder<RecommentCircleItemVO2>?) {
            this.reactiveVh = e
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }
}

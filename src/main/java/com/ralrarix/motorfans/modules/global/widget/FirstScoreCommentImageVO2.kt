/*
 * Holds the model for a score-comment image item. It returns a non-null image URL and passes
 * itself to a holder through setToViewHolder. The Impl stores one reactive holder, and an internal
 * observable forwards property changes to that holder while it is bound.
 */
package com.ralrarix.motorfans.modules.global.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.ImageInfo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FirstScoreCommentImageVO2 : DataSet.Data, ReactiveData<FirstScoreCommentImageVO2> {
    fun getImageUrl(): String
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        // Nothing happens when the holder is null.
        viewHolder?.setData(this)
    }

    class Impl(_info: ImageInfo) : FirstScoreCommentImageVO2 {
        val info: ImageInfo = _info

        private val observable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<FirstScoreCommentImageVO2>? =
            null

        init {
            // forwards property changes to the bound reactive view holder
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // A no-op while unbound; a null source falls back to this item's observable.
                    reactiveVh?.onPropertyChanged(observable?:this@Impl.observable,this@Impl, i)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<FirstScoreCommentImageVO2>?) {
            // Holds a single holder; a later bind replaces the earlier one, and unbind clears it.
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        override fun getImageUrl(): String {
            // An ImageInfo with a null imgUrl gives an empty string.
            return info.imgUrl?:""
        }
    }
}

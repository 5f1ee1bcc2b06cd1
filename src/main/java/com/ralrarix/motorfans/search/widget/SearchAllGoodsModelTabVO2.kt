/*
 * Wraps a SearchGoodsModelTabBean as list data that a view holder can show and react to. Impl
 * keeps an optional reactive view holder. Property changes notified through its BaseObservable are
 * forwarded to that holder, along with the Impl itself and the property id. Nothing is forwarded
 * while no holder is bound, so bindReactiveVh must come first, and unbindReactiveVh cuts the link.
 */
package com.ralrarix.motorfans.search.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchGoodsModelTabBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SearchAllGoodsModelTabVO2 : DataSet.Data, ReactiveData<SearchAllGoodsModelTabVO2> {
    var searchGoodsModelTabBean: SearchGoodsModelTabBean
    class Impl(
        override var searchGoodsModelTabBean: SearchGoodsModelTabBean
    ) : SearchAllGoodsModelTabVO2 {
        /**
         * This stays null until bindReactiveVh is called. The callback reads it at notification
         * time, so rebinding redirects later notifications without registering the callback again.
         */
        private var reactiveViewHolder: IReactiveViewHolder<SearchAllGoodsModelTabVO2>? = null

        val observable = BaseObservable()

        init {
            // The callback is registered once per instance, and a null sender falls back to this
            // observable.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(
                        sender ?: observable,
                        this@Impl,
                        propertyId
                    )
                }
            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<SearchAllGoodsModelTabVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }

    /**
     * This hands the object itself to the holder, and a null holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}

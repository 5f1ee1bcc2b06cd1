/*
 * Wraps one SearchHotItemDTO as a list item that sets itself on its view holder and can relay
 * property changes to a reactive holder. Impl keeps at most one such holder: binding replaces it,
 * unbinding clears it, and a private BaseObservable's callback forwards changes to it.
 */
package com.ralrarix.motorfans.search.main.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.search.entity.SearchHotItemDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SearchHomeHotItemVO2 : DataSet.Data, ReactiveData<SearchHomeHotItemVO2> {
    val searchHotItemDTO: SearchHotItemDTO

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(searchHotItemDTO: SearchHotItemDTO) : SearchHomeHotItemVO2 {
        private var reactiveVh: IReactiveViewHolder<SearchHomeHotItemVO2>? = null

        override val searchHotItemDTO: SearchHotItemDTO = searchHotItemDTO

        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Changes that arrive while no holder is bound are dropped; a null sender is
                    // replaced by the observable, so the holder gets a non-null source plus this
                    // item.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SearchHomeHotItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

/*
 * Wraps a MallFindEntity as an item for the pandora recycler list and lets one reactive view
 * holder follow its property changes. The adapter hands the item to a holder through
 * setToViewHolder, and a holder registers with bindReactiveVh. Until unbindReactiveVh clears it,
 * each change reported by the private observable is forwarded to that holder.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.entity.mall.MallFindEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SearchHistoryVO2 : DataSet.Data, ReactiveData<SearchHistoryVO2> {

    val item: MallFindEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val item: MallFindEntity) : SearchHistoryVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<SearchHistoryVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's own observable, so the holder
                    // always receives a non-null sender.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<SearchHistoryVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }
}

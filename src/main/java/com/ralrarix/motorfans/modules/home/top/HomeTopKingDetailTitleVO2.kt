/*
 * Carries a single title string as list data for the top-king detail title row. Impl keeps an
 * optional reactive view holder that bindReactiveVh sets and unbindReactiveVh clears, and forwards
 * callbacks from its private BaseObservable to that holder. setToViewHolder passes this object to
 * the given holder's setData.
 */
package com.ralrarix.motorfans.modules.home.top

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HomeTopKingDetailTitleVO2 : DataSet.Data, ReactiveData<HomeTopKingDetailTitleVO2> {
    val title: String

    class Impl(override val title:String): HomeTopKingDetailTitleVO2{
        private var reactiveViewHolder: IReactiveViewHolder<HomeTopKingDetailTitleVO2>? = null
        private val observable: BaseObservable

        init {
            observable = BaseObservable().also {
                it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // With no bound holder the change is dropped, and a null sender is
                        // replaced by the Impl's own observable.
                        reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                    }
                })
            }
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<HomeTopKingDetailTitleVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}

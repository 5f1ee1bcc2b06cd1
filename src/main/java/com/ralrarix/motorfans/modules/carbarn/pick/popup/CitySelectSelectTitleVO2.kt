/*
 * Describes a section title item in a RecyclerView data set: the item carries a fixed title string
 * and, through setToViewHolder, passes itself to whichever holder is displaying it.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CitySelectSelectTitleVO2 : DataSet.Data, ReactiveData<CitySelectSelectTitleVO2> {
    val title: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(titleStr: String) : CitySelectSelectTitleVO2 {
        override val title: String = titleStr

        /**
         * Set while a holder displays this item and cleared on unbind, so property changes reach
         * only the current holder.
         */
        private var reactiveViewHolder: IReactiveViewHolder<CitySelectSelectTitleVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<CitySelectSelectTitleVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Forwards the change to the bound holder with this item as data, and passes
                    // the BaseObservable itself when the sender is null.
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }

            })
        }

    }
}

/*
 * Defines the row data for a brand group header: a group name, plus hooks that push the item into
 * a view holder and report changes to the one holder bound to it. Impl keeps a private
 * BaseObservable, and its callback forwards any property change to that bound holder.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface BrandGroupHeaderVOVO2 : DataSet.Data, ReactiveData<BrandGroupHeaderVOVO2> {
    val groupName: String

    class Impl(override val groupName: String) : BrandGroupHeaderVOVO2 {
        private val observable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<BrandGroupHeaderVOVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Substitutes the observable itself when the sender is null, so the holder
                    // always gets a sender, and passes this Impl as the changed data.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<BrandGroupHeaderVOVO2>?) {
            // Only one holder is kept, so a new bind replaces the old one, and passing null works
            // like unbindReactiveVh.
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }


    }

    //============= DataSet.Data ===================
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored; otherwise the item hands itself to the holder's setData.
        holder?.let {
            it.setData(this)
        }
    }
}

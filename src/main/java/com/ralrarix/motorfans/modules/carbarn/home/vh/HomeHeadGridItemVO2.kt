/*
 * Defines the list item model for a home header grid cell. The interface exposes the wrapped
 * HomeTopItem and by default hands itself to a holder's setData. Impl keeps one reactive holder
 * reference, which a later bind replaces, and relays every property change on its BaseObservable
 * to that holder.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HomeHeadGridItemVO2 : DataSet.Data, ReactiveData<HomeHeadGridItemVO2> {

    val homeTopItem: HomeTopItem

    class Impl(override val homeTopItem: HomeTopItem)
        : HomeHeadGridItemVO2 {

        var reactiveViewHolder: IReactiveViewHolder<HomeHeadGridItemVO2>? = null
        val observable = BaseObservable()

        init {
            this.observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    // A null source is replaced by this Impl's own observable, and nothing is
                    // forwarded while no holder is bound.
                    reactiveViewHolder?.onPropertyChanged(p0 ?: observable, this@Impl, p1)
                }
            });
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<HomeHeadGridItemVO2>?) {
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

/*
 * Describes one brand row for a Pandora recycler list. The interface fixes an IdCondition and a
 * drawable resource id, and Impl holds both as read-only values given at construction. Impl also
 * keeps a private BaseObservable whose property callbacks are relayed to the reactive view holder
 * that is currently bound, so bindReactiveVh and unbindReactiveVh decide where change notices go.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleBrandItemVO2 : DataSet.Data, ReactiveData<SaleBrandItemVO2> {

    val idCondition: IdCondition

    val drawableId: Int

    /**
     * Passes this item to the holder's setData; a null holder is skipped.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl constructor(
            override val idCondition: IdCondition
            , override val drawableId: Int) : SaleBrandItemVO2 {


        private var reactiveViewHolder: IReactiveViewHolder<SaleBrandItemVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A callback with a null sender is reported with the private observable
                    // instead, and the notice is dropped while no holder is bound.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<SaleBrandItemVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}

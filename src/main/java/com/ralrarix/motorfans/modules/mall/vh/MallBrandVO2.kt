/*
 * Defines the model for a brand section: a mutable list of brand item models that the section
 * holder feeds into its nested grid. setToViewHolder passes itself to the holder it is given. Impl
 * forwards changes from its private BaseObservable to the single bound reactive holder, if one is
 * bound.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallBrandVO2 : DataSet.Data, ReactiveData<MallBrandVO2> {
    var list: MutableList<MallBrandItemVO2.Impl>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * list is a var and can be swapped, but the section holder reads it only in setData, so a new
     * list appears only after the section is bound again.
     */
    class Impl(override var list: MutableList<MallBrandItemVO2.Impl>) : MallBrandVO2 {


        private var reactiveHolder: IReactiveViewHolder<MallBrandVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(cb: Observable?, field: Int) {
                    // A null source falls back to the private observable; with no holder bound,
                    // the change is ignored.
                    reactiveHolder?.onPropertyChanged(cb ?: observable, this@Impl, field)
                }
            })
        }

        /**
         * Holds one holder at a time, and unbindReactiveVh clears it.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<MallBrandVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }
}

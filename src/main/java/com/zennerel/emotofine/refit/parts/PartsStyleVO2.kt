/*
 * Wraps one parts material entry as a list item that gives itself to a view holder's setData. Impl
 * stores the material and at most one bound reactive holder. Its BaseObservable forwards each
 * property change to that holder, with this item as the data and the observable itself as sender
 * when none is given. Changes made while no holder is bound reach nothing.
 */
package com.zennerel.emotofine.refit.parts

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.parts.bean.PartsDetailBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * VO wrapping one parts material entry
 */
interface PartsStyleVO2:DataSet.Data, ReactiveData<PartsStyleVO2>{

    /**
     * The view holder reads the name, price and attr maps from this property.
     */
    var materialList:PartsDetailBean.MaterialList

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(materialList: PartsDetailBean.MaterialList):PartsStyleVO2{

        override var materialList=materialList

        /**
         * Binding replaces any earlier holder, and unbinding clears it so that later changes go
         * nowhere.
         */
        private var reactiveVh: IReactiveViewHolder<PartsStyleVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PartsStyleVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    sender: Observable?,
                    propertyId: Int
                ) {
                    // reactiveVh is read on each change, so binding after this callback was
                    // registered still routes changes to the new holder.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }
    }
}

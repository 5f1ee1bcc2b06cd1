/*
 * Wraps one CarListBean as a list item for the Pandora RecyclerView data set, and lets a reactive
 * view holder attach so data-binding property changes on the item reach it. Impl keeps the holder
 * that bindReactiveVh sets and unbindReactiveVh clears, and its BaseObservable callback forwards
 * each change only while a holder is bound.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.bean.CarListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitHotBrandChildCarVO2 : DataSet.Data, ReactiveData<RefitHotBrandChildCarVO2> {
    var carListBean: CarListBean

    /**
     * Hands the item itself to the holder's setData; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(carListBean: CarListBean) : RefitHotBrandChildCarVO2 {
        var boundViewHolder: IReactiveViewHolder<RefitHotBrandChildCarVO2>? = null

        override var carListBean: CarListBean = carListBean

        val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    boundViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitHotBrandChildCarVO2>?) {
            this.boundViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.boundViewHolder = null
        }

    }
}

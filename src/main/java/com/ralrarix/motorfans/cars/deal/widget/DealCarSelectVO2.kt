/*
 * Describes one selectable car style row by pairing a DealCarStyleEntity with a mutable selection
 * flag, and hands itself to any holder that asks for it. Impl owns a BaseObservable and forwards
 * each of its property-change callbacks to the reactive holder bound at that moment. When no
 * holder is bound, the change is dropped.
 */
package com.ralrarix.motorfans.cars.deal.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.bean.DealCarStyleEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DealCarSelectVO2 : DataSet.Data, ReactiveData<DealCarSelectVO2> {
    var isSelect:Boolean

    var info:DealCarStyleEntity

    /**
     * A null holder is ignored; otherwise the holder receives this item as its data.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl constructor(override var info:DealCarStyleEntity,
                           override var isSelect:Boolean=false
                           )
        :DealCarSelectVO2{
        val observable = BaseObservable()
        var reactiveVh: IReactiveViewHolder<DealCarSelectVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's own observable, so the holder gets
                    // a non-null source along with this Impl as the data.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<DealCarSelectVO2>?) {
            this.reactiveVh = reactiveVh
        }
        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }
}

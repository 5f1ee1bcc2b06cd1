/*
 * Models one payment option: a rate entity plus a mutable selected flag that defaults to false.
 * The default setToViewHolder passes the item to the holder's setData. Impl forwards changes from
 * a private observable to the reactive holder currently bound. When no holder is bound, those
 * changes are dropped.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.AliFqRateEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SalePayItemVO2: DataSet.Data, ReactiveData<SalePayItemVO2>  {

    var selected: Boolean

    val aliFqRateEntity: AliFqRateEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    /**
     * Because selected defaults to false, callers pass only the rate entity unless the row should
     * start selected.
     */
    class Impl(override var selected: Boolean = false,
               override val aliFqRateEntity: AliFqRateEntity
    ) : SalePayItemVO2 {

        private val observable =BaseObservable()
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback (){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender falls back to this item's own observable.
                    reactiveVh?.onPropertyChanged(sender?:observable,this@Impl,propertyId)
                }
            })

        }

        /**
         * Holds at most one holder; binding replaces it and unbindReactiveVh clears it.
         */
        private var reactiveVh: IReactiveViewHolder<SalePayItemVO2>? = null
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SalePayItemVO2>?) {
            this.reactiveVh=reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh=null
        }

    }
}

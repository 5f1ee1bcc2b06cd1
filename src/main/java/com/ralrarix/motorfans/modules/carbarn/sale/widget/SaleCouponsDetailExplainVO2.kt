/*
 * Holds the state of one expandable explanation row: whether it is open, and a subsidy amount.
 * `isOpen` starts false and is changed by the view holder when the row is clicked. The subsidy is
 * taken from an optional `SaleShopEntity` at construction. Property changes raised on `observable`
 * are forwarded to whichever view holder is currently bound.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.SaleShopEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleCouponsDetailExplainVO2 : DataSet.Data, ReactiveData<SaleCouponsDetailExplainVO2> {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl : SaleCouponsDetailExplainVO2 {
        /**
         * The property initializers run before this body, so `subsidy` is first set to 0 and then
         * overwritten. With no entity, or when `intSubsidy` returns null, it stays 0.
         */
        constructor(entity: SaleShopEntity? = null) {
            subsidy = entity?.intSubsidy() ?: 0
        }

        /**
         * Every new item starts closed.
         */
        override var isOpen: Boolean = false

        override var subsidy: Int = 0

        val observable: BaseObservable = BaseObservable().also {
            it.addOnPropertyChangedCallback(
                    object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(observable: Observable?, i: Int) {
                            // A null source falls back to this instance's own `BaseObservable`.
                            reactiveViewHolder?.onPropertyChanged(observable
                                    ?: it, this@Impl, i)
                        }
                    }
            )
        }

        /**
         * Set by `bindReactiveVh` and cleared by `unbindReactiveVh`; while it is null, changes are
         * dropped.
         */
        var reactiveViewHolder: IReactiveViewHolder<SaleCouponsDetailExplainVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleCouponsDetailExplainVO2>?) {
            reactiveViewHolder = holder

        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null

        }
    }

    var isOpen: Boolean

    var subsidy: Int
}

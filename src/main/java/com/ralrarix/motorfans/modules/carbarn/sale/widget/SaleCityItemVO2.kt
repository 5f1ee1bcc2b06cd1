/*
 * Carries the city name shown by one city row and passes itself to a holder through
 * setToViewHolder. Impl relays callbacks from its private BaseObservable to the reactive view
 * holder set by bindReactiveVh, and unbindReactiveVh stops that relay.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleCityItemVO2 : DataSet.Data, ReactiveData<SaleCityItemVO2> {
    var strCity: String


    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl : SaleCityItemVO2 {

        override var strCity: String = ""

        /**
         * The property initializer and the init block run before this constructor body, so strCity
         * ends up holding cityName.
         */
        constructor(cityName: String) {
            this.strCity = cityName
        }

        private var reactiveViewHolder: IReactiveViewHolder<SaleCityItemVO2>? = null
        private val observable: BaseObservable = BaseObservable()
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the private observable before the notice is
                    // forwarded.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<SaleCityItemVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}

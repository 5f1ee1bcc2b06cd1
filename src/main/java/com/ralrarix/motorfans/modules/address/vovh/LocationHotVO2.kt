/*
 * Carries the state of the location tile: a mutable status string plus an optional city and
 * province. The tile's holder reads these to choose what to show. Through setToViewHolder the VO
 * hands itself to a holder's setData. Impl stores the bound reactive holder and forwards its
 * BaseObservable's property-change events to it.
 */
package com.ralrarix.motorfans.modules.address.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Purpose:更新定位/重试
 * <p>
 */
interface LocationHotVO2 :DataSet.Data,ReactiveData<LocationHotVO2>{

    /**
     * A var, so the status can be changed in place. LocationHotVHCreator treats "0", "1" and "2"
     * as distinct states and any other value as a failure.
     */
    var status:String
    /**
     * The city and province may be null. A null city, or a city with a null name, leaves the
     * tile's title empty in the success state.
     */
    val city: ChooseAddressVO2Impl?
    val province: ChooseAddressVO2Impl?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override var status: String,
               override val city: ChooseAddressVO2Impl?,
               override val province: ChooseAddressVO2Impl?
    ): LocationHotVO2{
        var reactiveViewHolder: IReactiveViewHolder<LocationHotVO2>? = null
        /**
         * Property changes are forwarded to the bound holder, with the observable itself standing
         * in for a null sender. If no holder is bound, they are ignored.
         */
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    this@Impl.reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }


        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<LocationHotVO2>?) {
            this.reactiveViewHolder = reactiveVh
        }

        /**
         * After this call, property changes no longer reach any holder until bindReactiveVh is
         * called again.
         */
        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }

}

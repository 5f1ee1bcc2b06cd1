/*
 * Holds the hot-city list and the located city for one list item and pushes changes to a bound
 * reactive view holder. In Impl, the two setters raise a numeric property id through a private
 * BaseObservable, and its callback forwards that id to the holder stored by bindReactiveVh. With
 * no holder bound, the notification is dropped.
 */
package com.ralrarix.motorfans.modules.address.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 热门城市
 */
interface SelectHotCityVO2 : DataSet.Data, ReactiveData<SelectHotCityVO2> {
    fun setNewData(newHotCityList: List<ChooseAddressVO2Impl>)
    val hotCityList: List<ChooseAddressVO2Impl>
    var locationCity: LocationHotVO2

    /**
     * The default version only assigns. Impl overrides it to also raise property id 1.
     */
    fun setLocation(locationCity: LocationHotVO2) {
        this.locationCity = locationCity
    }

    /**
     * Changes the current location object in place. It raises no property id in either the default
     * version or Impl.
     */
    fun setLocationStatus(status: String) {
        locationCity.status = status
    }

    /**
     * Hands this item to the holder as plain data. The reactive path goes through bindReactiveVh
     * instead.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override var hotCityList: List<ChooseAddressVO2Impl>, override var locationCity: LocationHotVO2) : SelectHotCityVO2 {

        /**
         * Stays null until bindReactiveVh is called. After unbindReactiveVh, later notifications
         * reach no holder.
         */
        private var reactiveHolder: IReactiveViewHolder<SelectHotCityVO2>? = null
        private val observable: BaseObservable = BaseObservable().also {
            it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // Falls back to the BaseObservable itself when the callback receives a null
                    // source.
                    reactiveHolder?.onPropertyChanged(observable ?: it, this@Impl, i)
                }
            })
        }

        override fun setLocation(locationCity: LocationHotVO2) {
            this.locationCity = locationCity
            // Id 1 marks a location change and id 0 in setNewData marks a list change. The holder
            // receives the id as its third argument to tell them apart.
            observable.notifyPropertyChanged(1)
        }

        override fun setNewData(newHotCityList: List<ChooseAddressVO2Impl>) {
            this.hotCityList = newHotCityList
            observable.notifyPropertyChanged(0)
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SelectHotCityVO2>?) {
            this.reactiveHolder = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

    }

}

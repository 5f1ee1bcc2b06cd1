/*
 * Describes one cell in the hot-city grid, with two sources: Impl wraps an existing
 * ChooseAddressVO2Impl, and Impl2 builds address objects from a HistoryCity. Both expose the same
 * getters, so the cell holder can read getRealData() without knowing which source it got.
 * setToViewHolder pushes the item into whatever holder the adapter passes. Each implementation
 * remembers one reactive holder between bindReactiveVh and unbindReactiveVh, and owns a private
 * BaseObservable whose change callback forwards to that holder with the item itself as the data.
 */
package com.ralrarix.motorfans.modules.address.vovh

import android.annotation.SuppressLint
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SelectHotCityItemVO2 : DataSet.Data, ReactiveData<SelectHotCityItemVO2> {
    fun getHistoryCity(): HistoryCity
    fun getRealData(): ChooseAddressVO2Impl
    fun getProvince(): ChooseAddressVO2Impl
    fun getCity(): ChooseAddressVO2Impl
    /**
     * Shared by both implementations; a null holder makes this a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    /**
     * getCity and getRealData both return the wrapped item itself, the same instance each time.
     */
    class Impl(private val item: ChooseAddressVO2Impl) : SelectHotCityItemVO2 {
        private var reactiveVh: IReactiveViewHolder<SelectHotCityItemVO2>? = null
        /**
         * A blank HistoryCity created per item; it is not filled from the wrapped address.
         */
        private val historyCity = HistoryCity()
        override fun getCity(): ChooseAddressVO2Impl {
            return item
        }

        override fun getHistoryCity(): HistoryCity {
            return historyCity
        }

        override fun getRealData(): ChooseAddressVO2Impl {
            return item
        }

        /**
         * Builds a new province object on each call from the item's province name (empty string
         * when null) and province code, passing empty strings for the last two arguments.
         */
        override fun getProvince(): ChooseAddressVO2Impl {
            return ChooseAddressVO2Impl.Builder()
                    .createProvince(item.cityProvinceName ?: "",
                            item.provinceCode, "", "")
        }

        @SuppressLint("all")
        private val observable: BaseObservable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (reactiveVh as IReactiveViewHolder<SelectHotCityItemVO2>?)
                            ?.onPropertyChanged(sender ?: this@apply,
                                    this@Impl, propertyId)
                }
            })
        }

        /**
         * Only one holder is kept; binding another replaces the previous one.
         */
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SelectHotCityItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }

    /**
     * Every address getter here builds a fresh object from the HistoryCity fields rather than
     * returning a stored one, with null names and codes turned into empty strings.
     */
    class Impl2(private val historyCity: HistoryCity) : SelectHotCityItemVO2 {

        private var reactiveVh: IReactiveViewHolder<SelectHotCityItemVO2>? = null
        override fun getHistoryCity(): HistoryCity {
            return historyCity
        }

        override fun getCity(): ChooseAddressVO2Impl {
            // getCity and getRealData build identical city objects, with latitude and longitude
            // passed as their toString text.
            return ChooseAddressVO2Impl.Builder()
                    .createCity(historyCity.cityName ?: "",
                            historyCity.cityCode ?: "",
                            historyCity.latitude.toString(),
                            historyCity.longitude.toString())
        }

        override fun getProvince(): ChooseAddressVO2Impl {
            return ChooseAddressVO2Impl.Builder()
                    .createProvince(historyCity.province ?: "", historyCity.provinceCode ?: "", "", "")
        }

        override fun getRealData(): ChooseAddressVO2Impl {
            return ChooseAddressVO2Impl.Builder()
                    .createCity(historyCity.cityName ?: "",
                            historyCity.cityCode ?: "",
                            historyCity.latitude.toString(),
                            historyCity.longitude.toString())
        }

        @SuppressLint("all")
        private val observable: BaseObservable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (reactiveVh as IReactiveViewHolder<SelectHotCityItemVO2>?)
                            ?.onPropertyChanged(sender ?: this@apply,
                                    this@Impl2, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SelectHotCityItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }

}

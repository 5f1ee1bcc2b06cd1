/*
 * Holds the data for the vehicle-model search card: a VehicleModelBean plus the loading and
 * empty-state flags that SearchAllVehicleModelVHCreator's holder reads and writes. Impl keeps at
 * most one bound reactive holder and forwards change events from a private BaseObservable to it.
 */
package com.ralrarix.motorfans.search.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.search.entity.VehicleModelBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SearchAllVehicleModelVO2 : DataSet.Data, ReactiveData<SearchAllVehicleModelVO2> {
    var vehicleModelBean: VehicleModelBean
    var total: Int?
    var isEmptyView: Boolean
    var isShowLoading: Boolean

    fun refresh() {
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Passes itself to the holder's setData, which for the card holder rebuilds the nested
        // list.
        holder?.setData(this)
    }

    class Impl constructor(vehicleModelBean: VehicleModelBean) : SearchAllVehicleModelVO2 {
        override var isEmptyView = false
        override var isShowLoading = false
        override var vehicleModelBean: VehicleModelBean = vehicleModelBean
        /**
         * Copied from the bean once at construction, so assigning a new vehicleModelBean later
         * leaves total unchanged.
         */
        override var total: Int? = this.vehicleModelBean.total

        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(ob: Observable?, i: Int) {
                    // A null observable is replaced by this BaseObservable, and this Impl is
                    // passed as the changed data.
                    reactiveViewHolder?.onPropertyChanged(ob ?: this@apply, this@Impl, i)
                }
            })
        }
        private var reactiveViewHolder: IReactiveViewHolder<SearchAllVehicleModelVO2>? = null
        override fun bindReactiveVh(holder: IReactiveViewHolder<SearchAllVehicleModelVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}

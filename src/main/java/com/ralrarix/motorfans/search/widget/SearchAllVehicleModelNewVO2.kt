/*
 * Carries the data for the vehicle-model search card: the model entity, the loading and empty
 * flags, and the total count that the card's holder displays. Impl keeps a private BaseObservable
 * and forwards its property callbacks to whichever reactive holder is currently bound.
 * setToViewHolder simply hands the object to the holder's setData.
 */
package com.ralrarix.motorfans.search.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelNewEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SearchAllVehicleModelNewVO2 : DataSet.Data, ReactiveData<SearchAllVehicleModelNewVO2> {
    var motorModelNewEntity: MotorModelNewEntity
    /**
     * The card's holder overwrites this flag on every bind that is not loading.
     */
    var isEmptyView : Boolean
    var isShowLoading: Boolean
    var total: Int?

    class Impl(override var motorModelNewEntity: MotorModelNewEntity) : SearchAllVehicleModelNewVO2 {
        override var isEmptyView: Boolean = false
        override var isShowLoading: Boolean = false
        private val observable = BaseObservable()
        // This is computed once at construction: a goodsModelCnt of "12" gives 12, while null or
        // "abc" gives 0. Replacing motorModelNewEntity later does not update it.
        override var total: Int? = motorModelNewEntity.goodsModelCnt?.toIntOrNull() ?: 0

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    // If the sender is null, the private observable is passed instead. When no
                    // holder is bound, the change is dropped.
                    reactiveViewHolder?.onPropertyChanged(p0 ?: observable, this@Impl, p1)
                }
            })
        }

        // Only one holder is held at a time. bindReactiveVh replaces it and unbindReactiveVh
        // clears it.
        private var reactiveViewHolder: IReactiveViewHolder<SearchAllVehicleModelNewVO2>? = null
        override fun bindReactiveVh(holder: IReactiveViewHolder<SearchAllVehicleModelNewVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun refresh() {

    }
}

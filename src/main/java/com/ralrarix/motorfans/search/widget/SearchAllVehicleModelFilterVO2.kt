/*
 * Holds the filter's brand, displacement and price texts as a mutable list value. Impl keeps one
 * reactive holder and owns a BaseObservable. The callback registered on it at construction
 * forwards each property change to that holder with this value. It does nothing while no holder is
 * bound.
 */
package com.ralrarix.motorfans.search.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Desc：筛选
 * <p>
 */
interface SearchAllVehicleModelFilterVO2 : DataSet.Data,
    ReactiveData<SearchAllVehicleModelFilterVO2> {

    var brand: String
    var price: String
    var displacement: String

    /**
     * The default body does nothing, and Impl does not override it.
     */
    fun refresh() {

    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override var brand: String,
        override var displacement:String,
        override var price: String,
    ) : SearchAllVehicleModelFilterVO2 {

        private var reactiveVh: IReactiveViewHolder<SearchAllVehicleModelFilterVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<SearchAllVehicleModelFilterVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, i: Int) {
                        // A null sender is replaced with this value's observable, so the holder
                        // receives a non-null one.
                        reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, i)
                    }
                }
            )
        }
    }
}

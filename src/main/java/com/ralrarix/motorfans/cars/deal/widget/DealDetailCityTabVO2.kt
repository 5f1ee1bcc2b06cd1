/*
 * Wraps a list of city tab items as a recycler list entry that can pass property changes to one
 * bound reactive holder. setToViewHolder hands this object to the holder's setData. bindReactiveVh
 * and unbindReactiveVh set and clear the one holder reference that the internal BaseObservable
 * callback forwards to. Changes raised after unbind and before the next bind reach no holder.
 */
package com.ralrarix.motorfans.cars.deal.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DealDetailCityTabVO2 : DataSet.Data, ReactiveData<DealDetailCityTabVO2> {

    val cityList: List<DealDetailCityTabItemVO2.Impl>

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(
        override val cityList: ArrayList<DealDetailCityTabItemVO2.Impl>
    ) : DealDetailCityTabVO2 {

        /**
         * Holds only the latest holder given to bindReactiveVh, so a second bind replaces the
         * first.
         */
        private var mReactiveViewHolder: IReactiveViewHolder<DealDetailCityTabVO2>? = null

        private val observable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(o: Observable?, i: Int) {
                    // A null source is replaced by this BaseObservable, so the holder always
                    // receives a non-null Observable.
                    mReactiveViewHolder?.onPropertyChanged(
                        o
                            ?: this@apply, this@Impl, i
                    )
                }
            })
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<DealDetailCityTabVO2>?) {
            mReactiveViewHolder = vh
        }

        override fun unbindReactiveVh() {
            mReactiveViewHolder = null
        }

    }
}

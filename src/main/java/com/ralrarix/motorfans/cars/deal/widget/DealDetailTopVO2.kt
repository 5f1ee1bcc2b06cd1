/*
 * Wraps a deal home summary as the top recycler list entry, which can pass property changes to one
 * bound reactive holder. setToViewHolder hands this object to the holder's setData. bindReactiveVh
 * and unbindReactiveVh set and clear the holder reference that the internal BaseObservable
 * callback forwards to. Changes that arrive while no holder is bound are dropped.
 */
package com.ralrarix.motorfans.cars.deal.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.bean.DealHomeSummaryEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DealDetailTopVO2 : DataSet.Data, ReactiveData<DealDetailTopVO2> {

    val info: DealHomeSummaryEntity

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }


    class Impl(
        override val info: DealHomeSummaryEntity
    ) : DealDetailTopVO2 {

        /**
         * Only the latest bound holder is kept, and it is cleared to null on unbind.
         */
        private var mReactiveViewHolder: IReactiveViewHolder<DealDetailTopVO2>? = null

        private val observable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(o: Observable?, i: Int) {
                    // Uses this BaseObservable as the source when the callback receives null, so
                    // the holder always gets an Observable.
                    mReactiveViewHolder?.onPropertyChanged(
                        o
                            ?: this@apply, this@Impl, i
                    )
                }
            })
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<DealDetailTopVO2>?) {
            mReactiveViewHolder = vh
        }

        override fun unbindReactiveVh() {
            mReactiveViewHolder = null
        }

    }
}

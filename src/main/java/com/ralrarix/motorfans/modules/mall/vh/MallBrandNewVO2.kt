/*
 * Holds the brand row's list of tile items as one Pandora row. Its BaseObservable forwards
 * property changes to the reactive view holder currently bound through bindReactiveVh.
 * setToViewHolder hands the row to the holder, which passes list on to its nested tile data set.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallBrandNewVO2 : DataSet.Data, ReactiveData<MallBrandNewVO2> {
    /**
     * Declared as var, so the list can be replaced. A holder only sees the new items on its next
     * setData.
     */
    var list: List<MallBrandNewItemVO2.Impl>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }



    class Impl(
        override var list: List<MallBrandNewItemVO2.Impl>,
    ) : MallBrandNewVO2 {
        /**
         * Non-null only between bindReactiveVh and unbindReactiveVh. Notifications that arrive
         * while it is null reach no holder.
         */
        private var reactiveVh: IReactiveViewHolder<MallBrandNewVO2>? = null

        override fun bindReactiveVh(b: IReactiveViewHolder<MallBrandNewVO2>?) {
            this.reactiveVh = b
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        val observable = BaseObservable()

        init {
            // Forwards each change with this Impl as the data. A null source is replaced by this
            // instance's own observable.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    reactiveVh?.onPropertyChanged(p0 ?: observable, this@Impl, p1)
                }
            })

        }
    }

}

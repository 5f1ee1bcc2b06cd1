/*
 * Holds the list of key/value beans for a measured-info number block. Impl pushes each new list to
 * its bound holder, so the grid redraws when the list is replaced.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredKVBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredInfoNumberDataVO : DataSet.Data, ReactiveData<MotoMeasuredInfoNumberDataVO> {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    /**
     * Only assigning a new list triggers a refresh. Changing the contents of the current list does
     * not notify the holder.
     */
    var numberDataList: List<MotoMeasuredKVBean>

    class Impl : MotoMeasuredInfoNumberDataVO {
        override var numberDataList: List<MotoMeasuredKVBean> = arrayListOf()
            set(value) {
                field = value
                // Passes a null observable and propertyId 0. The holder ignores both and rebuilds
                // the grid. Nothing is sent while no holder is bound.
                reactiveVh?.onPropertyChanged(null, this, 0)
            }

        // Set and cleared through the bind and unbind calls below.
        private var reactiveVh: IReactiveViewHolder<MotoMeasuredInfoNumberDataVO>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<MotoMeasuredInfoNumberDataVO>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }

}

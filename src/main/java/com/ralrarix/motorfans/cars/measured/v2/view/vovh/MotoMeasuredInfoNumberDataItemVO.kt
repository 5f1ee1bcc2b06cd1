/*
 * Describes one number cell in the measured-info grid: a key/value bean plus a smallText flag that
 * the item holder uses to choose the title size. Impl holds both values and keeps a reference to
 * the holder it is bound to.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredKVBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredInfoNumberDataItemVO : DataSet.Data, ReactiveData<MotoMeasuredInfoNumberDataItemVO> {
    /**
     * Binding works by handing this item to the holder's setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Both values are fixed at construction. smallText defaults to false, which gives the larger
     * 47sp title.
     */
    class Impl(
        override val bean: MotoMeasuredKVBean,
        override val smallText: Boolean = false
    ) : MotoMeasuredInfoNumberDataItemVO {

        /**
         * Set and cleared through the bind and unbind calls. Nothing in Impl notifies it, because
         * both properties are read-only.
         */
        private var reactiveVh: IReactiveViewHolder<MotoMeasuredInfoNumberDataItemVO>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<MotoMeasuredInfoNumberDataItemVO>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }

    val bean: MotoMeasuredKVBean

    val smallText: Boolean
}

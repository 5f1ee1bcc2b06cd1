/*
 * Data item for the model row: it holds the displayed name and whether switching is allowed. It
 * keeps a reference to at most one reactive holder, so assigning goodsCarName pushes the new name
 * to the bound row at once.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredVideoDetailPattenVO:DataSet.Data , ReactiveData<MotoMeasuredVideoDetailPattenVO>{

    var goodsCarName: String
    val enableCut: Boolean//是否支持切换款型

    /**
     * Passes itself to the holder's setData; a null holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(enableCut: Boolean): MotoMeasuredVideoDetailPattenVO {

        private var reactiveVh: IReactiveViewHolder<MotoMeasuredVideoDetailPattenVO>? = null

        override var goodsCarName: String = ""
            set(value) {
                field = value
                // Notifies with a null observable and index 0; with no bound holder the value is
                // only stored.
                reactiveVh?.onPropertyChanged(null, this, 0)
            }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotoMeasuredVideoDetailPattenVO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override val enableCut: Boolean = enableCut
    }
}

/*
 * Holds one model-info entry for a list row, together with a selected flag that can redraw that
 * row. The nested implementation keeps a reference to whichever reactive view holder is bound at
 * the moment and pushes each selection change to it. With no holder bound, the new value is only
 * stored.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import com.ralrarix.motorfans.entity.car.CarModelInfoEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredPattenItemVO : DataSet.Data, ReactiveData<MotoMeasuredPattenItemVO> {
    val bean: CarModelInfoEntity
    var selected: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        holder?.setData(this)
    }

    class Impl(override val bean: CarModelInfoEntity) : MotoMeasuredPattenItemVO {
        override var selected: Boolean = false
            set(value) {
                field = value
                // Sends a null observable and code 0; the holder reads the new value back from
                // this object.
                reactiveViewHolder?.onPropertyChanged(null, this, 0)
            }

        private var reactiveViewHolder: IReactiveViewHolder<MotoMeasuredPattenItemVO>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<MotoMeasuredPattenItemVO>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}

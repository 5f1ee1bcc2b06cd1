/*
 * Describes one sound row item: the measured entity, a display name, a mutable playing flag that
 * the row holder reads on every bind, and a LiveData countdown text. The item binds itself by
 * passing itself to the holder's setData. Impl only stores or clears the reactive holder reference
 * it is given.
 */
package com.ralrarix.motorfans.cars.measured

import androidx.lifecycle.MutableLiveData

import com.ralrarix.motorfans.cars.bean.CarportMeasuredEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarportMeasuredSoundVO2 : DataSet.Data, ReactiveData<CarportMeasuredSoundVO2> {
    val itemInfo: CarportMeasuredEntity
    val carName: String
    var isSoundPlaying: Boolean
    val soundCounterDownText: MutableLiveData<String>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
            override val itemInfo: CarportMeasuredEntity,
            override val carName: String,
            override var isSoundPlaying: Boolean = false,
            override val soundCounterDownText: MutableLiveData<String>

    ) : CarportMeasuredSoundVO2 {
        private var reactiveVh: IReactiveViewHolder<CarportMeasuredSoundVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<CarportMeasuredSoundVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }
}

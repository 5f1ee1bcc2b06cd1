/*
 * Describes one measured-info picture item: a list of images, an optional temperature payload, and
 * a mutable tabIndex that picks which entry is shown. Impl keeps the holder last passed to
 * bindReactiveVh and tells it when tabIndex is assigned, so the row can redraw without a full
 * rebind.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import com.ralrarix.motorfans.cars.measured.v2.TemperatureVO
import com.ralrarix.motorfans.entity.base.ImageInfo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredInfoPicVO : DataSet.Data, ReactiveData<MotoMeasuredInfoPicVO> {

    val picUrl: List<ImageInfo>

    val temperatureVO: TemperatureVO?

    var tabIndex: Int

    override fun setToViewHolder(iViewHolder: IViewHolder<DataSet.Data>?) {
        iViewHolder?.setData(this)
    }

    class Impl constructor(override val picUrl: List<ImageInfo>,
                           override val temperatureVO: TemperatureVO?) : MotoMeasuredInfoPicVO {
        private var reactiveVh: IReactiveViewHolder<MotoMeasuredInfoPicVO>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotoMeasuredInfoPicVO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        override var tabIndex: Int = 0
            set(value) {
                // This notifies on every assignment, even when the value is unchanged. With no
                // holder bound, the new index only appears at the next setData.
                field = value
                // refresh ui
                reactiveVh?.onPropertyChanged(null, this, 0)
            }

    }
}

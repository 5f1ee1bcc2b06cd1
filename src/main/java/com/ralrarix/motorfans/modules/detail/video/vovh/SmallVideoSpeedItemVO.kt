/*
 * Models one speed option as list data: the interface exposes the option bean and a mutable
 * selected flag, and setToViewHolder pushes the item into the holder it is given. Impl remembers
 * at most one reactive holder between bindReactiveVh and unbindReactiveVh and notifies it each
 * time selected is assigned.
 */
package com.ralrarix.motorfans.modules.detail.video.vovh

import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SmallVideoSpeedItemVO : DataSet.Data, ReactiveData<SmallVideoSpeedItemVO> {

    var selected: Boolean

    val bean: SmallVideoSpeed

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored.
        vh?.setData(this)
    }

    class Impl(override val bean: SmallVideoSpeed) : SmallVideoSpeedItemVO {


        override var selected: Boolean = false
            set(value) {
                field = value
                // Fires on every assignment, even when the value is unchanged; with no holder
                // bound nothing is notified and the new value shows only at the next setData.
                reactiveViewHolder?.onPropertyChanged(null, this, 0)
            }

        private var reactiveViewHolder: IReactiveViewHolder<SmallVideoSpeedItemVO>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<SmallVideoSpeedItemVO>?) {
            this.reactiveViewHolder = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}

/*
 * Describes one selectable option row that wraps a MotoMeasuredPattenItem. Impl keeps the selected
 * flag, and on each change it calls onPropertyChanged on the reactive view holder that was bound
 * last, so the row redraws without a full rebind.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredPattenItem
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredDialogPattenItemVO : DataSet.Data, ReactiveData<MotoMeasuredDialogPattenItemVO> {
    val bean: MotoMeasuredPattenItem
    var selected: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val bean: MotoMeasuredPattenItem) : MotoMeasuredDialogPattenItemVO {
        override var selected = false
            set(value) {
                // The field is stored before notifying so the holder reads the new value; with no
                // holder bound, the change is only stored.
                field = value
                this.reactiveVh?.onPropertyChanged(null, this, 0)
            }
        private var reactiveVh: IReactiveViewHolder<MotoMeasuredDialogPattenItemVO>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotoMeasuredDialogPattenItemVO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }
}

/*
 * Describes one selectable tab in the measured-info list: a MotoMeasuredTabBean plus a mutable
 * selected flag. Impl keeps the holder given to bindReactiveVh and calls its onPropertyChanged
 * whenever selected is assigned, so the tab's highlight can change without a full rebind;
 * setToViewHolder passes the item to the holder's setData.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredTabBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredInfoTabItemVO : DataSet.Data, ReactiveData<MotoMeasuredInfoTabItemVO> {
    val tabBean: MotoMeasuredTabBean


    var selected: Boolean

    override fun setToViewHolder(iViewHolder: IViewHolder<DataSet.Data>?) {
        iViewHolder?.setData(this)
    }

    class Impl constructor(override val tabBean: MotoMeasuredTabBean) : MotoMeasuredInfoTabItemVO {
        private var reactiveVh: IReactiveViewHolder<MotoMeasuredInfoTabItemVO>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotoMeasuredInfoTabItemVO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        override var selected: Boolean = false
            set(value) {
                field = value
                // This fires on every assignment. An unbound item only stores the flag until its
                // next setData.
                reactiveVh?.onPropertyChanged(null, this, 0)
            }
    }
}

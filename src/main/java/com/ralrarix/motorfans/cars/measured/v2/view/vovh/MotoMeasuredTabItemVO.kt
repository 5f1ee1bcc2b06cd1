/*
 * Holds a tab label with a selected flag. The implementation forwards each change of the flag to
 * the reactive view holder bound at that moment, such as the one built by
 * MotoMeasuredTabItemVHCreator, and only stores the value while none is bound.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredTabItemVO : DataSet.Data, ReactiveData<MotoMeasuredTabItemVO> {
    val tabStr: String
    var selected: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        holder?.setData(this)
    }

    class Impl(override val tabStr: String) : MotoMeasuredTabItemVO {
        override var selected: Boolean = false
            set(value) {
                field = value
                // The holder re-reads selected from this object, so the field must be assigned
                // before this call.
                reactiveViewHolder?.onPropertyChanged(null, this, 0)
            }
        private var reactiveViewHolder: IReactiveViewHolder<MotoMeasuredTabItemVO>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<MotoMeasuredTabItemVO>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }

}

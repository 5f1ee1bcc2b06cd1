/*
 * Models one range-pick row as a RangeCondition plus a selection flag. setToViewHolder hands the
 * item itself to the holder's setData. Impl keeps whatever reactive holder bindReactiveVh gives it
 * until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarportRangePickVO2: DataSet.Data, ReactiveData<CarportRangePickVO2> {
    var idCondition: RangeCondition
    var isSelect: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.run {
            this.setData(this@CarportRangePickVO2)
        }
    }

    class Impl(override var idCondition: RangeCondition, private var select: Boolean = false) : CarportRangePickVO2 {

        private var reactiveVh: IReactiveViewHolder<CarportRangePickVO2>? = null

        /**
         * Setting this only changes the stored flag and tells no holder; the background in
         * CarportRangePickVHCreator follows it on the next setData.
         */
        override var isSelect: Boolean
            get() = select
            set(value) {
                select = value
            }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<CarportRangePickVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

/*
 * Item for a news row: wraps the essay DTO and keeps its description's expand state across
 * rebinds, because the holder reads textExpand every time it binds. Setting textExpand notifies
 * the bound reactive holder, which is how the holder's expand and collapse actions redraw the row.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import com.ralrarix.motorfans.cars.measured.v2.BusinessEssayDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredInfoNewsVO: DataSet.Data,
    ReactiveData<MotoMeasuredInfoNewsVO> {
    val businessEssayDTO: BusinessEssayDTO

    var textExpand: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val businessEssayDTO: BusinessEssayDTO) :
        MotoMeasuredInfoNewsVO {
        /**
         * Starts collapsed, so a newly bound item shows at most three lines.
         */
        override var textExpand: Boolean = false
            set(value) {
                field = value
                // Notifies only when a holder is bound; after unbindReactiveVh the value is just
                // stored and appears at the next bind. The null observable and id 0 are ignored by
                // the news holder.
                reactiveViewHolder?.onPropertyChanged(null, this, 0)
            }

        private var reactiveViewHolder: IReactiveViewHolder<MotoMeasuredInfoNewsVO>? = null
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<MotoMeasuredInfoNewsVO>?) {
            // A later bind replaces the earlier holder, so only the most recent holder is
            // notified.
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }


}

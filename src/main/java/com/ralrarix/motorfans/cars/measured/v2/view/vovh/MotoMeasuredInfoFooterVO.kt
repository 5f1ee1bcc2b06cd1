/*
 * Footer list item carrying the next-page label pattenNext and a percent value. Setting percent on
 * Impl pushes the change to whichever reactive view holder is bound at that moment.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredInfoFooterVO : DataSet.Data, ReactiveData<MotoMeasuredInfoFooterVO> {
    val pattenNext: String
    var percent: Float
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val pattenNext: String) : MotoMeasuredInfoFooterVO {
        private var viewHolder: IReactiveViewHolder<MotoMeasuredInfoFooterVO>? = null
        /**
         * Starts at 0. Each assignment, even of the same value, calls onPropertyChanged with a
         * null sender and property id 0. Before bindReactiveVh or after unbindReactiveVh the value
         * is only stored.
         */
        override var percent: Float = 0f
            set(value) {
                field = value
                viewHolder?.onPropertyChanged(null, this, 0)
            }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MotoMeasuredInfoFooterVO>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            viewHolder = null
        }
    }
}

/*
 * Describes one row of a complaint schedule: a progress record item, a max count and an author id,
 * plus what a reactive view holder needs to attach to it. setToViewHolder hands the row itself to
 * the holder, and Impl keeps at most one bound holder, which its property-change callback forwards
 * events to.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.forum.bean.ProgressRecordListItem
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ComplaintScheduleItemVO2 : DataSet.Data, ReactiveData<ComplaintScheduleItemVO2> {
    val item: ProgressRecordListItem?
    val max: Int
    val autherId: String
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val item: ProgressRecordListItem?,
        override val max: Int,
        override val autherId: String
    ) : ComplaintScheduleItemVO2 {

        /**
         * Forwards each property change to the holder bound at that moment, if any, and uses this
         * BaseObservable when the sender is null.
         */
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }

            })
        }

        private var reactiveVh: IReactiveViewHolder<ComplaintScheduleItemVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<ComplaintScheduleItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }
}

/*
 * Models one selectable report reason whose items share one ObservableInt holding the chosen type,
 * so picking one item deselects the others; provider changes pass through a private BaseObservable
 * to the bound reactive view holder.
 */
package com.ralrarix.motorfans.mine.feedback.mvp

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ReportReasonVO2 : DataSet.Data, ReactiveData<ReportReasonVO2> {
    val text: String
    var selected: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val type: Int,
               override val text: String,
               private val typeProvider: ObservableInt) : ReportReasonVO2 {
        // Selection state is derived from the shared type provider
        override var selected: Boolean = type == typeProvider.get()
            get() = type == typeProvider.get()
            set(value) {
                field = value
                // Only true writes the provider; assigning false leaves it unchanged, so the item
                // stays selected until another item takes the value.
                if (value) typeProvider.set(type)
            }

        private var viewHolder: IReactiveViewHolder<ReportReasonVO2>? = null
        private var notifier: BaseObservable

        init {
            // Every item sharing this provider registers here, so one selection change notifies
            // each of their holders.
            typeProvider.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    notifier.notifyPropertyChanged(propertyId)
                }

            })

            notifier = BaseObservable()
            notifier.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Passes this item as the data; nothing happens while no holder is bound.
                    viewHolder?.onPropertyChanged(sender ?: notifier, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<ReportReasonVO2>?) {
            viewHolder = holder
        }

        override fun unbindReactiveVh() {
            viewHolder = null
        }
    }
}

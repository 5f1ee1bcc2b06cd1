/*
 * Holds the data for a complaint schedule card: its list of item rows and an author id.
 * setToViewHolder hands the card to the holder, and Impl keeps one optional reactive holder that
 * its observable's callback forwards property changes to.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ComplaintScheduleVO2 : DataSet.Data, ReactiveData<ComplaintScheduleVO2> {
    /**
     * ComplaintScheduleVHCreator passes this to the nested list only when it is non-empty.
     */
    val list: List<ComplaintScheduleItemVO2.Impl>
    val autherId: String
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val list: List<ComplaintScheduleItemVO2.Impl>,
        override val autherId: String
    ) : ComplaintScheduleVO2 {

        /**
         * Reports each change to the bound holder and does nothing while none is bound; a null
         * sender is replaced by this BaseObservable.
         */
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        private var reactiveVh: IReactiveViewHolder<ComplaintScheduleVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<ComplaintScheduleVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }
}

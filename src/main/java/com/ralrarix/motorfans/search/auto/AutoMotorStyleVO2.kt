/*
 * Defines the value object for one vehicle-style result row, made of the search DTO plus a flag
 * that picks which click callback the row fires. setToViewHolder passes the object itself to the
 * holder's setData. Impl keeps a private BaseObservable whose change callback forwards to the
 * reactive holder bound last. A notification therefore reaches a holder only between
 * bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.search.auto

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AutoMotorStyleVO2 : DataSet.Data, ReactiveData<AutoMotorStyleVO2> {
    val itemInfo: AutoCompleteResultDTO
    val showDirectEntry: Boolean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * showDirectEntry defaults to true, so the direct-entry callback is used unless a caller
     * passes false.
     */
    class Impl(override val itemInfo: AutoCompleteResultDTO, override val showDirectEntry: Boolean = true) : AutoMotorStyleVO2 {
        private val observable = BaseObservable()
        private var holder: IReactiveViewHolder<AutoMotorStyleVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Uses Impl's own observable as the sender when the callback receives null.
                    holder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<AutoMotorStyleVO2>?) {
            this.holder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.holder = null
        }
    }
}

/*
 * Describes one row of the zone arrangement editor: a ZoneIntentBean plus edit and selection
 * flags, exposed as list data that hands itself to a view holder. Impl pushes move-mode changes to
 * the currently bound reactive holder as property id 0.
 */
package com.ralrarix.motorfans.modules.zone.main.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.bean.ZoneIntentBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EditZoneArrangementVO2 : DataSet.Data, ReactiveData<EditZoneArrangementVO2> {
    fun getBean(): ZoneIntentBean

    var editMode: Boolean

    var isSelect: Boolean

    fun setMoveMode(moveMode: Boolean)

    /**
     * Default binding step: the holder receives this VO through setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val bean: ZoneIntentBean) : EditZoneArrangementVO2 {
        override var isSelect: Boolean = false
        override var editMode:Boolean = false

        /**
         * Holder to notify; while it is null, property changes are dropped.
         */
        private var reactiveViewHolder: IReactiveViewHolder<EditZoneArrangementVO2>? = null

        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falls back to the observable itself when no sender is given, and passes this
                    // Impl as the changed data.
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun getBean(): ZoneIntentBean {
            return bean
        }

        override fun setMoveMode(moveMode: Boolean) {
            // The bean flag is written before notifying, so the holder's updateTitleStyle reads
            // the new value when id 0 arrives.
            getBean().isMoveMode = moveMode
            observable.notifyPropertyChanged(0)
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<EditZoneArrangementVO2>?) {
            // Replaces any earlier holder, so only the latest bound holder receives updates.
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}

/*
 * Holds one car style and a mutable selected flag. The container's click handler rewrites this
 * flag on every card. setToViewHolder passes the item to the holder it is given. Impl keeps at
 * most one reactive holder and relays its private observable's change events to it, passing itself
 * as the data.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * A single car style and whether it is the selected one.
 */
interface MaintainCarStyleVO2: DataSet.Data, ReactiveData<MaintainCarStyleVO2> {

    val entity: MotorStyleModelEntity
    var isSelect: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * isSelect defaults to false. The container always passes it explicitly, comparing each index
     * with selectIndex.
     */
    class Impl(override val entity: MotorStyleModelEntity, override var isSelect: Boolean = false):
        MaintainCarStyleVO2 {

        private var reactiveVh: IReactiveViewHolder<MaintainCarStyleVO2>? = null
        private val observable: BaseObservable = BaseObservable()

        init {
            val callback: Observable.OnPropertyChangedCallback =
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // A null sender is replaced by this object's own observable, so the holder
                        // always receives a non-null source.
                        reactiveVh?.onPropertyChanged(sender?:observable, this@Impl, propertyId)
                    }
                }
            observable.addOnPropertyChangedCallback(callback)
        }

        /**
         * Replaces any earlier holder, so only the most recently bound one gets events.
         */
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MaintainCarStyleVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

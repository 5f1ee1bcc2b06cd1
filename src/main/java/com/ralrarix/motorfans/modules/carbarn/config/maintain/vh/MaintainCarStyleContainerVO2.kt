/*
 * Holds the data for one container row: the full list of car styles and the index of the chosen
 * one. The container holder reads selectIndex when it fills its list and writes it when a card is
 * clicked. setToViewHolder passes the item to the holder it is given. Impl keeps at most one
 * reactive holder and relays its private observable's change events to it, passing itself as the
 * data.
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
 * Car style list together with the index of the selected style.
 */
interface MaintainCarStyleContainerVO2: DataSet.Data, ReactiveData<MaintainCarStyleContainerVO2> {
    var carList: List<MotorStyleModelEntity>
    var selectIndex: Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * selectIndex defaults to 0, so the first style starts selected. An empty carList leaves
     * nothing selected.
     */
    class Impl(override var carList: List<MotorStyleModelEntity>, override var selectIndex: Int = 0):
        MaintainCarStyleContainerVO2 {

        private var reactiveVh: IReactiveViewHolder<MaintainCarStyleContainerVO2>? = null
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
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MaintainCarStyleContainerVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}

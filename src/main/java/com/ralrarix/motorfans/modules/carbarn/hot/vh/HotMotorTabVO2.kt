/*
 * Wraps a hot-motor tab entity as list data that can push its own changes to a view holder. The
 * default setToViewHolder hands the item to any holder, while Impl keeps a private BaseObservable
 * whose one callback forwards each property change to the reactive view holder bound at that
 * moment. A holder must be bound before changeSelectStatus for the change to reach a view; with
 * none bound, the notification is dropped.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.vovh.CarImageSmallSelectorVO2
import com.ralrarix.motorfans.modules.carbarn.hot.entity.HotMotorTabEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HotMotorTabVO2 : DataSet.Data, ReactiveData<HotMotorTabVO2> {
    fun getTabHot(): HotMotorTabEntity

    fun changeSelectStatus(selection: Boolean)

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Impl writes into the entity it was given, so the select flag is also seen by any other code
     * holding that same entity.
     */
    class Impl(private val tabHot: HotMotorTabEntity) : HotMotorTabVO2 {
        private val observable = BaseObservable()
        private var reactiveViewHolder: IReactiveViewHolder<HotMotorTabVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (reactiveViewHolder != null) {
                        // A null sender is replaced with this item's own observable, so the holder
                        // never receives a null source.
                        reactiveViewHolder!!.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                    }
                }
            })
        }

        override fun getTabHot(): HotMotorTabEntity {
            return tabHot
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<HotMotorTabVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        /**
         * The flag is written before notifying, so a holder reading getTabHot() inside its
         * callback already sees the new value.
         */
        override fun changeSelectStatus(selection: Boolean) {
            tabHot.select = selection
            observable.notifyPropertyChanged(CarImageSmallSelectorVO2.Impl.PROP_CAR_SMALL_IMG_SELECT)
        }

        companion object {
            var PROP_SELECT: Int = 101
        }
    }
}

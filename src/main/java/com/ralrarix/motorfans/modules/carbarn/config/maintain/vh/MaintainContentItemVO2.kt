/*
 * Holds the data for one sub-item row: a CarMaintenanceVOSEntity plus a flag that greys the row
 * out. Impl keeps both immutable, remembers one bound reactive holder, and forwards
 * property-change events from its internal BaseObservable to that holder together with itself.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.config.maintain.dto.CarMaintenanceVOSEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 说明 : 车型保养项目之子项目
 */
interface MaintainContentItemVO2 : DataSet.Data , ReactiveData<MaintainContentItemVO2> {
    fun getItemInfo(): CarMaintenanceVOSEntity

    fun isEmptyContent(): Boolean

    /**
     * 页面数据填充
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Passes this VO to the holder's setData; a null holder is skipped.
        holder?.setData(this)
    }

    class Impl(itemInfo: CarMaintenanceVOSEntity, emptyContent: Boolean) :
        MaintainContentItemVO2 {
        private val itemInfo: CarMaintenanceVOSEntity
        private val emptyContent: Boolean

        /**
         * Only one holder at a time: bind replaces it and unbind clears it, so events reach
         * nothing while unbound.
         */
        private var reactiveVh: IReactiveViewHolder<MaintainContentItemVO2>? = null ;

        private val observable = BaseObservable()

        init {
            this.itemInfo = itemInfo
            this.emptyContent = emptyContent

            // The callback is registered once and reads reactiveVh when an event fires, so it
            // follows later bind and unbind calls.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender falls back to this Impl's own observable.
                    reactiveVh?.onPropertyChanged(sender?: observable, this@Impl,propertyId)
                }
            })
        }

        override fun getItemInfo(): CarMaintenanceVOSEntity {
            return itemInfo
        }

        override fun isEmptyContent(): Boolean {
            return emptyContent
        }

        override fun bindReactiveVh(bindable: IReactiveViewHolder<MaintainContentItemVO2>?) {
            reactiveVh = bindable;
        }

        override fun unbindReactiveVh() {
            reactiveVh = null;
        }

    }
}

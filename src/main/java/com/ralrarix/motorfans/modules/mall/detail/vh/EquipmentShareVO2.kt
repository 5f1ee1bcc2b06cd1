/*
 * Wraps a list of EquipmentShareEntity as one row item that hands itself to a view holder and can
 * pass property changes to a reactive view holder. Impl keeps the list, a private BaseObservable
 * and an optional reactive holder. bindReactiveVh sets that holder and unbindReactiveVh clears it,
 * and observable callbacks reach the holder only in between.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.mall.detail.bean.EquipmentShareEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EquipmentShareVO2 : DataSet.Data, ReactiveData<EquipmentShareVO2> {

    /**
     * EquipmentShareVHCreator turns each entry into one child item, in this order.
     */
    fun getEquipmentShareEntityList(): List<EquipmentShareEntity>

    /**
     * Passes this item itself to the holder's setData; a null holder makes this a no-op.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(private val equipmentShareEntityList: List<EquipmentShareEntity>) : EquipmentShareVO2 {

        /**
         * While null, relayed property changes go nowhere.
         */
        private var reactiveVh: IReactiveViewHolder<EquipmentShareVO2>? = null
        private val observable: BaseObservable = BaseObservable()

        init {
            // Registered once in init, so it outlives any number of bind and unbind cycles.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // fall back to our own observable when no sender is given
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<EquipmentShareVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun getEquipmentShareEntityList() = equipmentShareEntityList

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

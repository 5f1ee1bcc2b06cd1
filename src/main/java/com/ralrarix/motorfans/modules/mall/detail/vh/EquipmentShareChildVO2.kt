/*
 * Wraps one EquipmentShareEntity as a list item that hands itself to a view holder and can pass
 * property changes on to a reactive view holder. Impl holds the entity and a private
 * BaseObservable. It also holds an optional reactive view holder, which bindReactiveVh sets and
 * unbindReactiveVh clears. While a holder is bound, the observable's change callbacks are relayed
 * to it with this item as the data.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.mall.detail.bean.EquipmentShareEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EquipmentShareChildVO2 : DataSet.Data, ReactiveData<EquipmentShareChildVO2> {

    fun getEquipmentShareEntity(): EquipmentShareEntity

    /**
     * Passes this item itself to the holder's setData; a null holder makes this a no-op.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(private val equipmentShareEntity: EquipmentShareEntity) : EquipmentShareChildVO2 {

        /**
         * Null before bindReactiveVh and again after unbindReactiveVh; property changes arriving
         * while it is null are dropped.
         */
        private var reactiveVh: IReactiveViewHolder<EquipmentShareChildVO2>? = null
        private val observable: BaseObservable = BaseObservable()

        init {
            // Registered once per instance, so relaying keeps working across repeated bind and
            // unbind calls.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // fall back to our own observable when no sender is given
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<EquipmentShareChildVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun getEquipmentShareEntity() = equipmentShareEntity

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

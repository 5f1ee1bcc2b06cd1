/*
 * Wraps one selectable address entry for the pandora recycler list. It holds the entry, the code
 * of the entry currently selected, and a city type string. The holder built by
 * AddressContentVHCreator highlights the row when selectCode equals the entry's code. A reactive
 * holder registered through bindReactiveVh receives the private observable's property changes
 * until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.mine.address

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.api.mall.dto.SelectAddressEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AddressContentVO2 : DataSet.Data, ReactiveData<AddressContentVO2> {

    var addressEntity  : SelectAddressEntity.AddressEntity

    var selectCode : String

    var cityType: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }



    class Impl(
        override var addressEntity: SelectAddressEntity.AddressEntity,
        override var selectCode: String,
        override var cityType: String
    ) : AddressContentVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<AddressContentVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falls back to this item's own observable when the sender is null, then
                    // forwards the change to the bound holder, if any.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }



        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<AddressContentVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }





    }
}

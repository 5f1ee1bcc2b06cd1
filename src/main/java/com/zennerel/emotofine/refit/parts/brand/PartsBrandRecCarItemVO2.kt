/*
 * Defines the item model for a recommended car row, with a default implementation backed by
 * PartsRightBean. Impl keeps one bound reactive view holder and passes property changes from its
 * own BaseObservable on to that holder.
 */
package com.zennerel.emotofine.refit.parts.brand

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.zennerel.emotofine.refit.parts.bean.PartsRightBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PartsBrandRecCarItemVO2:  DataSet.Data, ReactiveData<PartsBrandRecCarItemVO2> {
    val itemInfo: PartsRightBean

    fun strDisplayName(): String

    fun strDisplayImg(): String

    /**
     * Hands the item itself to the holder's setData; a null holder does nothing.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val itemInfo: PartsRightBean) : PartsBrandRecCarItemVO2 {

        override fun strDisplayName(): String {
            // A null model name gives an empty string, so callers never get null.
            return itemInfo.modelName?:""
        }

        override fun strDisplayImg(): String {
            return itemInfo.url?:""
        }

        /**
         * Only one holder is tracked; binding again replaces it and unbinding clears it.
         */
        private var reactiveVh: IReactiveViewHolder<PartsBrandRecCarItemVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<PartsBrandRecCarItemVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        val observable = BaseObservable().also { ob: BaseObservable ->
            ob.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // With no bound holder the change is dropped; a null sender is replaced by
                    // this observable, so the holder always gets a non-null sender.
                    reactiveVh?.onPropertyChanged(sender ?: ob, this@Impl, propertyId)
                }
            })
        }

    }
}

/*
 * Wraps a parts record as a list item that a reactive view holder can display and listen to.
 * setToViewHolder pushes the item into a holder. Impl keeps one holder registered through
 * bindReactiveVh and clears it on unbindReactiveVh. It relays each callback from its private
 * observable to that holder, together with itself.
 */
package com.zennerel.emotofine.refit.parts.brand

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.zennerel.emotofine.refit.parts.bean.PartsRightBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HotPartsSearchVO2 : DataSet.Data,ReactiveData<HotPartsSearchVO2>{
    var infoBean: PartsRightBean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(infoBean: PartsRightBean) :HotPartsSearchVO2{
        private var viewHolder: IReactiveViewHolder<HotPartsSearchVO2>?=null
        override var infoBean: PartsRightBean = infoBean
        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // With no holder bound the change is dropped; a null sender is replaced by the
                    // item's own observable.
                    viewHolder?.onPropertyChanged(sender?:observable,this@Impl,propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<HotPartsSearchVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.viewHolder=null
        }
    }
}

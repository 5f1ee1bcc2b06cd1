/*
 * Models one car-detail list item around a mutable ModifySummaryChildBean. The default
 * setToViewHolder passes the item to the holder's setData. Impl keeps the single reactive holder
 * registered through bindReactiveVh until unbindReactiveVh clears it.
 */
package com.zennerel.emotofine.refit.game

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.zennerel.emotofine.refit.bean.ModifySummaryBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface GameCarDetailVO2 : DataSet.Data, ReactiveData<GameCarDetailVO2> {

    var modifySummaryChildBean: ModifySummaryBean.ModifySummaryChildBean
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
    class Impl(modifySummaryChildBean: ModifySummaryBean.ModifySummaryChildBean) :
            GameCarDetailVO2{
        override var modifySummaryChildBean: ModifySummaryBean.ModifySummaryChildBean = modifySummaryChildBean

        /**
         * A property change on this observable is forwarded to the bound holder together with this
         * item, with the observable used when the sender is null. If no holder is bound, the
         * change is dropped.
         */
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        /**
         * Each bind replaces the previous holder, so only one holder is notified.
         */
        private var reactiveVh: IReactiveViewHolder<GameCarDetailVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<GameCarDetailVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

}

/*
 * Describes one key/value child row and lets it bind itself to a holder. Impl keeps the holder it
 * is bound to and a private observable whose callbacks are forwarded to that holder. Forwarding
 * only reaches a holder between bindReactiveVh and unbindReactiveVh.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitCaseModifyChildVO2 : DataSet.Data, ReactiveData<RefitCaseModifyChildVO2> {

    /**
     * 键名
     */
    var keyName: String

    /**
     * 值
     */
    var valueName: String

    /**
     * A null holder is ignored; otherwise the item passes itself as the holder's data.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        if (null != holder) {
            holder.setData(this)
        }
    }


    class Impl(keyName: String, valueName: String) : RefitCaseModifyChildVO2 {

        private var reactiveVh: IReactiveViewHolder<RefitCaseModifyChildVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitCaseModifyChildVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        /**
         * These are plain properties: assigning them does not notify observable, so these setters
         * send no callback to the holder.
         */
        override var keyName: String = keyName
        override var valueName: String = valueName

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's own observable before forwarding;
                    // when no holder is bound, the change goes nowhere.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

    }
}

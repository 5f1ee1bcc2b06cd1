/*
 * Defines the item model for a parts row, which is both a list data entry and reactive data tied
 * to at most one view holder. Impl keeps the bean and remembers the holder given to
 * bindReactiveVh. It relays changes on its private observable to that holder, passing itself as
 * the data.
 */
package com.zennerel.emotofine.refit.parts

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PartsRightVO2 : DataSet.Data,
        ReactiveData<PartsRightVO2> {

    var partsRightBean: PartsRightBean

    class Impl(partsRightBean: PartsRightBean) : PartsRightVO2 {
        override var partsRightBean: PartsRightBean = partsRightBean

        /**
         * Binding a new holder replaces the old one; unbindReactiveVh clears it.
         */
        private var reactiveVh: IReactiveViewHolder<PartsRightVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PartsRightVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // If the callback's sender is null, the item's own observable is passed
                    // instead.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }
    }

    /**
     * The item hands itself to the holder's setData, which fills the row.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}

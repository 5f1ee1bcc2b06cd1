/*
 * Wraps one style detail attribute as a list item that gives itself to a view holder's setData.
 * Impl stores the attr and at most one bound reactive holder. Its BaseObservable forwards each
 * property change to that holder with this item as the data, and uses the observable itself as
 * sender when none is given. While no holder is bound, changes are dropped.
 */
package com.zennerel.emotofine.refit.parts

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PartsStyleItemVO2:DataSet.Data, ReactiveData<PartsStyleItemVO2>{

    var attr:PartsStyleDetailBean.Attr

    /**
     * The item passes itself, and the holder reads attr from it.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(attr: PartsStyleDetailBean.Attr):PartsStyleItemVO2{

        override var attr=attr

        /**
         * Binding replaces any earlier holder, and unbindReactiveVh sets it back to null.
         */
        private var reactiveVh: IReactiveViewHolder<PartsStyleItemVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PartsStyleItemVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    sender: Observable?,
                    propertyId: Int
                ) {
                    // reactiveVh is read on each change, so a holder bound or unbound later is
                    // honoured.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }
    }
}

/*
 * Supplies the data side of a header image item. Impl wraps one BigImageVO2Impl, and
 * setToViewHolder passes the item to a holder's setData. bindReactiveVh and unbindReactiveVh store
 * or clear the single holder that property changes are forwarded to.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarportStyleHeaderImgItemVO2 : DataSet.Data, ReactiveData<CarportStyleHeaderImgItemVO2> {
     val itemInfo: BigImageVO2Impl
    /**
     * Passes this item itself, so the holder's setData receives a CarportStyleHeaderImgItemVO2. A
     * null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl constructor(override val itemInfo: BigImageVO2Impl) : CarportStyleHeaderImgItemVO2 {
        override fun bindReactiveVh(holder: IReactiveViewHolder<CarportStyleHeaderImgItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        private var reactiveViewHolder: IReactiveViewHolder<CarportStyleHeaderImgItemVO2>? = null

        private val observable: BaseObservable = BaseObservable().also {
            it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Forwards only while a holder is bound. A null sender is replaced by this
                    // observable, and the data passed along is the owning Impl.
                    reactiveViewHolder?.onPropertyChanged(sender ?: it, this@Impl, propertyId)
                }

            })

        }
    }
}

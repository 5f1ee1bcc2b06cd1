/*
 * Wraps one RefitCarBean as a row item that the data set can hand to a view holder.
 * setToViewHolder gives the holder the item itself. Impl keeps the bound reactive holder and
 * forwards each property change of its private observable to it, passing the observable when the
 * sender is null. Unbinding clears the link, so later changes reach no holder.
 */
package com.zennerel.emotofine.refit

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.select.RefitCarBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * UI层>>最新版改装
 *
 * DESC：选择车型的VO
 */
interface RefitCarSelectVO : DataSet.Data, ReactiveData<RefitCarSelectVO> {

    fun getItemInfo(): RefitCarBean?

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * A null bean is allowed, in which case getItemInfo returns null.
     */
    class Impl(private val itemInfo: RefitCarBean?) : RefitCarSelectVO {

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    this@Impl.reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        private var reactiveVh: IReactiveViewHolder<RefitCarSelectVO>? = null

        override fun getItemInfo(): RefitCarBean? {
            return itemInfo
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitCarSelectVO>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }

}

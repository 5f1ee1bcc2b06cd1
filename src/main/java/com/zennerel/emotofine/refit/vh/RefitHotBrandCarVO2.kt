/*
 * Item data for a hot-brand row: a mutable list of CarListBean that the row's holder turns into
 * grid cells. Impl forwards changes from a private BaseObservable to the reactive holder bound at
 * that moment. No code here fires a notification, so the forwarding only matters to callers that
 * notify.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.bean.CarListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitHotBrandCarVO2 : DataSet.Data, ReactiveData<RefitHotBrandCarVO2> {
    /**
     * The list is held by reference, and the holder reads it on each setData.
     */
    var carListBean: MutableList<CarListBean>

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * 品牌
     */
    class Impl(carListBean: MutableList<CarListBean>) : RefitHotBrandCarVO2 {
        override var carListBean: MutableList<CarListBean> = carListBean
        /**
         * Only the last bound holder is kept; null drops forwarded changes.
         */
        private var reactiveVh: IReactiveViewHolder<RefitHotBrandCarVO2>? = null

        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this BaseObservable.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitHotBrandCarVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

}

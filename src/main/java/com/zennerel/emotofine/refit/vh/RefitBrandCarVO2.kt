/*
 * Wraps one brand car bean, plus an optional selected goods entry, as an item for a Pandora list.
 * A reactive view holder can attach to the item. Impl forwards any property change raised on its
 * private BaseObservable to whichever view holder is bound, passing itself as the data.
 * setToViewHolder hands the item to whatever holder it is given.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.bean.RefitBrandCarBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitBrandCarVO2 : DataSet.Data, ReactiveData<RefitBrandCarVO2> {
    var carBean: RefitBrandCarBean.BrandCarBean
    var selectData: RefitBrandCarBean.BrandCarBean.GoodsInfoVo?

    class Impl(
        carBean: RefitBrandCarBean.BrandCarBean
    ) : RefitBrandCarVO2 {
        override var carBean: RefitBrandCarBean.BrandCarBean = carBean
        // Starts as null, meaning no goods entry is selected, until something assigns this public
        // var.
        override var selectData: RefitBrandCarBean.BrandCarBean.GoodsInfoVo? =  null

        // Only one view holder is tracked at a time: binding a new one replaces the old, and after
        // unbindReactiveVh, change callbacks reach no one.
        private var reactiveVh: IReactiveViewHolder<RefitBrandCarVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the item's own observable, so the holder always
                    // receives a non-null sender.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitBrandCarVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

    /**
     * Default shared by every implementation: pushes this item into the holder through setData,
     * and a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}

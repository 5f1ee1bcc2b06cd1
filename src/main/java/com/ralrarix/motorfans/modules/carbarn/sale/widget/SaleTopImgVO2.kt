/*
 * Wraps an AdInfoBean as the item shown in the top image row. setToViewHolder passes the item to a
 * holder's setData, and getAdInfoBean returns the wrapped bean unchanged. Impl keeps at most one
 * reactive holder, to which its private observable forwards property changes while that holder is
 * bound.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.business.bean.AdInfoBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleTopImgVO2 : DataSet.Data, ReactiveData<SaleTopImgVO2> {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
    fun getAdInfoBean() :AdInfoBean
    class Impl(private val adInfoBean: AdInfoBean) : SaleTopImgVO2 {
        private val observable: BaseObservable = BaseObservable()
        private var reactiveHolder: IReactiveViewHolder<SaleTopImgVO2>? = null

        /**
         * Replaces any earlier holder; unbindReactiveVh clears it so later changes reach no
         * holder.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleTopImgVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

        init {
            // A null source is replaced by the observable itself before the change is forwarded.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(td: Observable?, i1: Int) {
                    if (reactiveHolder != null) {
                        reactiveHolder!!.onPropertyChanged(td ?: observable, this@Impl, i1)
                    }
                }
            })
        }
        override fun getAdInfoBean(): AdInfoBean {
           return  adInfoBean
        }
    }
}

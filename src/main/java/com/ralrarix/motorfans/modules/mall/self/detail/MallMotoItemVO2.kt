/*
 * Row model for the moto list: it wraps one MallMotoListEntity, hands itself to a view holder
 * through setData, and keeps at most one reactive view holder at a time. Property changes on its
 * private BaseObservable are forwarded to that holder with the item itself as the data, and for
 * click-through-rate data it registers under the Impl class.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.entity.coupon.MallMotoListEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallMotoItemVO2 : DataSet.Data, ReactiveData<MallMotoItemVO2>, CtrConvert2 {
    val mallMotoList: MallMotoListEntity
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val mallMotoList: MallMotoListEntity) : MallMotoItemVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<MallMotoItemVO2>? = null

        /**
         * If the callback gets a null sender, the observable itself is passed on; while no holder
         * is bound, changes are dropped.
         */
        private val observable = BaseObservable().also {
            it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: it, this@Impl, propertyId)
                }
            })
        }

        /**
         * Binding replaces any earlier holder, and unbindReactiveVh clears it so that later
         * changes reach no holder.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MallMotoItemVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun convert(handler: CtrDataHandlers) {
            handler.handle(Impl::class.java, this)
        }
    }
}

/*
 * Wraps a MallItemEntity as list data that a pandora view holder can display and react to, and
 * that a CTR analytics handler can take. By default, setToViewHolder in the interface hands the
 * item itself to the holder. Impl keeps a private BaseObservable whose property-change callback
 * forwards each change to the reactive view holder bound through bindReactiveVh, until
 * unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.entity.mall.MallItemEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallItemEntityHorizontalVO2 : DataSet.Data, ReactiveData<MallItemEntityHorizontalVO2>, CtrConvert2 {

    val mallItemEntity: MallItemEntity
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        holder?.setData(this as DataSet.Data?)
    }

    class Impl(override val mallItemEntity: MallItemEntity) : MallItemEntityHorizontalVO2 {
        /**
         * Only one holder is kept at a time; while it is null, forwarded changes are dropped.
         */
        private var reactiveViewHolder: IReactiveViewHolder<MallItemEntityHorizontalVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced with this item's own observable, so the holder
                    // always receives a non-null source.
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@Impl.observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<MallItemEntityHorizontalVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override fun convert(handler: CtrDataHandlers) {
            // Registers this item with the handler, keyed by the Impl class.
            handler.handle(MallItemEntityHorizontalVO2.Impl::class.java, this)
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
            super.setToViewHolder(holder)
        }

        override fun convertCtr(): CtrBuilder {
            return super.convertCtr()
        }

    }
}

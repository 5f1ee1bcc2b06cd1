/*
 * Defines a recycler list item that wraps one order address for the Pandora list library. The Impl
 * holds the address entity and a selection id, and builds its title as a spannable built from the
 * address text. It also passes data-binding property changes to whichever reactive view holder is
 * bound at the time. setToViewHolder hands the item itself to the holder's setData.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.text.SpannableStringBuilder
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AddressModifySelectItemVO2 : DataSet.Data, ReactiveData<AddressModifySelectItemVO2> {

    var selectId: String
    var orderAddressEntity: OrderAddressEntity

    fun spanTitleInfo(): SpannableStringBuilder

    class Impl(orderAddressEntity: OrderAddressEntity) : AddressModifySelectItemVO2 {

        override var selectId: String = ""
        override var orderAddressEntity: OrderAddressEntity = orderAddressEntity

        /**
         * Changes raised on this private observable go to the bound holder; if the callback gets a
         * null source, the observable itself is passed on.
         */
        private val observable = BaseObservable().apply {

            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(dataBInd: Observable?, i: Int) {

                    // The safe call drops the event when no holder is bound, such as after
                    // unbindReactiveVh.
                    reactiveViewHolder?.onPropertyChanged(dataBInd ?: this@apply, this@Impl, i)
                }
            })
        }

        private var reactiveViewHolder: IReactiveViewHolder<AddressModifySelectItemVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<AddressModifySelectItemVO2>?) {
            reactiveViewHolder = holder
        }

        /**
         * Returns a new builder on each call, holding the plain address text with no spans
         * applied.
         */
        override fun spanTitleInfo(): SpannableStringBuilder {
            return SpannableStringBuilder(this.orderAddressEntity.address)
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

}

/*
 * Wraps one shipping address as a list item. The interface's default setToViewHolder hands the
 * item to whatever holder the adapter supplies. Impl keeps a link to one reactive holder, set by
 * bindReactiveVh and cleared by unbindReactiveVh. While that link is set, changes raised on Impl's
 * private BaseObservable are passed on to the holder. spanTitleInfo builds the title text for the
 * row.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.zenderen.android.ui.span.ImageSpanPlus
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AddressManageItemVO2 : DataSet.Data, ReactiveData<AddressManageItemVO2> {
    var orderAddressEntity: OrderAddressEntity
    fun spanTitleInfo(): SpannableStringBuilder

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.apply {
            setData(this@AddressManageItemVO2 as DataSet.Data)
        }
    }

    class Impl(orderAddressEntity: OrderAddressEntity) : AddressManageItemVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<AddressManageItemVO2>? = null

        override var orderAddressEntity: OrderAddressEntity = orderAddressEntity

        // forwards property changes to the bound reactive view holder
        private val observable: BaseObservable = BaseObservable().also { baseObservable ->
            baseObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the observable itself, so the holder always
                    // gets a non-null source; when no holder is bound, the change is dropped.
                    reactiveViewHolder?.onPropertyChanged(sender ?: baseObservable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<AddressManageItemVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        /**
         * For a default address the text is "# " plus the address, and the leading "#" is drawn as
         * the default-address icon, so "# Main St 5" shows as icon, space, address; any other
         * address is returned as plain text.
         */
        override fun spanTitleInfo(): SpannableStringBuilder {
            val titleStr = "# ${orderAddressEntity.address}"
            val iconStr = "1"
            var imgSpan: ImageSpanPlus? = null
            var spanBuilder: SpannableStringBuilder? = null
            var mDrawable = ContextCompat.getDrawable(
                MainApplication.getInstance(),
                R.drawable.icon_default_tv
            )
            if (orderAddressEntity.isDefault) {
                // The drawable needs bounds before an image span can draw it, so its intrinsic
                // size is used.
                mDrawable?.setBounds(0, 0, mDrawable.intrinsicWidth, mDrawable.intrinsicHeight)
                imgSpan = mDrawable?.let { ImageSpanPlus(it, 2) }
                spanBuilder = SpannableStringBuilder(titleStr)
                // The span runs from 0 to iconStr.length, which is 1, so it covers just the "#"
                // placeholder; EXCLUSIVE_EXCLUSIVE keeps it from growing when text is inserted at
                // its edges.
                spanBuilder.setSpan(imgSpan, 0, iconStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spanBuilder = SpannableStringBuilder(orderAddressEntity.address)
            }
            return spanBuilder
        }
    }
}

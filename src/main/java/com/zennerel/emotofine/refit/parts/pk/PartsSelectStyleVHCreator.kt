/*
 * Builds the data-bound row for one selectable part. It inflates app_vh_parts_select_style, wraps
 * the binding in a holder that also acts as a reactive view holder, and wires the click handler
 * into the binding once at creation. Each later setData call refreshes the title, price visibility
 * and price text from the current PartsSelectStyleVO2.
 */
package com.zennerel.emotofine.refit.parts.pk

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhPartsSelectStyleBinding
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.PartsDataUtil

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PartsSelectStyleVHCreator(
    private val itemInteract: PartsSelectStyleItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PartsSelectStyleVO2, AppVhPartsSelectStyleBinding> {
        val dataBinding = DataBindingUtil.inflate<AppVhPartsSelectStyleBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_parts_select_style,
            parent,
            false
        )

        val vh = object : DataBindingViewHolder<PartsSelectStyleVO2, AppVhPartsSelectStyleBinding>(dataBinding),
            IReactiveViewHolder<PartsSelectStyleVO2> {

            var mData: PartsSelectStyleVO2? = null

            override fun setData(data: PartsSelectStyleVO2?) {
                super.setData(data)
                mData = data
                dataBinding.title.text = mData?.title
                // Missing or non-numeric prices become 0.0: "12.5" shows the price view, while ""
                // or "abc" shows emptyPrice instead.
                val goodPriceD  = mData?.goodPrice?.toDoubleOrNull()?:0.0
                if(goodPriceD>0.0){
                    dataBinding.emptyPrice.gone()
                    dataBinding.price.visible()
                }else{
                    dataBinding.emptyPrice.visible()
                    dataBinding.price.gone()
                }
                // The price text is set even when the price view is hidden, using the raw
                // goodPrice or an empty string.
                dataBinding?.price?.text = PartsDataUtil().priceStr(mData?.goodPrice?:"", "",12)
                dataBinding.vh = this
                dataBinding.vo = data
                // Applies vh and vo to the layout right away so that a recycled row does not keep
                // showing the previous item's values.
                dataBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Hands back the last bound item, which is itself ReactiveData.
            override fun getReactiveDataIfExist(): ReactiveData<out PartsSelectStyleVO2>? {
                return mData
            }

            // Does nothing, so property changes forwarded from the item leave the row unchanged.
            override fun onPropertyChanged(sender: Observable?, data: PartsSelectStyleVO2, propertyId: Int) {}
        }

        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract

        return vh
    }
}

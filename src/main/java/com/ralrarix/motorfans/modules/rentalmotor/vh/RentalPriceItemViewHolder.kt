/*
 * Binds one price cell to its data-binding layout. It stores the cell, exposes the holder and the
 * cell to the layout, and picks the text weight from the cell's title flag before flushing the
 * bindings.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh

import android.graphics.Typeface
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalPriceItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RentalPriceItemViewHolder(private val binding: AppVhRentalPriceItemBinding) :
    DataBindingViewHolder<RentalPriceItemVO2, AppVhRentalPriceItemBinding>(binding),
    IReactiveViewHolder<RentalPriceItemVO2> {

    var mData: RentalPriceItemVO2? = null

    override fun setData(data: RentalPriceItemVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        binding?.let {
                it.vRentalPriceTV.let { textView ->
                    if (mData?.isTitle == true) {
                        textView.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        textView.typeface = Typeface.DEFAULT
                    }
                }
        }
        // Applies the pending bound values right away instead of on the next frame.
        binding.executePendingBindings()
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RentalPriceItemVO2>? = mData

    override fun onPropertyChanged(
        observable: Observable?,
        data: RentalPriceItemVO2,
        propertyId: Int
    ) {
    }
}

/*
 * Shows one car-style item as its title and price, and reports clicks on it. setData stores the
 * item, pushes it into the binding, then writes the title and price text directly. The click
 * listener is set once in init and reads mData when the click happens, so it always acts on the
 * item bound last. As a reactive holder it exposes the current item, but it ignores change
 * notifications.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.vh

import android.view.View
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorHighlightsCarStyleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotorHighlightsCarStyleViewHolder(
    private val binding: AppVhMotorHighlightsCarStyleBinding,
    creator: MotorHighlightsCarStyleVHCreator
) : DataBindingViewHolder<MotorHighlightsCarStyleVO2, AppVhMotorHighlightsCarStyleBinding>(binding),
    IReactiveViewHolder<MotorHighlightsCarStyleVO2> {

    private var data: MotorHighlightsCarStyleVO2? = null
    var mData: MotorHighlightsCarStyleVO2?
        get() = data
        set(value) {
            data = value
        }

    init {
        // Nothing happens on a click until an item has been bound, or when the creator's
        // itemInteract is null.
        binding.vContainerCV.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                mData?.let {
                    creator.itemInteract?.onItemClick(it)
                }
            }

        });
    }


    override fun setData(data: MotorHighlightsCarStyleVO2?) {
        super.setData(data)
        this.data = data
        binding.vh = this
        binding.vo = data
        // This runs pending binding expressions now, so the direct text sets below come after that
        // pass and aren't overwritten by it later.
        binding.executePendingBindings()
        this.data?.let {
            // A null display name is shown as an empty title.
            binding.tvTitle.text = it.getItemInfo().strDisplayName() ?: ""
            var intPrice = it.getItemInfo().intPrice()
            // A price of 0 shows the no-quote text. Any other value gets a ¥ prefix with no digit
            // grouping, so 25800 shows as "¥25800".
            if (intPrice == 0)
                binding.tvPrice.setText("暂无报价")
            else
                binding.tvPrice.setText("¥" + intPrice)
        }
    }

    override fun getReactiveDataIfExist(): ReactiveData<MotorHighlightsCarStyleVO2>? {
        return data
    }

    /**
     * The body is empty, so notifications from the bound item leave the view unchanged.
     */
    override fun onPropertyChanged(
        observable: Observable?,
        data: MotorHighlightsCarStyleVO2,
        propertyId: Int
    ) {
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}

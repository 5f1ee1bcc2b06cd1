/*
 * Binds a RefundCarOrderVO2 to its row and picks the row's look from the order's final state
 * before data binding runs. If the state equals "102_0", the top divider is hidden and the
 * background rounds all corners. Any other state shows the divider and rounds only the bottom
 * corners. The stored item is also returned to the reactive list code.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRefundCarOrderBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RefundCarOrderViewHolder(
        private val binding: AppVhRefundCarOrderBinding
) : DataBindingViewHolder<RefundCarOrderVO2, AppVhRefundCarOrderBinding>(binding),
        IReactiveViewHolder<RefundCarOrderVO2> {

    /**
     * Last item passed to setData; it is null until the first bind, or after a bind with null.
     */
    private var mData: RefundCarOrderVO2? = null

    override fun setData(data: RefundCarOrderVO2?) {
        super.setData(data)
        this.mData = data
        // If data is null, the divider and background keep whatever the recycled row last had.
        data?.let {
            // This is an exact string match. For example, "102_0" hides the divider, while "102_1"
            // or a null state shows it.
            if (it.finalOrderState == "102_0") {
                binding.topDivider.gone()
                binding.rootView.setBackgroundResource(R.drawable.shape_color_primary_radius_6dp)
            } else {
                binding.topDivider.visible()
                binding.rootView.setBackgroundResource(R.drawable.shape_color_primary_bottom_radius_6dp)
            }
        }

        binding.vh = this
        binding.vo = data
        // Flushing right away means the row's styling and its bound values take effect in the same
        // pass.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<RefundCarOrderVO2>? {
        return mData
    }

    /**
     * Property changes arrive here but are ignored, so the styling updates only when setData is
     * called again.
     */
    override fun onPropertyChanged(sender: Observable?, data: RefundCarOrderVO2, propertyId: Int) {

    }
}

/*
 * Builds holders for the refund car-order row. It inflates the data-binding layout, wraps it in
 * RefundCarOrderViewHolder, and puts the holder and the shared interaction handler into the
 * binding.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefundCarOrderBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Every holder this creator makes gets the same itemInteract, so one handler serves all rows; it
 * may be null.
 */
class RefundCarOrderVHCreator(
        val itemInteract: RefundCarOrderItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefundCarOrderVO2, AppVhRefundCarOrderBinding> {
        // attachToParent is false because the list adds the view itself.
        val binding: AppVhRefundCarOrderBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_refund_car_order, parent, false)
        return RefundCarOrderViewHolder(binding).apply {
            // vh is set once here and set again on each setData.
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }
}

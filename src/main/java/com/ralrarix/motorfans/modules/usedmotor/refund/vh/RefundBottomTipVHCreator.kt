/*
 * Builds holders for the refund bottom-tip row. It inflates the data-binding layout, wraps it in
 * RefundBottomTipViewHolder, and puts the holder and the shared interaction handler into the
 * binding.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefundBottomTipBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Every holder this creator makes gets the same itemInteract, so one handler serves all rows; it
 * may be null.
 */
class RefundBottomTipVHCreator(
        val itemInteract: RefundBottomTipItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefundBottomTipVO2, AppVhRefundBottomTipBinding> {
        // attachToParent is false because the list adds the view itself.
        val binding: AppVhRefundBottomTipBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_refund_bottom_tip, parent, false)
        return RefundBottomTipViewHolder(binding).apply {
            // vh is set once here and set again on each setData.
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }
}

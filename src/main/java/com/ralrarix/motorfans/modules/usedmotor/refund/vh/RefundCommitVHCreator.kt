/*
 * Creates the refund-commit row: it inflates the data-binding layout without attaching it to the
 * parent, wraps it in a RefundCommitViewHolder that keeps this creator, and fills the binding's vh
 * and itemInteract variables.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefundCommitBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefundCommitVHCreator(val itemInteract: RefundCommitItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefundCommitVO2, AppVhRefundCommitBinding> {
        val viewBinding = DataBindingUtil.inflate<AppVhRefundCommitBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refund_commit,
            parent,
            false
        )
        // Passing the creator lets the holder reach itemInteract later when an add-image click
        // arrives; a null itemInteract makes those clicks do nothing.
        val vh = RefundCommitViewHolder(viewBinding, this)
        viewBinding.vh = vh
        viewBinding.itemInteract = itemInteract
        return vh
    }

}

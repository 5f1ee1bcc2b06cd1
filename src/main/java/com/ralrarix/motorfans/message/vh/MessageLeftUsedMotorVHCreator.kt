/*
 * Creates data-bound view holders for the left-side used-motorcycle message row. Each holder
 * chains its own tracking context to parentContext. setData pushes the row data into the binding
 * and the avatar view, then flushes the bindings at once. The holder is not reactive, so later
 * changes to the data show only after setData runs again.
 */
package com.ralrarix.motorfans.message.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMessageLeftUsedMotorBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MessageLeftUsedMotorVHCreator(
        val itemInteract: MessageLeftUsedMotorItemInteract?,
        val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MessageLeftUsedMotorVO2, AppVhMessageLeftUsedMotorBinding> {
        val binding: AppVhMessageLeftUsedMotorBinding =
            DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.getContext()),
                R.layout.app_vh_message_left_used_motor,
                parent,
                false)

        val vh: DataBindingViewHolder<MessageLeftUsedMotorVO2, AppVhMessageLeftUsedMotorBinding> =
            object : DataBindingViewHolder<MessageLeftUsedMotorVO2, AppVhMessageLeftUsedMotorBinding>(binding) {

                var mData: MessageLeftUsedMotorVO2? = null

                val buryPointContext = object : BuryPointContextWrapper() {}

                init {
                    buryPointContext.wrapBy(parentContext)
                    binding.bp = buryPointContext
                }

                // With null data, vo is cleared but the avatar keeps the previous item's image.
                override fun setData(data: MessageLeftUsedMotorVO2?) {
                    super.setData(data)
                    this.mData = data
                    binding.vo = data
                    if (data != null) {
                        binding.idAvatar.setData(data.getGender(), data.getAutherimg())
                    }
                    binding.executePendingBindings()
                }
            }

        // These are set once per holder and stay the same for every item later bound to it.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}

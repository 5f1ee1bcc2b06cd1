/*
 * Builds the list row for a caution-tip item: it inflates the row's data-binding layout and wraps
 * it in a holder that pushes each bound CautionTipVO2 into the layout variables. The creator's
 * shared item-interaction callback is attached once for each inflated row.
 */
package com.ralrarix.motorfans.modules.detail.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCautionTipBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CautionTipVHCreator(private val itemInteract: CautionTipItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CautionTipVO2, AppVhCautionTipBinding> {
        val binding: AppVhCautionTipBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_caution_tip, parent, false
        )
        val vh = object : DataBindingViewHolder<CautionTipVO2, AppVhCautionTipBinding>(binding) {
            var mData: CautionTipVO2? = null
            override fun setData(data: CautionTipVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Evaluates the binding expressions now instead of on the next frame, so a
                // recycled row is measured with the new item's values.
                binding.executePendingBindings()
            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}

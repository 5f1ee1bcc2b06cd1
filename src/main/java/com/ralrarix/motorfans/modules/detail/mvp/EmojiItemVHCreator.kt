/*
 * Builds emoji cells for the grid. It inflates app_vh_emoji_item without attaching it to the
 * parent and wraps the binding in an EmojiItemViewHolder, which keeps this creator for click
 * routing. It then puts the holder and the shared itemInteract, which may be null, into the
 * binding.
 */
package com.ralrarix.motorfans.modules.detail.mvp

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEmojiItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EmojiItemVHCreator(val itemInteract: EmojiItemItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EmojiItemVO2, AppVhEmojiItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhEmojiItemBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_emoji_item, parent, false)
        return EmojiItemViewHolder(binding, this).apply {
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }

}

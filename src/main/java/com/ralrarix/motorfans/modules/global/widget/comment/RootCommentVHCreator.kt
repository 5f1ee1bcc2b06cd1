/*
 * Inflates the root-comment row through the tracking-aware inflater and builds a
 * RootCommentViewHolder. It passes the creator itself to the holder, so the holder can read the
 * flags, the listener and the parent tracking context when it builds its nested reply list.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRootCommentBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RootCommentVHCreator(

        val interact: RootCommentItemInteract?,
        val parentContext: BuryPointContextWrapper,
        val iconResId: Int = R.drawable.icon_tag_author,
        val enablePraise: Boolean = true,
        val enableComment: Boolean = true,
        val praiseClickable: Boolean = true

) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RootCommentVO2, AppVhRootCommentBinding> {
        val binding = DataBindingUtil.inflate<AppVhRootCommentBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_root_comment, parent, false
        )
        // The constructor flags are written before the holder exists and act as defaults; setData
        // later turns both off for blocked items.
        binding.enablePraise = enablePraise
        binding.enableComment = enableComment
        binding.executePendingBindings()
        val vh = RootCommentViewHolder(this, binding)

        // The holder is assigned to the binding only after its init blocks have wired tracking,
        // the reply list and the click listeners.
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }

}

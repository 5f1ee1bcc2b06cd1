/*
 * Creates data-bound row holders for praise comments. createViewHolder inflates the row through
 * the tracker's inflater wrapper without attaching it to the parent, builds the holder with the
 * shared click callbacks and tracking context, then stores the holder and the callbacks as binding
 * variables so the layout can call them.
 */
package com.ralrarix.motorfans.modules.mine.praise

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMinePraiseCommentBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MinePraiseCommentVHCreator(val interact: MinePraiseCommentItemInteract?,val parentContext: BuryPointContextWrapper):
        ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MinePraiseCommentVO2, AppVhMinePraiseCommentBinding> {
        val vb = DataBindingUtil.inflate<AppVhMinePraiseCommentBinding>(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_mine_praise_comment, parent, false)
        val vh = createVH(vb,interact)
        vb.vh = vh
        vb.itemInteract = interact
        return vh
    }

    /**
     * A null interact still builds a holder, and the binding then receives a null itemInteract.
     */
    fun createVH(binding:AppVhMinePraiseCommentBinding,interact: MinePraiseCommentItemInteract?): MinePraiseCommentViewHolder {
        return MinePraiseCommentViewHolder(binding,interact,parentContext)
    }
}

/*
 * Inflates the score-board row layout with data binding and wraps it in a ScoreBoardNewViewHolder.
 * It also stores the holder and the optional interaction callback in the binding's variables.
 */
package com.ralrarix.motorfans.modules.carbarn.score.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhScoreBoardNewBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ScoreBoardNewVHCreator(val itemInteract: ScoreBoardNewItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ScoreBoardNewVO2, AppVhScoreBoardNewBinding> {
        // attachToParent is false because the RecyclerView adds the item view itself. The inflater
        // comes from the tracker wrapper rather than directly from the context.
        val binding: AppVhScoreBoardNewBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_score_board_new, parent, false)
        return ScoreBoardNewViewHolder(binding).apply {
            binding.vh = this
            // itemInteract may be null. The layout then receives a null callback.
            binding.itemInteract = itemInteract
        }
    }
}

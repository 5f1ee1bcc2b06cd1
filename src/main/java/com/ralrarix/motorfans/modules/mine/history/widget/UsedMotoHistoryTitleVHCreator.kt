/*
 * Builds the view holder for the title row above used motors in the browsing history. It inflates
 * the data-bound title layout through LayoutInflaterWrapper and wraps the binding in
 * UsedMotoHistoryTitleViewHolder, typed to UsedMotoHistoryTitleVO2.
 */
package com.ralrarix.motorfans.modules.mine.history.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutVhUsedMotoHistoryTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Title row above the used motors in the browsing history.
 */
class UsedMotoHistoryTitleVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotoHistoryTitleVO2, LayoutVhUsedMotoHistoryTitleBinding> {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // lends its layout params.
        val binding: LayoutVhUsedMotoHistoryTitleBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.layout_vh_used_moto_history_title, parent, false)
        return UsedMotoHistoryTitleViewHolder(binding)
    }
}

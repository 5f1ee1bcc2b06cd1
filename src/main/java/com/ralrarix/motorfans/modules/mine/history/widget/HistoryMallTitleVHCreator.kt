/*
 * Builds the view holder for the title row above mall goods in the browsing history. It inflates
 * the data-bound title layout through LayoutInflaterWrapper and wraps the binding in
 * HistoryMallTitleViewHolder, typed to HistoryMallTitleVO2.
 */
package com.ralrarix.motorfans.modules.mine.history.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHistoryMallTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Title row above the mall goods in the browsing history.
 */
class HistoryMallTitleVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HistoryMallTitleVO2, AppVhHistoryMallTitleBinding> {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // lends layout params.
        val binding: AppVhHistoryMallTitleBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_history_mall_title, parent, false)
        return HistoryMallTitleViewHolder(binding)
    }
}

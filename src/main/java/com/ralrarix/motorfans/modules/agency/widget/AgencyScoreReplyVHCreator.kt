/*
 * Builds the score reply row: inflates app_vh_agency_score_reply with data binding and wraps the
 * binding in AgencyScoreReplyViewHolder.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyScoreReplyBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the AgencyScoreReplyVO2 rows (app_vh_agency_score_reply).
 */
class AgencyScoreReplyVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyScoreReplyVO2, AppVhAgencyScoreReplyBinding> {
        // Passes false for attachToRoot because the RecyclerView attaches the row itself.
        val viewBinding: AppVhAgencyScoreReplyBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_agency_score_reply, parent, false)
        return AgencyScoreReplyViewHolder(viewBinding)
    }
}

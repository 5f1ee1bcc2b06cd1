/*
 * Builds the view holders for the comment title rows of the measured video detail list: the title
 * layout is inflated through data binding and the binding wrapped in a
 * MotoMeasuredVideoDetailCommentTitleViewHolder.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailCommentTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the MotoMeasuredVideoDetailCommentTitleVO rows (layout_moto_measured_video_detail_comment_title).
 */
class MotoMeasuredVideoDetailCommentTitleVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredVideoDetailCommentTitleVO, LayoutMotoMeasuredVideoDetailCommentTitleBinding> {
        // attachToRoot is false, so the parent only supplies the layout params and the
        // RecyclerView adds the row itself.
        val viewBinding: LayoutMotoMeasuredVideoDetailCommentTitleBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_moto_measured_video_detail_comment_title, parent, false)
        // This creator sets no vh variable on the layout; the holder receives the binding alone.
        return MotoMeasuredVideoDetailCommentTitleViewHolder(viewBinding)
    }
}

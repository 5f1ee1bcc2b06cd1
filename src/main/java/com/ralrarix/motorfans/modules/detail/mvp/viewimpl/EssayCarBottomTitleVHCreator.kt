/*
 * Builds the view holder for a title row of the essay's car sheet by inflating its data-binding
 * layout and wrapping the binding in EssayCarBottomTitleVh.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEssayCarBottomTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Title rows of the essay's car sheet.
 */
class EssayCarBottomTitleVHCreator : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EssayCarBottomTitleVO2, AppVhEssayCarBottomTitleBinding> {
        // attachToRoot is false because the RecyclerView adds the row itself. The inflater comes
        // from LayoutInflaterWrapper, built on the parent's context.
        val binding = DataBindingUtil.inflate<AppVhEssayCarBottomTitleBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_essay_car_bottom_title, parent, false)
        return EssayCarBottomTitleVh(binding)
    }
}

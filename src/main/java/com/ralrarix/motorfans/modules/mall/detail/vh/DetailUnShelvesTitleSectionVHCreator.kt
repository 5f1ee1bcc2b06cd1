/*
 * Inflates app_vh_detail_un_shelves_title_section with the tracker's LayoutInflaterWrapper and
 * wraps it in DetailUnShelvesTitleSectionViewHolder. It stores that holder in the binding's vh
 * variable before returning it, so the layout's expressions can reach the holder.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailUnShelvesTitleSectionBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the DetailUnShelvesTitleSectionVO2 rows (app_vh_detail_un_shelves_title_section).
 */
class DetailUnShelvesTitleSectionVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DetailUnShelvesTitleSectionVO2, AppVhDetailUnShelvesTitleSectionBinding> {
        // The row is not attached to parent here; the RecyclerView attaches it when it lays the
        // row out.
        val viewBinding: AppVhDetailUnShelvesTitleSectionBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_detail_un_shelves_title_section, parent, false)
        val viewHolder = DetailUnShelvesTitleSectionViewHolder(viewBinding)
        viewBinding.vh = viewHolder
        return viewHolder
    }
}

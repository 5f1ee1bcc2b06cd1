/*
 * Inflates app_vh_sku_title through LayoutInflaterWrapper and wraps the binding in
 * SkuTitleViewHolder. It sets that holder as the binding's vh variable, so the layout's bound
 * expressions can reach it.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSkuTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the SkuTitleVO2 rows (app_vh_sku_title).
 */
class SkuTitleVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SkuTitleVO2, AppVhSkuTitleBinding> {
        val viewBinding: AppVhSkuTitleBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_sku_title, parent, false)
        val viewHolder = SkuTitleViewHolder(viewBinding)
        // Set once, at creation; the RecyclerView then reuses this same holder for each
        // SkuTitleVO2 the row later shows.
        viewBinding.vh = viewHolder
        return viewHolder
    }
}

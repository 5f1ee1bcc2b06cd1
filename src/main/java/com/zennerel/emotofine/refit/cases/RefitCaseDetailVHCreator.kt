/*
 * Builds detail rows by inflating the data-binding layout, wrapping it in
 * RefitCaseDetailViewHolder, and binding the holder and interaction callback into the layout once
 * at creation.
 */
package com.zennerel.emotofine.refit.cases

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitCaseDetailBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitCaseDetailVHCreator(val itemInteract: RefitCaseDetailItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitCaseDetailVO2, AppVhRefitCaseDetailBinding> = run {
        // 使用 DataBindingUtil 创建 ViewDataBinding
        val binding = DataBindingUtil.inflate<AppVhRefitCaseDetailBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_case_detail,
            parent,
            false
        )
        // 创建 ViewHolder，并将生成的 DataBinding 实例传递给 ViewHolder
        val viewHolder = RefitCaseDetailViewHolder(binding)
        binding.vh = viewHolder
        // May be null, so layout expressions using itemInteract must tolerate null.
        binding.itemInteract = itemInteract
        viewHolder
    }
}

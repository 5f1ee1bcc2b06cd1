/*
 * Builds parts rows by inflating their data-binding layout and passing itself into
 * RefitCaseModifyChildNewViewHolder, which reads itemInteract for clicks.
 */
package com.zennerel.emotofine.refit.cases

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitCaseModifyChildNewBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitCaseModifyChildNewVHCreator(val itemInteract: RefitCaseModifyChildNewItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitCaseModifyChildNewVO2, AppVhRefitCaseModifyChildNewBinding> = run {
        val binding = DataBindingUtil.inflate<AppVhRefitCaseModifyChildNewBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_case_modify_child_new,
            parent,//记得这里是parent
            false
        )
        // Passing the creator lets the click handler reach itemInteract without a separate field.
        val viewHolder = RefitCaseModifyChildNewViewHolder (binding,this)
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        viewHolder
    }
}

/*
 * Inflates the group row layout into a RefitCaseModifyListNewVH and binds the holder and the
 * listener as layout variables. The holder is given this creator so that its child rows can reach
 * itemInteract later.
 */
package com.zennerel.emotofine.refit.cases

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitCaseModifyListNewBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitCaseModifyListNewVHCreator(val itemInteract: RefitCaseModifyListNewItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitCaseModifyListNewVO2, AppVhRefitCaseModifyListNewBinding> {
        // Inflated without attaching to the parent, because the RecyclerView adds the row itself.
        val viewBinding = DataBindingUtil.inflate<AppVhRefitCaseModifyListNewBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_case_modify_list_new,
            parent,
            false
        )
        val vh = RefitCaseModifyListNewVH(viewBinding, this)
        viewBinding.setVh(vh)
        viewBinding.setItemInteract(itemInteract)
        return vh
    }



}

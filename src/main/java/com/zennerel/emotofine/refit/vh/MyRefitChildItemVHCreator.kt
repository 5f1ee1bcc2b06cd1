/*
 * Builds a row view holder by inflating the data-binding layout, then wires the new holder and the
 * optional itemInteract callback into the binding before returning it.
 */
package com.zennerel.emotofine.refit.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMyRefitChildItemBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MyRefitChildItemVHCreator constructor(val itemInteract: MyRefitChildItemItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MyRefitChildItemVO2, AppVhMyRefitChildItemBinding> {
        // attachToRoot is false because the RecyclerView adds the row itself; the holder keeps
        // this creator so its clicks can reach itemInteract.
        val binding: AppVhMyRefitChildItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_my_refit_child_item,
                parent,
                false
        )

        val vh = MyRefitChildItemViewHolder(binding, this@MyRefitChildItemVHCreator)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}

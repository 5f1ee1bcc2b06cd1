/*
 * Inflates the app_vh_home_top_king_new layout through LayoutInflaterWrapper and wraps the binding
 * in a HomeTopKingNewVH. It stores the holder and the optional interaction handler on the binding
 * so layout expressions can reach both.
 */
package com.ralrarix.motorfans.modules.home.top

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHomeTopKingNewBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HomeTopKingNewVHCreator(private val itemInteract: HomeTopKingNewItemInteract?):ViewHolderCreator(){

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeTopKingNewVO2, AppVhHomeTopKingNewBinding> {
        // Passes false for attach because the RecyclerView adds the item view itself.
        val viewBinding: AppVhHomeTopKingNewBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_home_top_king_new, parent, false)

        val vh=HomeTopKingNewVH(viewBinding)
        viewBinding.vh = vh
        // May be null. It is set once per holder here and is not touched again by setData.
        viewBinding.itemInteract = itemInteract
        return vh
    }
}

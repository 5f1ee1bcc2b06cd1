/*
 * Builds holders for collected mall cards. createViewHolder inflates the card layout, and createVH
 * wraps it in a CollectionMallCardViewHolder with the interaction and tracking context. The
 * binding then receives that holder and the interaction. The class is open so a subclass can
 * replace createViewHolder.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCollectionMallCardBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

open class CollectionMallCardVHCreator constructor(
    val itemInteract: CollectionMallCardItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<CollectionMallCardVO2, AppVhCollectionMallCardBinding> {
        val binding: AppVhCollectionMallCardBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_collection_mall_card,
            parent,
            false
        )
        // The plain card view is the row view here; no selection wrapper is added.
        val vh = createVH(binding, itemInteract)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

    /**
     * Not open, so subclasses add overloads with other parameters rather than overriding it.
     */
    fun createVH(
        binding: AppVhCollectionMallCardBinding,
        interact: CollectionMallCardItemInteract?
    ): DataBindingViewHolder<CollectionMallCardVO2, AppVhCollectionMallCardBinding> {
        return CollectionMallCardViewHolder(binding, interact, parentContext)
    }

}

/*
 * Default creator for abnormal-collection rows. createViewHolder inflates the row layout, asks
 * createVH for the holder, and binds the holder and the interaction callback into the layout's
 * variables. Subclasses can override createVH to supply a different holder and keep the
 * inflate-and-bind steps.
 */
package com.ralrarix.motorfans.modules.mine.collect.vo

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCollectionAbnormalBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

open class CollectionAbnormalVHCreator(
        private val interact: CollectionAbnormalItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CollectionAbnormalVO2, AppVhCollectionAbnormalBinding> {
        val binding = DataBindingUtil.inflate<AppVhCollectionAbnormalBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_collection_abnormal,
                parent,
                false
        )
        val vh: CollectionAbnormalViewHolder = createVH(binding, interact)
        binding.setVh(vh)
        binding.setItemInteract(interact)
        return vh
    }


    /**
     * Uses the row root as the item view and sets no after-bind callback.
     */
    open fun createVH(binding: AppVhCollectionAbnormalBinding, interact: CollectionAbnormalItemInteract?): CollectionAbnormalViewHolder =
            CollectionAbnormalViewHolder(binding, interact)
}

/*
 * Creates the plain collection item holder: it inflates the item layout through data binding,
 * builds the holder with createVH, then sets the holder and the interaction handler as binding
 * variables before returning it. The selectable subclass overrides createViewHolder but keeps the
 * same binding steps.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserOldCarCollectionItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

open class UserOldCarCollectionItemVHCreator(
    private val itemInteract: UserOldCarCollectionItemItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserOldCarCollectionItemVO2, AppVhUserOldCarCollectionItemBinding> {
        val binding: AppVhUserOldCarCollectionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_user_old_car_collection_item, parent, false
        )
        val vh = createVH(binding, itemInteract)
        // The holder is set on the binding after it is built, because createVH needs the binding
        // first.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }

    /**
     * Public and separate from inflation, so a caller holding a binding can get the plain holder
     * without selection controls.
     */
    fun createVH(
        binding: AppVhUserOldCarCollectionItemBinding,
        itemInteract: UserOldCarCollectionItemItemInteract?
    ): DataBindingViewHolder<UserOldCarCollectionItemVO2, AppVhUserOldCarCollectionItemBinding> {
        return UserOldCarCollectionViewHolder(binding, itemInteract)
    }
}

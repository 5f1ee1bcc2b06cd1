/*
 * Produces the holder for a matched search word. It inflates the item layout with data binding,
 * creates UserSearchMatchWordViewHolder around the binding, and gives the layout both that holder
 * and the interact callback, which may be null.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserSearchMatchWordBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UserSearchMatchWordVHCreator(
        val interact: UserSearchMatchWordItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserSearchMatchWordVO2, AppVhUserSearchMatchWordBinding> {
        val binding: AppVhUserSearchMatchWordBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.app_vh_user_search_match_word,
                parent, false)
        val vh = UserSearchMatchWordViewHolder(
                binding
        )
        // The layout can then reach the holder and the callback directly through these binding
        // variables.
        binding.vh = vh
        binding.itemInteract = interact

        return vh
    }
}

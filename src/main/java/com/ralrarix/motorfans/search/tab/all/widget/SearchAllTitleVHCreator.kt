/*
 * Creates the title-row view holder for the search-all list. It inflates the title layout, wraps
 * it in a SearchAllTitleViewHolder and puts that holder and the shared itemInteract into the
 * binding so that layout expressions can reach them.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SearchAllTitleVHCreator constructor(val itemInteract: SearchAllTitleItemInteract?) :
    ViewHolderCreator() {

    /**
     * attachToRoot is false so that the list can attach the view itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllTitleVO2, AppVhSearchAllTitleBinding> {
        val layoutInflater = LayoutInflaterWrapper.from(parent.context)
        val binding: AppVhSearchAllTitleBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.app_vh_search_all_title,
            parent,
            false
        )
        val vh = SearchAllTitleViewHolder(binding)

        binding.setVh(vh)
        // The same itemInteract, possibly null, is given to every title holder this creator makes.
        binding.setItemInteract(itemInteract)
        return vh
    }
}

/*
 * Inflates the good-circle search item layout through the tracker's inflater wrapper and wraps the
 * binding in a view holder. It then puts that holder and the shared interaction handler into the
 * binding before handing the holder back.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodCircleItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AllSearchGoodCircleItemVHCreator(
        val itemInteract: AllSearchGoodCircleItemItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchGoodCircleItemVO2, AppVhAllSearchGoodCircleItemBinding> {
        // The inflater is not told to attach the view, because the RecyclerView adds item views
        // itself; parent still supplies the layout params.
        val binding = DataBindingUtil.inflate<AppVhAllSearchGoodCircleItemBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_all_search_good_circle_item,
                parent, false)
        val viewHolder = AllSearchGoodCircleItemViewHolder(binding)
        binding.vh = viewHolder
        // The handler may be null and is set once per created holder, not on each bind.
        binding.itemInteract = itemInteract
        return viewHolder
    }

}

/*
 * Inflates the empty hot-search layout through the tracker's inflater wrapper and creates its view
 * holder. It then puts that holder and the interaction handler, which may be null, into the
 * binding before returning the holder.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodHotNoDataBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AllSearchGoodHotNoDataVHCreator(
        val itemInteract: AllSearchGoodHotNoDataItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchGoodHotNoDataVO2, AppVhAllSearchGoodHotNoDataBinding> {
        // The view is not attached here because the RecyclerView adds item views itself; parent
        // still supplies the layout params.
        val binding = DataBindingUtil.inflate<AppVhAllSearchGoodHotNoDataBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_all_search_good_hot_no_data,
                parent, false)
        val viewHolder = AllSearchGoodHotNoDataViewHolder(binding)
        binding.vh = viewHolder
        // The same handler instance is shared by every holder this creator makes.
        binding.itemInteract = itemInteract
        return viewHolder
    }

}

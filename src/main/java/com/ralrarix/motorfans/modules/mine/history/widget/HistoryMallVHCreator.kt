/*
 * Builds mall history row holders. It inflates the layout through the tracker's
 * LayoutInflaterWrapper, creates each holder with a back-reference to this creator, and sets the
 * holder and the shared itemInteract as binding variables. Holders later read itemInteract from
 * this creator for clicks and selection.
 */
package com.ralrarix.motorfans.modules.mine.history.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHistoryMallBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HistoryMallVHCreator(val itemInteract: HistoryMallItemInteract?): ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HistoryMallVO2, AppVhHistoryMallBinding> {
        val binding:AppVhHistoryMallBinding= DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_history_mall, parent, false)
        val viewHolder=HistoryMallViewHolder(binding,this)
        binding.vh=viewHolder
        binding.itemInteract=itemInteract
        return viewHolder
    }


}

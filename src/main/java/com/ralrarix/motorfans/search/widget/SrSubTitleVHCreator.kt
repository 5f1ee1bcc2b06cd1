/*
 * Builds the view holder for a subtitle row. The binding receives the holder and the interact
 * once, at creation, and the row model on every setData, so the layout draws the title from that
 * model. The holder also keeps the last row in mData.
 */
package com.ralrarix.motorfans.search.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSrSubTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SrSubTitleVHCreator(private val itemInteract: SrSubTitleItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SrSubTitleVO2, AppVhSrSubTitleBinding> {
        val binding = DataBindingUtil.inflate<AppVhSrSubTitleBinding>(
            LayoutInflater.from(parent.context), R.layout.app_vh_sr_sub_title, parent, false
        )
        val vh = object : DataBindingViewHolder<SrSubTitleVO2, AppVhSrSubTitleBinding>(binding) {

            var mData: SrSubTitleVO2? = null

            override fun setData(data: SrSubTitleVO2?) {
                super.setData(data)
                mData = data
                // No executePendingBindings follows here, so the views pick up the new row on the
                // next binding pass, not immediately.
                binding.setVo(data)
            }

        }

        binding.setVh(vh)
        binding.setItemInteract(itemInteract)

        return vh
    }
}

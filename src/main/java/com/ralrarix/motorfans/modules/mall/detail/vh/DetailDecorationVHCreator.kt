/*
 * Inflates the decoration row without attaching it, because the list adds holder views itself. It
 * wraps the row in a DetailDecorationViewHolder and sets that holder on the binding. The holder
 * never hands its item to the binding.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailDecorationBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DetailDecorationVHCreator(

        val itemInteract: DetailDecorationItemInteract?

) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DetailDecorationVO2, AppVhMallDetailDecorationBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallDetailDecorationBinding>(LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_mall_detail_decoration
                , parent
                , false)

        val vh = DetailDecorationViewHolder(binding)
        binding.vh = vh
        return vh
    }
}

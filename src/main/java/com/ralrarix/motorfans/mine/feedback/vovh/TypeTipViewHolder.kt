/*
 * Shows a TypeTipVO2 tip row by passing the item to the binding's vo variable and keeping it in
 * mData for later reads.
 */
package com.ralrarix.motorfans.mine.feedback.vovh

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhTypeTipBinding

class TypeTipViewHolder(
        private val binding: AppVhTypeTipBinding
):DataBindingViewHolder<TypeTipVO2, AppVhTypeTipBinding>(binding){


    var mData:TypeTipVO2?=null

    override fun setData(data: TypeTipVO2?) {
        super.setData(data)
        mData=data
        binding.setVo(data)
    }
}

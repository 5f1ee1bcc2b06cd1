/*
 * Binds a SelectTypeVO2 item into the layout's vo variable and keeps it in mData, which stays null
 * until setData is first called.
 */
package com.ralrarix.motorfans.mine.feedback.vovh

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSelectTypeBinding

class SelectTypeViewHolder(
        private val binding: AppVhSelectTypeBinding
):DataBindingViewHolder<SelectTypeVO2, AppVhSelectTypeBinding>(binding){

    var mData:SelectTypeVO2?=null

    override fun setData(data: SelectTypeVO2?) {
        super.setData(data)
        mData=data
        binding.setVo(data)
    }
}

/*
 * Binds a SelectTypeNewVO2 item to its data-binding layout and keeps the last bound item in mData,
 * so other code can read it after binding.
 */
package com.ralrarix.motorfans.mine.feedback.vovh

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSelectTypeNewBinding

class SelectTypeNewViewHolder(
        private val binding: AppVhSelectTypeNewBinding
):DataBindingViewHolder<SelectTypeNewVO2, AppVhSelectTypeNewBinding>(binding){

    var mData:SelectTypeNewVO2?=null

    override fun setData(data: SelectTypeNewVO2?) {
        super.setData(data)
        mData=data
        binding.setVo(data)
    }
}

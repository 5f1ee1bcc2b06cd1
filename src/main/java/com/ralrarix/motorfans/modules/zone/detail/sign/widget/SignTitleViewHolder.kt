/*
 * Binds a SignTitleVO2 to the title row layout: setData records the item in mData and makes the
 * binding apply it immediately, so the row shows the new title before the next frame.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedSignTitleBinding

class SignTitleViewHolder(internal val binding: AppVhFeedSignTitleBinding) : DataBindingViewHolder<SignTitleVO2, AppVhFeedSignTitleBinding>(binding) {

    var mData: SignTitleVO2? = null

    open override fun setData(data: SignTitleVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        binding.executePendingBindings()
    }

}

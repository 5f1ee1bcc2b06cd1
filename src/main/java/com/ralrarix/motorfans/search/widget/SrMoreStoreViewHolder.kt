/*
 * Binds an SrMoreStoreVO2 to its data-binding layout through the vo variable and keeps the last
 * bound item in mData.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSrMoreStoreBinding

class SrMoreStoreViewHolder(
    private val binding: AppVhSrMoreStoreBinding
) : DataBindingViewHolder<SrMoreStoreVO2, AppVhSrMoreStoreBinding>(binding) {

    var mData: SrMoreStoreVO2? = null

    override fun setData(data: SrMoreStoreVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
    }
}

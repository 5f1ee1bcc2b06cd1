/*
 * Holds one real-time search row. setData keeps the item in mData and assigns it to the layout's
 * vo variable, which leaves rendering to the layout's binding expressions.
 */
package com.ralrarix.motorfans.search.auto

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAutoRealBinding

class AutoRealViewHolder(val viewBinding: AppVhAutoRealBinding) : DataBindingViewHolder<AutoRealVO2,
        AppVhAutoRealBinding>(viewBinding) {
    var mData: AutoRealVO2? = null

    override fun setData(data: AutoRealVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vo = mData
    }

}

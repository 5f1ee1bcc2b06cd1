/*
 * Holds one search result row. setData keeps the item in mData and assigns it to the layout's vo
 * variable, which leaves rendering to the layout's binding expressions.
 */
package com.ralrarix.motorfans.search.auto

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAutoResultBinding

class AutoResultViewHolder(val viewBinding: AppVhAutoResultBinding) : DataBindingViewHolder<AutoResultVO2,
        AppVhAutoResultBinding>(viewBinding){
    var mData: AutoResultVO2? = null

    override fun setData(data: AutoResultVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vo = mData
    }

}

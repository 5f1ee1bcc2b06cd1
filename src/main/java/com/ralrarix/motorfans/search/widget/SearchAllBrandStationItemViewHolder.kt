/*
 * Binds one recommended-goods cell of a dealer-store search result. The generated binding gets the
 * VO and this holder, then a price range chosen from the VO's recommendGoods is drawn into
 * tvPriceOrState. mData keeps the bound VO so getReactiveDataIfExist can hand it to the Pandora
 * reactive list.
 */
package com.ralrarix.motorfans.search.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllBrandStationItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 搜索结果，经销商门店，推荐车型
 */

class SearchAllBrandStationItemViewHolder(
        private val viewBinding: AppVhSearchAllBrandStationItemBinding)
    : DataBindingViewHolder<SearchAllBrandStationItemVO2, AppVhSearchAllBrandStationItemBinding>
    (viewBinding),
        IReactiveViewHolder<SearchAllBrandStationItemVO2> {

    var mData: SearchAllBrandStationItemVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: SearchAllBrandStationItemVO2, propertyId: Int) {
    }

    override fun setData(data: SearchAllBrandStationItemVO2?) {
        super.setData(data)
        mData = data
        // Both vh and vo are set before executePendingBindings, so the layout's expressions are
        // evaluated at once with this row's values.
        viewBinding.vh = this
        viewBinding.vo = data
        viewBinding.executePendingBindings()

        mData?.also {
            // activity prices win when either of them is set, otherwise the regular prices are shown
            val price = it.recommendGoods.run {
                if ((this.minActivityPrice?.toDouble() ?: 0.0) > 0.0 || (this.maxActivityPrice?.toDouble()
                                ?: 0.0) > 0.0)
                    return@run Pair(this.minActivityPrice?.toDouble() ?: 0.0, this.maxActivityPrice?.toDouble()
                            ?: 0.0)
                else
                    return@run Pair(this.minPrice?.toDoubleOrNull() ?: 0.0, this.maxPrice?.toDoubleOrNull()
                            ?: 0.0)
            }
            viewBinding.tvPriceOrState.priceTextSize = 14
            // toInt truncates, so 899.9 is shown as 899.
            viewBinding.tvPriceOrState.displayAsSearchStyle(
                    false,
                    price.first.toInt(),
                    price.second.toInt(),
                    false,
                    false
            )
        }
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SearchAllBrandStationItemVO2>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

}

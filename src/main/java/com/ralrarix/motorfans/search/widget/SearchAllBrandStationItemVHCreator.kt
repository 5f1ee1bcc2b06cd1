/*
 * Builds the view holder for one recommended-goods cell in the brand-station grid, binding a
 * SearchAllBrandStationItemVO2 into the inflated layout. Each call to setData hands the holder and
 * data to the binding, flushes the bindings at once, and then writes a price range into
 * tvPriceOrState. The range uses the activity prices when either is above zero and the regular
 * prices otherwise. The itemInteract given to the constructor is passed to the layout once, when
 * the holder is created.
 */
package com.ralrarix.motorfans.search.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllBrandStationItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SearchAllBrandStationItemVHCreator(
    val itemInteract: SearchAllBrandStationItemItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllBrandStationItemVO2, AppVhSearchAllBrandStationItemBinding> {
        // attachToRoot is false because the RecyclerView attaches the view itself when it lays out
        // the row.
        return DataBindingUtil.inflate<AppVhSearchAllBrandStationItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_search_all_brand_station_item,
            parent,
            false
        ).let {
            // The anonymous holder is both the data-binding holder and the reactive holder, so a
            // bound VO can call back into it.
            val vh = object :
                DataBindingViewHolder<SearchAllBrandStationItemVO2, AppVhSearchAllBrandStationItemBinding>(
                    it
                ), IReactiveViewHolder<SearchAllBrandStationItemVO2> {
                // Keeps the last value passed to setData; getReactiveDataIfExist returns it.
                var mData: SearchAllBrandStationItemVO2? = null

                override fun setData(vo: SearchAllBrandStationItemVO2?) {
                    super.setData(vo)
                    mData = vo
                    it.vh = this
                    it.vo = vo
                    // Applies the binding expressions now rather than on the next frame, so a
                    // recycled cell never shows the previous item's values.
                    it.executePendingBindings()

                    // With null data the binding still receives null above, but the price step is
                    // skipped.
                    if (null == this.mData) {
                        return
                    }

                    val minActivityPrice = this.mData!!.recommendGoods.minActivityPrice
                    val maxActivityPrice = this.mData!!.recommendGoods.maxActivityPrice

                    val minPrice = this.mData!!.recommendGoods.minPrice
                    val maxPrice = this.mData!!.recommendGoods.maxPrice

                    var showMinPrice: Double
                    var showMaxPrice: Double

                    // The elvis binds tighter than the comparison, so a null price counts as 0.0.
                    // If activity min is null and activity max is 199.9, the activity branch is
                    // taken and gives 0.0 to 199.9; only when both activity prices are null or
                    // zero are the regular prices used.
                    if (minActivityPrice?.toDouble() ?: 0.0 > 0 || maxActivityPrice?.toDouble() ?: 0.0 > 0) {
                        // 设置活动价
                        showMinPrice = minActivityPrice?.toDouble() ?: 0.0
                        showMaxPrice = maxActivityPrice?.toDouble() ?: 0.0
                    } else {
                        showMinPrice = minPrice?.toDoubleOrNull() ?: 0.0
                        showMaxPrice = maxPrice?.toDoubleOrNull() ?: 0.0
                    }

                    // 显示价格
                    it.tvPriceOrState.priceTextSize = 14
                    // toInt drops the fraction, so 199.9 is shown as 199 and 88.5 as 88.
                    it.tvPriceOrState.displayAsSearchStyle(
                        isActivity = false,
                        minPrice = showMinPrice.toInt(),
                        maxPrice = showMaxPrice.toInt()
                    )
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<SearchAllBrandStationItemVO2>? {
                    return this.mData
                }

                override fun onPropertyChanged(
                    observable: Observable?,
                    data: SearchAllBrandStationItemVO2,
                    propertyId: Int
                ) {

                }
            }

            // Sets the holder on the binding before the first setData; setData sets it again on
            // every bind.
            it.vh = vh

            // May be null; the layout receives it as given.
            it.itemInteract = itemInteract
            vh
        }
    }
}

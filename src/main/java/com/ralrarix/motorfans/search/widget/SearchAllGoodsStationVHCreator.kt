/*
 * Builds the list-item view holder for a goods-station search advert. It inflates the data-bound
 * layout, puts the creator's item-interaction callback into the binding, and returns a holder.
 * That holder's setData pushes the item into the layout, then writes the price range and price tag
 * from the first recommended goods entry. The holder keeps the item in mData, which is also what
 * it reports as its reactive data.
 */
package com.ralrarix.motorfans.search.widget

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsStationBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null and is given unchanged to every binding created here.
 */
class SearchAllGoodsStationVHCreator(private val itemInteract: SearchAllGoodsStationItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllGoodsStationVO2, AppVhSearchAllGoodsStationBinding> {
        val binding = DataBindingUtil.inflate<AppVhSearchAllGoodsStationBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_search_all_goods_station, parent, false)
        // Anonymous holder; mData keeps the most recently set item.
        val vh = object : DataBindingViewHolder<SearchAllGoodsStationVO2, AppVhSearchAllGoodsStationBinding>(binding),
                IReactiveViewHolder<SearchAllGoodsStationVO2> {
            var mData: SearchAllGoodsStationVO2? = null

            override fun setData(data: SearchAllGoodsStationVO2?) {
                super.setData(data)
                mData = data
                // The holder is re-assigned and pending bindings are executed synchronously before
                // the manual price updates that follow.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
                mData?.let {
                    if (it.adInfoBean != null) {
                        if (!it.adInfoBean.recommendGoodsVOsList.isEmpty()) {
                            // Price strings are parsed as doubles and then truncated, so null
                            // becomes 0 and "1999.9" shows as 1999. A non-numeric string
                            // becomes 0.
                            binding.tvPrice.displayAsSearchStyle(false,
                                    ((it.adInfoBean.recommendGoodsVOsList[0].minPrice
                                            ?: "0.0").toDoubleOrNull() ?: 0.0).toInt(),
                                    ((it.adInfoBean.recommendGoodsVOsList[0].maxPrice
                                            ?: "0.0").toDoubleOrNull() ?: 0.0).toInt(), false, false)
                        } else {
                            binding.tvPrice.displayAsSearchStyle(false, 0, 0)
                        }
                    } else {
                        binding.tvPrice.displayAsSearchStyle(false, 0, 0)
                    }
                }
                // This second pass chooses the price source and tag. For a non-null adInfoBean its
                // displayAsSearchStyle call runs last, so it decides the price shown. The tag is
                // cleared first so a reused view never keeps an earlier item's label.
                mData?.let {
                    binding.tvPriceTag.text = ""
                    if (it.adInfoBean != null) {
                        var minPrice = 0.0
                        var maxPrice = 0.0
                        // With an empty list, both prices stay 0 and the tag stays empty.
                        if (!it.adInfoBean.recommendGoodsVOsList.isEmpty()) {
                            // an activity price, when present, takes precedence over the pre-sale/guide price
                            if ((it.adInfoBean.recommendGoodsVOsList[0].minActivityPrice?.toDouble()
                                            ?: 0.0) > 0
                                    || (it.adInfoBean.recommendGoodsVOsList[0].maxActivityPrice?.toDouble()
                                            ?: 0.0) > 0) {
                                // A positive value on either activity bound selects this branch,
                                // e.g. min null and max 2999 gives 0 to 2999 with the activity
                                // tag.
                                minPrice = it.adInfoBean.recommendGoodsVOsList[0].minActivityPrice?.toDouble()
                                        ?: 0.0
                                maxPrice = it.adInfoBean.recommendGoodsVOsList[0].maxActivityPrice?.toDouble()
                                        ?: 0.0
                                binding.tvPriceTag.text = "活动价:"
                            } else {
                                // Without an activity price, the pre-sale flag only picks the tag;
                                // both cases take their numbers from minPrice and maxPrice, e.g.
                                // "1999.5" and null give 1999 and 0.
                                if (it.adInfoBean.recommendGoodsVOsList[0].isSupportPreSellPrice)
                                    binding.tvPriceTag.text = "预售价:"
                                else
                                    binding.tvPriceTag.text = "指导价:"
                                minPrice = (it.adInfoBean.recommendGoodsVOsList[0].minPrice
                                        ?: "0.0").toDoubleOrNull() ?: 0.0
                                maxPrice = (it.adInfoBean.recommendGoodsVOsList[0].maxPrice
                                        ?: "0.0").toDoubleOrNull() ?: 0.0
                            }
                        }
                        // toInt truncates toward zero, so 2999.99 shows as 2999.
                        binding.tvPrice.displayAsSearchStyle(false, minPrice.toInt(), maxPrice.toInt(), false, false)
                    }
                }
            }

            // Hands this holder to the visitor so it can act on the concrete holder type.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: SearchAllGoodsStationVO2, propertyId: Int) {

            }

            // Null until setData has run; afterwards it is the last item set.
            override fun getReactiveDataIfExist(): ReactiveData<out SearchAllGoodsStationVO2?>? {
                return mData
            }

        }
        // vh is set here as well as in setData, so the layout can reach the holder before the
        // first item is bound.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}

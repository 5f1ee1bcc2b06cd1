/*
 * Creates the row for one city tab in a horizontal city strip. createViewHolder inflates the
 * app_vh_deal_detail_city_tab_item layout, stores the holder and the shared itemInteract in the
 * binding, and returns an anonymous holder that remembers its last DealDetailCityTabItemVO2. Each
 * setData first binds the item through data binding and then styles the row by hand. A selected
 * tab gets one fixed card colour and white text, while an unselected one gets themed card and text
 * colours. The two labels show the city name and its count.
 */
package com.ralrarix.motorfans.cars.deal.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDealDetailCityTabItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DealDetailCityTabItemVHCreator constructor(
        val itemInteract: DealDetailCityTabItemItemInteract?) : ViewHolderCreator() {
        override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DealDetailCityTabItemVO2, AppVhDealDetailCityTabItemBinding> {
            val binding: AppVhDealDetailCityTabItemBinding  =DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                    R.layout.app_vh_deal_detail_city_tab_item,parent,false)
            val vh=object : DataBindingViewHolder<DealDetailCityTabItemVO2,AppVhDealDetailCityTabItemBinding>(binding),
                IReactiveViewHolder<DealDetailCityTabItemVO2> {
                var mData:DealDetailCityTabItemVO2 ?=null
                override fun setData(data: DealDetailCityTabItemVO2?) {
                    super.setData(data)
                    mData=data
                    binding.vh = this
                    binding.vo = data
                    // Flushing the binding first means the colours and texts set below are applied
                    // after the layout's own binding pass, not before it.
                    binding.executePendingBindings()
                    // When data is null this block is skipped, and the row keeps whatever manual
                    // styling it had before.
                    mData?.run {
                        binding.vCardView.setCardBackgroundColor(context.resources.getColor(if(isSelect)com.zennerel.emotofine.R.color.c00D4A7 else com.zennerel.emotofine.R.color.cFFFFFF_292A30))
                        binding.vCityTV.setTextColor(context.resources.getColor(if(isSelect) com.ralrarix.mtvideo.R.color.white  else com.zennerel.emotofine.R.color.c111111_C7C9D0))
                        binding.vDescTV.setTextColor(context.resources.getColor(if(isSelect) com.ralrarix.mtvideo.R.color.white else com.zennerel.emotofine.R.color.c111111_C7C9D0))
                        // replace removes every occurrence of that character anywhere in the name,
                        // not only a trailing one, so a name ending in it is shown without it.
                        binding.vCityTV.text="${cityEntity.cityName.replace("市","")}"
                        // Shows num followed by a fixed unit character.
                        binding.vDescTV.text="${cityEntity.num}条"
                    }
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out DealDetailCityTabItemVO2>? {
                    return mData
                }

                override fun onPropertyChanged(
                    observable: Observable?,
                    data: DealDetailCityTabItemVO2,
                    propertyId: Int
                ) {

                }

            }
            binding.vh=vh
            binding.itemInteract=itemInteract
            return vh

        }

    }

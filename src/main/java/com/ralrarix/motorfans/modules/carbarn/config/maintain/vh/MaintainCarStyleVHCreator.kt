/*
 * Builds the card for one car style in the horizontal list. setData paints the card in selected or
 * unselected colors and fills in the name and price text from the style's entity. The click
 * listener is attached once, at creation. It reads the latest item from mData and reports a click
 * only when that card is not already selected, passing the holder's adapter position at that
 * moment. The container's handler then moves the selection.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMaintainCarStyleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the view holder for one car style card; clicking an unselected card reports it.
 */
class MaintainCarStyleVHCreator(val itemInteract: MaintainCarStyleItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MaintainCarStyleVO2, AppVhMaintainCarStyleBinding> {
        val binding: AppVhMaintainCarStyleBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_maintain_car_style,
            parent,
            false
        )
        val viewHolder = object : DataBindingViewHolder<MaintainCarStyleVO2, AppVhMaintainCarStyleBinding>(binding),
            IReactiveViewHolder<MaintainCarStyleVO2> {

            // Item from the last setData call; the click listener reads it.
            var mData: MaintainCarStyleVO2? = null

            init {
                binding.vContainerCV.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        mData?.let {
                            if(!it.isSelect){
                                // The position is read when the click happens, not at bind time,
                                // so it reflects where the card is now. The container stores it as
                                // the new selectIndex.
                                itemInteract?.onItemClick(it, absoluteAdapterPosition)
                            }
                        }
                    }
                })
            }

            override fun setData(data: MaintainCarStyleVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

                data?.let {
                    // Both branches set all three colors because a reused holder may still carry
                    // the other state. A card that was selected and is rebound as unselected needs
                    // its background and price color reset.
                    if(it.isSelect){
                        binding.vContainerCV.setCardBackgroundColor(context.resources.getColor(R.color.c4CF0B6))
                        binding.vCarNameTV.setTextColor(context.resources.getColor(R.color.c111111))
                        binding.vPriceTV.setTextColor(context.resources.getColor(R.color.c111111))
                    }else{
                        binding.vContainerCV.setCardBackgroundColor(context.resources.getColor(R.color.cffffff))
                        binding.vCarNameTV.setTextColor(context.resources.getColor(R.color.c111111))
                        binding.vPriceTV.setTextColor(context.resources.getColor(R.color.c666D7F_9EA2AF))
                    }
                    // The first line is brand and car name joined by a space; the second line is
                    // goodsCarNameNew.
                    binding.vCarNameTV.text = it.entity.brandName + " " + it.entity.carName + "\n" + it.entity.goodsCarNameNew
                    // Uses the first positive value, discount first and then guide price. For
                    // example, a discount of 0 and a guide price of 120000 shows the guide-price
                    // label with 120000. If both are 0 or less, the no-quote text is shown.
                    val price = if(it.entity.intDiscount() > 0){
                        "活动价：¥" + it.entity.intDiscount()
                    }else if(it.entity.intGoodPrice() > 0){
                        "指导价：¥" + it.entity.intGoodPrice()
                    }else{
                        "暂无报价"
                    }
                    binding.vPriceTV.text = price
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MaintainCarStyleVO2>? {
                return mData
            }

            // Left empty, so the card's look only changes through setData.
            override fun onPropertyChanged(
                observable: Observable?,
                data: MaintainCarStyleVO2,
                propertyId: Int
            ) {
            }

        }

        // Set again in setData. Setting it here gives the layout vh and itemInteract before the
        // first bind.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder

    }

}

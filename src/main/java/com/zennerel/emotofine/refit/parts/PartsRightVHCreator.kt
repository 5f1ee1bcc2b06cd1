/*
 * Builds the view holder for a right-side parts list row. The creator inflates a data-binding
 * layout and wraps it in an anonymous holder that is also a reactive holder. It then attaches the
 * shared interaction handler. Each setData call fills the image, title, price and match count from
 * the item's bean, then pushes the holder and item into the binding and applies them at once.
 */
package com.zennerel.emotofine.refit.parts

import android.text.Html
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhPartsRightBinding
import com.ralrarix.motorfans.search.SearchUtil
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Every row this creator builds gets the same itemInteract instance, which may be null.
 */
class PartsRightVHCreator(private val itemInteract: PartsRightItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):DataBindingViewHolder<PartsRightVO2,AppVhPartsRightBinding>{
        val binding = DataBindingUtil.inflate<AppVhPartsRightBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_parts_right, parent, false
        )
        val dataBindingViewHolder =  object : DataBindingViewHolder<PartsRightVO2, AppVhPartsRightBinding>(binding),
            IReactiveViewHolder<PartsRightVO2> {
            // Replaced on every setData, including with null, so getReactiveDataIfExist returns
            // the last bound item.
            var mData: PartsRightVO2? = null

            // Property changes forwarded from the item are ignored, so the row refreshes only
            // through setData.
            override fun onPropertyChanged(sender: Observable?, data: PartsRightVO2, propertyId: Int) {

            }

            override fun setData(data: PartsRightVO2?) {
                super.setData(data)
                mData = data
                // With no data or no bean, the views keep what the previous item left in them;
                // only vh and vo are rebound below.
                if(data?.partsRightBean != null){
                    ImageLoader.adapterLoadImg(binding?.img, data.partsRightBean!!.url)
                    binding?.title?.text = (Html.fromHtml(SearchUtil.parasEmLable2FontLable(data.partsRightBean!!.modelName)))

                    // Elvis binds tighter than >, so each side reads (parsed ?: 0.0) > 0. For
                    // example, min "0" and max "abc" both give 0.0, so the empty-price view shows;
                    // min null and max "12.5" show the price layout.
                    if(data.partsRightBean!!.minPrice?.toDoubleOrNull() ?: 0.0 > 0
                        || data.partsRightBean!!.maxPrice?.toDoubleOrNull() ?: 0.0 > 0){
                        binding.emptyPrice.gone()
                        binding.priceLayout.visible()
                    }else{
                        binding.emptyPrice.visible()
                        binding.priceLayout.gone()
                    }

                    // The price text is set even when the price layout is hidden, and null prices
                    // are passed as empty strings.
                    binding?.price?.text = PartsDataUtil().priceStr(data.partsRightBean!!.minPrice ?: "", data.partsRightBean!!.maxPrice ?: "", 12)

                    // A missing or non-integer num counts as 0 and hides the line; num "3" shows
                    // it with 3 in the text.
                    if(data.partsRightBean!!.num?.toIntOrNull() ?: 0 > 0){
                        binding?.conditionStr?.visible()
                        binding?.conditionStr?.text  = ("共" + data.partsRightBean!!.num + "款符合条件")
                    }else{
                        binding?.conditionStr?.gone()
                    }
                }

                binding.vh = this
                binding.vo = data
                // Applies vh and vo immediately, so a recycled row does not briefly show the old
                // item's bound values.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PartsRightVO2>?
                    = mData
        }

        // Set here too, so the layout has a holder before the first setData.
        binding.vh = dataBindingViewHolder
        binding.itemInteract = itemInteract
        return dataBindingViewHolder
    }
}

/*
 * Builds the view holder for one recommended-car card. The holder sets the card's width from the
 * screen width when it is constructed. On each setData it binds the item and itself to the layout,
 * flushes pending bindings, and then fills the image, the brand and car name, the minimum price
 * and the selection icon from the item's MotorModelEntity. It keeps the last item it was given and
 * hands that item back as its reactive data. The creator stores the optional itemInteract on the
 * binding, where every holder it makes can reach it.
 */
package com.ralrarix.motorfans.cars.price

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhAskPriceRecommendCarBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.util.Transformation

import java.util.Collections

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 推荐车型
 */
class AskPriceRecommendCarVHCreator(
        private val itemInteract: AskPriceRecommendCarItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<AskPriceRecommendCarVO2, AppVhAskPriceRecommendCarBinding> {
        val binding: AppVhAskPriceRecommendCarBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_ask_price_recommend_car,
                parent,
                false)

        val dataBindingViewHolder = object : DataBindingViewHolder<AskPriceRecommendCarVO2,
                AppVhAskPriceRecommendCarBinding>(binding),
                        IReactiveViewHolder<AskPriceRecommendCarVO2> {

            // Null until the first setData call; after setData(null) it is null again.
            var mData: AskPriceRecommendCarVO2? = null

            // Gives no context pairs for any key; the list it returns is always empty.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            init {
                val layoutParams = binding.vCardView.layoutParams
                // Width is (screen width − 15 − 3×10, both converted by toPx) / 3.9. For example,
                // a 1080 px screen where toPx gives 45 and 30 yields (1080 − 45 − 90) / 3.9 =
                // 242.3, which toInt truncates to 242.
                layoutParams.width = ((ScreenUtil.getScreenWidth(context) - (15
                        .toPx(binding.vCardView) )- (10.toPx(binding.vCardView) *3))
                        /3.9).toInt()
                binding.vCardView.layoutParams = layoutParams
            }

            override fun setData(data: AskPriceRecommendCarVO2?) {
                super.setData(data)
                mData = data
                // Pending bindings are flushed before the manual view updates below, so those
                // updates run after this pass's layout expressions.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
                // The manual updates run only for non-null data.
                mData.run {
                    this?.let {
                        ImageLoader.adapterLoadImg(binding.vCarIV, it.getMotorModelEntity().goodPic)
                        binding.vCarNameTV.setBrandCarInfo(it.getMotorModelEntity().brandName, it.getMotorModelEntity().goodName)
                        binding.vCarMinPriceTV.text =
                                Transformation.getWanCount(it.getMotorModelEntity().intMinPrice()) + "起"
                        // The checked drawable is shown when the item is selected, otherwise the
                        // plain icon.
                        binding.vSelectIV.setImageResource(if (it.isSelect()) com.zennerel.emotofine.R.drawable.gougou_xuan else com.zennerel.emotofine.R.drawable.gougou_icon)
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                // The visitor is double-dispatched, so it receives this holder as its concrete
                // type.
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AskPriceRecommendCarVO2>? {
                // Works because the item type itself extends ReactiveData; returns null before any
                // data is set.
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: AskPriceRecommendCarVO2, i: Int) {

            }
        }

        // The holder is set on the binding here as well, so the layout has it before the first
        // setData.
        binding.vh = dataBindingViewHolder
        binding.itemInteract = itemInteract
        return dataBindingViewHolder
    }

}

/*
 * Binds one favourited mall item to a card in the user-centre favourites list. Each call to
 * setData, or a change event on the item through onPropertyChanged, passes the item to the
 * data-binding layout and then sets the image, prices, shelf state, coupon, sales count and tag
 * views by hand. The tracking context created here is chained to the parent context in init and
 * handed to the layout. After every bind, the optional callback receives this holder.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhCollectionMallCardBinding
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import ext.decimalStrWithSymbol
import ext.loadImg
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

/**
 * 用户中心-收藏-商品
 */
class CollectionMallCardViewHolder(val binding: AppVhCollectionMallCardBinding,
                                   itemView: View,
                                   private val interact: CollectionMallCardItemInteract?,
                                   parentContext: BuryPointContextWrapper,
                                   private val callback: ((RecyclerView.ViewHolder) -> Unit)? = null)
    : DataBindingViewHolder<CollectionMallCardVO2, AppVhCollectionMallCardBinding>(binding, itemView), IReactiveViewHolder<CollectionMallCardVO2> {
    /**
     * Holds the last bound item, which getReactiveDataIfExist returns. It stays null until the
     * first setData call.
     */
    var mData: CollectionMallCardVO2? = null

    constructor(binding: AppVhCollectionMallCardBinding,
                interact: CollectionMallCardItemInteract?,
                parentContext: BuryPointContextWrapper
    )
            : this(
            binding, binding.root, interact, parentContext,
            null)

    /**
     * This tracking context adds no data of its own (an empty list). It only forwards to the
     * parent context that init wraps it with.
     */
    val buryPointContext =
        object : BuryPointContextWrapper() {
            override fun createContextDataInternal(className: String?): List<Pair<String, String>>? {
                return Collections.emptyList()
            }
        }

    init {
        buryPointContext.wrapBy(parentContext)
        binding.bp = buryPointContext
        // The strike-through flag is set once here because Paint flags persist across rebinds. Any
        // text later put in vMallOriginPriceTV is drawn struck out.
        binding.vMallOriginPriceTV.paint.flags = binding.vMallOriginPriceTV.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Any property change on the observed item runs the full setData path again, so every view
     * below is rebuilt.
     */
    override fun onPropertyChanged(sender: Observable?, data: CollectionMallCardVO2?, propertyId: Int) {
        setData(data)
    }

    override fun setData(data: CollectionMallCardVO2?) {
        super.setData(data)
        mData = data
        binding.let {
            it.vh = this
            it.vo = data
            it.executePendingBindings()
            // With null data, only the binding variables are reset and the per-view setup below is
            // skipped. The second executePendingBindings and the callback still run.
            if (data == null) return@let

            // 商品图片
            it.vMallCollectIV.loadImg(data.item.firstImage?.imgUrl?:data.item.firstImg)
            // When sellPrice is null, the original-price text becomes empty rather than a symbol
            // with no number.
            it.vMallOriginPriceTV.text = data.item.sellPrice?.decimalStrWithSymbol()?:""

            // The shelf state switches four views as a pair. An item on shelves shows the content
            // block in the normal title colour, and an item off shelves shows both unshelved
            // markers with a greyed title.
            if (data.item.isOnShelves) {
                it.vContentLL.visibility = View.VISIBLE
                it.vUnShelvesStatusTV.visibility = View.GONE
                it.vMallTitleTV.setTextColor(ContextCompat.getColor(context, R.color.c111e36_cdddddd))
                it.vUnShelvesIvRL.visibility = View.GONE
            } else {
                it.vContentLL.visibility = View.GONE
                it.vUnShelvesStatusTV.visibility = View.VISIBLE
                it.vMallTitleTV.setTextColor(ContextCompat.getColor(context, R.color.c999999))
                it.vUnShelvesIvRL.visibility = View.VISIBLE
            }
            it.vMallTitleTV.text = data.item.showGoodName
            // 自营商品-隐藏返券区域
            if (data.item.isSelf) {
                it.vCouponReturnLL.gone()
            } else {
                it.vCouponReturnLL.visible()
            }
            it.vMallPriceTV.text = data.item.strDiscountsPrice().decimalStrWithSymbol()

            // 优惠券
            if (data.item.intCouponAmount() > 0) {
                it.vCouponPriceTV.text =
                        Transformation.getPriceStrWithSymbolNoSpace(
                                        "${data.item.intCouponAmount()}",
                                     "", 0.8f, false)
                it.vCouponLL.visibility = View.VISIBLE
            } else {
                it.vCouponLL.visibility = View.GONE
            }

            // 销量
            it.vMallSaleCntTV.text =
                    "${Transformation.useKunitIfOverThousand(data.item.sellCount, 2)}人付款"

            // 标签
            if (data.item.intRemitAmount() > 0) {
                val energyText =
                        String.format(context.resources.getString(com.ralrarix.motorfans.R.string.format_mall_energy), data.item.strRemitAmount())
                val spannableStringBuilder = SpannableString(energyText).apply {
                    // Only the first character of the formatted energy text gets this colour,
                    // since the span covers indices 0 to 1.
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c302E2E)), 0, 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                it.vMallItemEnergyTV.text = spannableStringBuilder
                it.vMallItemEnergyTV.visibility = View.VISIBLE
            } else {
                it.vMallItemEnergyTV.visibility = View.GONE
            }

            // 其他标签图片
            if (data.item.otherTagImg == null || data.item.otherTagImg!!.isBlank()) {
                if (data.item.intRemitAmount() > 0) it.vMallItemEnergyTV.visible()
                it.vMallItemEnergyTV1.gone()
            } else {
                it.vMallItemEnergyTV.gone()
                it.vMallItemEnergyTV1.visible()
            }
        }
        binding.executePendingBindings()
        // The callback fires after every setData, including binds with null data.
        if (callback != null) {
            callback.invoke(this)
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out CollectionMallCardVO2>? {
        return mData
    }
}

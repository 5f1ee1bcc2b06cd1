/*
 * Shows a motorcycle price as a tag label next to a price label, both inflated from a view binding
 * into this LinearLayout. Each display method sets the tag's text, color and typeface, then fills
 * the price label with either a placeholder text or a styled range built by MotorPriceRangeSpan.
 * The shared priceTextSize field only reaches displayAsActPrice, displayAsCarDetailStyle and
 * displayAsNormalPrice, so setPriceTextSize has to be called before them. The methods set
 * different subsets of properties, so on a reused view, values left by one style carry over into
 * the next.
 */
package com.ralrarix.motorfans.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ralrarix.motorfans.databinding.ViewPriceActBinding
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan
import com.ralrarix.mtvideo.R

/**
 * Description:摩托车显示的价格控件
 *
 */
class MotorActPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    /**
     * Inflation is deferred until binding is first read, and the layout is attached to this view
     * as its parent.
     */
    private val bindingLazy = lazy { ViewPriceActBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * Default size given to the span builder by the three methods that do not hard-code 14.
     */
    private var priceTextSize = 17

    /**
     * Reading this property triggers the lazy inflation on first access.
     */
    val binding: ViewPriceActBinding
        get() {
            return bindingLazy.value
        }

    /**
     * 活动价显示样式
     * 价格后无优惠
     */
    fun displayAsActPrice(minActPrice: Int, maxActPrice: Int) {
        // Forces the tag visible again, because displayAsNormalPrice sets it to GONE and no other
        // method restores it.
        binding.vActTagTV.visibility = View.VISIBLE
        // There is no zero check here, so zero prices go straight to the builder instead of to a
        // placeholder.
        val priceText = MotorPriceRangeSpan.newBuilder()
                .minPrice(minActPrice)
                .maxPrice(maxActPrice)
                .priceTextSize(priceTextSize)
                .discountTextSize(11)
                .build().createCharSequence()
        binding.vPriceTV.text = priceText
    }

    /**
     * 摩托车详情页面显示样式
     * isActInfo 是否活动价
     * 不隐藏角标
     */
    fun displayAsCarDetailStyle(isActInfo: Boolean, minPrice: Int, maxPrice: Int,
                                defaultPriceText: String = "厂商指导价：",
                                isPrePrice: Boolean = false) {
        // For a presale with no price, the tag is left empty so that only the placeholder shows.
        if (isPrePrice) {
            binding.vActTagTV.text = if (minPrice == 0 && maxPrice == 0) "" else "预售价 "
            binding.vActTagTV.setTextColor(resources.getColor(R.color.cff3c08))
            binding.vActTagTV.setTypeface(Typeface.DEFAULT)
        } else {
            if (isActInfo) {
                binding.vActTagTV.text = "活动价 "
                binding.vActTagTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.c999999))
                binding.vActTagTV.setTypeface(Typeface.DEFAULT)
            } else {
                binding.vActTagTV.text = defaultPriceText
                binding.vActTagTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.c999999))
                binding.vActTagTV.setTypeface(Typeface.DEFAULT)
            }
        }
        // A placeholder is used only when both bounds are zero; for example min 0 and max 5000
        // still builds a span.
        if (minPrice == 0 && maxPrice == 0) {
            binding.vPriceTV.text = "暂无报价 "
            binding.vPriceTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb))
            binding.vPriceTV.setTypeface(Typeface.DEFAULT)
            // This size of 11 stays on the view, because the span branch below does not reset the
            // TextView's own size.
            binding.vPriceTV.setTextSize(11f)
        } else {
            val priceText = MotorPriceRangeSpan.newBuilder()
                    .minPrice(minPrice)
                    .maxPrice(maxPrice)
                    .priceTextSize(priceTextSize)
                    .discountTextSize(11)
                    .build().createCharSequence()
            // Color and bold are set here because the placeholder branch may have left the grey
            // color and normal typeface.
            binding.vPriceTV.setTextColor(resources.getColor(R.color.cff3c08))
            binding.vPriceTV.setTypeface(Typeface.DEFAULT_BOLD)
            binding.vPriceTV.text = priceText
        }
    }

    /**
     * 摩托车详情页面显示样式
     * isActInfo 是否活动价
     * 不隐藏角标
     * 字体大小都是14sp
     */
    fun displayAsCarDetailStyleSameTextSize(isActInfo: Boolean, minPrice: Int, maxPrice: Int,
                                defaultPriceText: String = "厂商指导价：",
                                isPrePrice: Boolean = false,
                                isRedTagPriceText: Boolean = false) {
        // Same flow as displayAsCarDetailStyle, but presale and activity tags are bold red.
        if (isPrePrice) {
            binding.vActTagTV.text = if (minPrice == 0 && maxPrice == 0) "" else "预售价 "
            binding.vActTagTV.setTextColor(resources.getColor(R.color.cff3c08))
            binding.vActTagTV.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            if (isActInfo) {
                binding.vActTagTV.text = "活动价 "
                binding.vActTagTV.setTextColor(resources.getColor(R.color.cff3c08))
                binding.vActTagTV.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                binding.vActTagTV.text = defaultPriceText
                // This flag only matters when the call is neither a presale nor an activity price.
                if (isRedTagPriceText) {
                    binding.vActTagTV.setTextColor(resources.getColor(R.color.cff3c08))
                } else {
                    binding.vActTagTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.c999999))
                }
                binding.vActTagTV.setTypeface(Typeface.DEFAULT)
            }
        }
        // Unlike displayAsCarDetailStyle, no text size is set here, so the view keeps whatever
        // size it had before.
        if (minPrice == 0 && maxPrice == 0) {
            binding.vPriceTV.text = "暂无报价 "
            binding.vPriceTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.c999999))
            binding.vPriceTV.setTypeface(Typeface.DEFAULT)
        } else {
            // Sizes are fixed at 14, so priceTextSize is ignored in this style.
            val priceText = MotorPriceRangeSpan.newBuilder()
                    .minPrice(minPrice)
                    .maxPrice(maxPrice)
                    .priceTextSize(14)
                    .discountTextSize(14)
                    .build().createCharSequence()
            binding.vPriceTV.setTextColor(resources.getColor(R.color.cff3c08))
            binding.vPriceTV.setTypeface(Typeface.DEFAULT_BOLD)
            binding.vPriceTV.text = priceText
        }
    }

    /**
     * 普通价格样式
     * 隐藏角标
     * 不带数字时，显示“暂无报价”，并设置为灰黑色
     */
    fun displayAsNormalPrice(minPrice: Int, maxPrice: Int, discount: Int) {
        binding.vActTagTV.visibility = View.GONE
        // Either bound being zero gives the placeholder; for example min 8000 and max 0 shows it
        // here, while the detail styles would build a span.
        if (minPrice == 0 || maxPrice == 0) {
            binding.vPriceTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb))
            binding.vPriceTV.text = "暂无报价"
        } else {
            val priceText = MotorPriceRangeSpan.newBuilder()
                    .minPrice(minPrice)
                    .maxPrice(maxPrice)
                    .discount(discount)
                    .priceTextSize(priceTextSize)
                    .discountTextSize(11)
                    .build().createCharSequence()
            // This is the only style that passes a discount to the span builder.
            binding.vPriceTV.text = priceText
        }
    }

    /**
     * 搜索结果界面显示样式
     * isActInfo 是否活动价
     * 不隐藏角标
     * 橙色价格、价格标题
     */
    fun displayAsSearchStyle(isActInfo: Boolean, minPrice: Int, maxPrice: Int,
                             setTextGray:Boolean=false,
                             showDoublePrice:Boolean = true) {
        //调整字体大小 14
        binding.vPriceTV.textSize = 14f
        // Size and bold are applied before branching, so they cover both the placeholder and the
        // span.
        binding.vPriceTV.typeface = Typeface.DEFAULT_BOLD
        if (isActInfo) {
            binding.vActTagTV.text = "活动价 "
            binding.vActTagTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.cff5924))
            binding.vActTagTV.typeface = Typeface.DEFAULT_BOLD
        } else {
            // The tag stays visible but empty, so the text color set next has no visible effect
            // until text is added.
            binding.vActTagTV.text = ""
            binding.vActTagTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.cff5924))
            binding.vActTagTV.typeface = Typeface.DEFAULT_BOLD
        }
        if (minPrice == 0 && maxPrice == 0) {
            binding.vPriceTV.text = "暂无报价"
            binding.vPriceTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.c999999))
        } else {
            // The price color switches to grey when setTextGray is set, otherwise orange;
            // showDoublePrice and the qi settings are passed only by this style.
            val priceText = MotorPriceRangeSpan.newBuilder()
                    .minPrice(minPrice)
                    .maxPrice(maxPrice)
                    .priceTextSize(14)
                    .discountTextSize(14)
                    .priceTextColor(if (setTextGray) Color.parseColor("#999999") else Color.parseColor("#FF5924"))
                    .showDoublePrice(showDoublePrice)
                    .qiTextColor(Color.parseColor("#999999"))
                    .qiTextSize(12)
                    .build().createCharSequence()
            binding.vPriceTV.text = priceText
        }
    }

    /**
     * Only later calls read this value; text already on screen is not rebuilt.
     */
    fun setPriceTextSize(size: Int) {
        priceTextSize = size
    }
}

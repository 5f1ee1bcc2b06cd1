/*
 * Renders a motorcycle price as two text views from an inflated layout: a tag label (vActTagTV)
 * and a price label (vPriceTV). Each display method picks the tag text, colors and typefaces for
 * one screen style, then either writes a no-quote message or builds a styled range text with the
 * MotorPriceRangeSpan builder from the min and max prices. The layout is inflated on first access
 * to binding. priceTextSize is read by three of the methods at call time, so it must be set before
 * calling them. No method resets what another set: tag visibility is changed only by
 * displayAsActPrice and displayAsNormalPrice, and displayAsSearchStyle leaves a fixed text size on
 * the price view.
 */
package com.ralrarix.motorfans.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.databinding.ViewPriceActBinding
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan
import com.ralrarix.mtvideo.R

/**
 * 统一【摩托车】相关价格文案的设置
 */
class MotorActPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Inflates with attachToRoot true, so the layout is added as a child of this LinearLayout the
     * first time binding is read.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.inflate<ViewPriceActBinding>(
                LayoutInflater.from(context),
                com.ralrarix.motorfans.R.layout.view_price_act,
                this,
                true
        )
    }

    /**
     * Reading this property triggers the inflation in bindingLazy, so the child views exist only
     * after the first display call or another binding access.
     */
    val binding: ViewPriceActBinding by bindingLazy

    /**
     * The price part of the span uses this size in displayAsActPrice, displayAsCarDetailStyle and
     * displayAsNormalPrice. The other two methods use a fixed 14.
     */
    var priceTextSize: Int = 17

    /**
     * 显示参与活动的价格效果
     */
    fun displayAsActPrice(minPrice: Int, maxPrice: Int) {
        // Only the visibility changes here; the tag keeps whatever text and color an earlier call
        // gave it.
        binding.vActTagTV.visibility = View.VISIBLE

        // The discount size is fixed at 11 and no discount is passed, so only the min to max range
        // is styled.
        val charSeq = MotorPriceRangeSpan.newBuilder()
                .minPrice(minPrice)
                .maxPrice(maxPrice)
                .priceTextSize(priceTextSize)
                .discountTextSize(11)
                .build()
                .createCharSequence()

        binding.vPriceTV.text = charSeq
    }

    fun displayAsCarDetailStyle(isActivity: Boolean,
                                minPrice: Int,
                                maxPrice: Int,
                                defaultPriceText: String = "厂商指导价：",
                                isPresale: Boolean = false) {

        // 显示tag
        when {
            isPresale -> {
                // A presale with both prices at 0 gets an empty tag, so only the no-quote text
                // below is shown.
                binding.vActTagTV.text = if (minPrice == 0 && maxPrice == 0) "" else "预售价 "
                binding.vActTagTV.setTextColor(resources.getColor(R.color.cff3c08))
                binding.vActTagTV.typeface = Typeface.DEFAULT
            }
            isActivity -> {
                binding.vActTagTV.text = "活动价 "
                binding.vActTagTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.c999999))
                binding.vActTagTV.typeface = Typeface.DEFAULT
            }
            else -> {
                binding.vActTagTV.text = defaultPriceText
                binding.vActTagTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.c999999))
                binding.vActTagTV.typeface = Typeface.DEFAULT
            }
        }

        // 说明车没有报价
        if (minPrice == 0 && maxPrice == 0) {
            // Both prices must be 0 to reach this branch. For example, min 0 and max 8000 still
            // builds the range span below, unlike displayAsNormalPrice.
            binding.vPriceTV.text = "暂无报价 "
            binding.vPriceTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb))
            binding.vPriceTV.typeface = Typeface.DEFAULT

        } else {
            val charSeq = MotorPriceRangeSpan.newBuilder()
                    .minPrice(minPrice)
                    .maxPrice(maxPrice)
                    .priceTextSize(priceTextSize)
                    .discountTextSize(11)
                    .build()
                    .createCharSequence()

            binding.vPriceTV.setTextColor(resources.getColor(R.color.cff3c08))
            binding.vPriceTV.typeface = Typeface.DEFAULT_BOLD
            binding.vPriceTV.text = charSeq
        }
    }

    /**
     * Follows the same rules as displayAsCarDetailStyle, but the price and discount sizes are both
     * fixed at 14. The presale and activity tags are bold in the red color, and isHighlight only
     * recolors the default tag.
     */
    fun displayAsCarDetailStyleSameTextSize(isActivity: Boolean,
                                            minPrice: Int,
                                            maxPrice: Int,
                                            defaultPriceText: String = "厂商指导价：",
                                            isPresale: Boolean = false,
                                            isHighlight: Boolean = false) {
        // 显示tag
        when {
            isPresale -> {
                binding.vActTagTV.text = if (minPrice == 0 && maxPrice == 0) "" else "预售价 "
                binding.vActTagTV.setTextColor(resources.getColor(R.color.cff3c08))
                binding.vActTagTV.typeface = Typeface.DEFAULT_BOLD
            }
            isActivity -> {
                binding.vActTagTV.text = "活动价 "
                binding.vActTagTV.setTextColor(resources.getColor(R.color.cff3c08))
                binding.vActTagTV.typeface = Typeface.DEFAULT_BOLD
            }
            else -> {
                binding.vActTagTV.text = defaultPriceText
                // The highlight only applies when neither presale nor activity is set.
                if (isHighlight)binding.vActTagTV.setTextColor(resources.getColor(R.color.cff3c08)) else binding.vActTagTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.c999999))
                binding.vActTagTV.typeface = Typeface.DEFAULT
            }
        }

        // 说明车没有报价
        if (minPrice == 0 && maxPrice == 0) {
            binding.vPriceTV.text = "暂无报价 "
            binding.vPriceTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.c999999))
            binding.vPriceTV.typeface = Typeface.DEFAULT

        } else {
            val charSeq = MotorPriceRangeSpan.newBuilder()
                    .minPrice(minPrice)
                    .maxPrice(maxPrice)
                    .priceTextSize(14)
                    .discountTextSize(14)
                    .build()
                    .createCharSequence()

            binding.vPriceTV.setTextColor(resources.getColor(R.color.cff3c08))
            binding.vPriceTV.typeface = Typeface.DEFAULT_BOLD
            binding.vPriceTV.text = charSeq
        }
    }

    /**
     * 显示正常的价格效果
     */
    fun displayAsNormalPrice(minPrice: Int,
                             maxPrice: Int,
                             discount: Int) {

        // The tag stays hidden for later calls until displayAsActPrice makes it visible again.
        binding.vActTagTV.visibility = View.GONE

        // Either price at 0 counts as no quote here. For example, min 0 and max 5000 shows the
        // no-quote text, while the car-detail styles would show a range.
        if (minPrice == 0 || maxPrice == 0) {
            // The price branch below sets no color, so a later priced call keeps the text color
            // last set on this view.
            binding.vPriceTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb))
            binding.vPriceTV.text = "暂无报价"
        } else {
            val charSeq = MotorPriceRangeSpan.newBuilder()
                    .minPrice(minPrice)
                    .maxPrice(maxPrice)
                    .discount(discount)
                    .priceTextSize(priceTextSize)
                    .discountTextSize(11)
                    .build()
                    .createCharSequence()

            binding.vPriceTV.text = charSeq
        }
    }

    /**
     * 搜索列表样式
     *
     * @param isGrayPrice            是否是灰色
     * @param showDoublePrice        是否显示双价格
     */
    fun displayAsSearchStyle(isActivity: Boolean,
                             minPrice: Int,
                             maxPrice: Int,
                             isGrayPrice: Boolean = false,
                             showDoublePrice: Boolean = true //是否显示双价格
    ) {


        // setTextSize(float) is in sp. The 14 stays on the price view for any later call on the
        // same instance.
        binding.vPriceTV.textSize = 14f
        binding.vPriceTV.typeface = Typeface.DEFAULT_BOLD

        // 显示tag
        if (isActivity) {
            binding.vActTagTV.text = "活动价 "
            binding.vActTagTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.cff5924))
            binding.vActTagTV.typeface = Typeface.DEFAULT_BOLD
        } else {
            // A non-activity tag is emptied but still gets its color and bold typeface, so it
            // keeps no styling from an earlier call.
            binding.vActTagTV.text = ""
            binding.vActTagTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.cff5924))
            binding.vActTagTV.typeface = Typeface.DEFAULT_BOLD
        }


        // 说明车没有报价
        if (minPrice == 0 && maxPrice == 0) {
            // The bold typeface from above stays on for the no-quote text; only the color switches
            // to gray.
            binding.vPriceTV.text = "暂无报价"
            binding.vPriceTV.setTextColor(resources.getColor(com.zennerel.emotofine.R.color.c999999))

        } else {
            // isGrayPrice picks gray or orange for the digits. The text around the price has its
            // own gray color and size 12, and showDoublePrice is passed to the builder.
            val charSeq = MotorPriceRangeSpan.newBuilder()
                    .minPrice(minPrice)
                    .maxPrice(maxPrice)
                    .priceTextSize(14)
                    .discountTextSize(14)
                    .priceTextColor(if (isGrayPrice) Color.parseColor("#999999") else Color.parseColor("#FF5924"))
                    .showDoublePrice(showDoublePrice)
                    .qiTextColor(Color.parseColor("#999999"))
                    .qiTextSize(12)
                    .build()
                    .createCharSequence()

            binding.vPriceTV.text = charSeq
        }
    }

}

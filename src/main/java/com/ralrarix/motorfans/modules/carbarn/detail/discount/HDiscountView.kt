/*
 * Shows a car's price range in one of four states: a price cut, a markup, the range alone, or a
 * no-quote message. bindDiscountInfo passes the prices to createHandler, which picks a
 * BaseHandler, and then runs that handler on the inflated root. Each handler looks up the arrow,
 * original-price and discount views by id. It sets the arrow and discount visibility and the price
 * text's content, color, size and typeface. So binding again with another state overwrites every
 * one of those properties.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.discount

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.util.Transformation
import kotlin.math.absoluteValue

class HDiscountView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds what inflate returns with attachToRoot true, which is this layout itself. The handlers
     * search it by id.
     */
    @JvmField
    var rootView: View

    init {
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.h_view_discount, this, true)
    }


    /**
     * Can be called again on the same view to switch state. Example: (100000, 120000, 5000)
     * chooses DiscountDownHandler with "100000-120000" and shows "5000元".
     */
    fun bindDiscountInfo(intMinPrice: Int,
                         intMaxPrice: Int,
                         discountPrice: Int) {
        val handler = createHandler(intMinPrice, intMaxPrice, discountPrice)
        handler.invokeView(rootView)
    }

    /**
     * The branch order matters: a zero bound wins over any discount, so (0, 90000, 3000) gives the
     * no-quote state.
     */
    fun createHandler(intMinPrice: Int, intMaxPrice: Int, discountPrice: Int): BaseHandler =
            when {
                intMinPrice == 0 ||
                        intMaxPrice == 0 -> {
                    EmptyHandler(context)
                }
                // A positive value is a cut; 2000 shows the down arrow and "2000元".
                discountPrice > 0 -> {  // 降价
                    DiscountDownHandler(context, formatPriceRange(intMinPrice, intMaxPrice), discountPrice)
                }
                // A negative value is a markup; -1500 shows the up arrow, and DiscountUpHandler
                // prints its absolute value, "1500元".
                discountPrice < 0 -> {  // 加价
                    DiscountUpHandler(context, formatPriceRange(intMinPrice, intMaxPrice), discountPrice)
                }
                else -> {               // 成交价(原价)
                    // A zero adjustment shows only the range, in large bold text.
                    DiscountEmptyHandler(context, formatPriceRange(intMinPrice, intMaxPrice))
                }
            }

    /**
     * Equal bounds collapse to one number, so (80000, 80000) gives "80000", while (80000, 95000)
     * gives "80000-95000". The handlers then pass this string to Transformation.
     */
    fun formatPriceRange(intMinPrice: Int,
                         intMaxPrice: Int): String {
        return if (intMinPrice == intMaxPrice) {
            intMaxPrice.toString()
        } else {
            "$intMinPrice-$intMaxPrice"
        }
    }

    /**
     * One strategy per price state. invokeView gets the inflated root and finds its child views on
     * every call.
     */
    interface BaseHandler {
        fun invokeView(view: View)
    }

    /**
     * Price-cut state: the range is small and regular in a muted color, and the cut amount sits
     * next to the down icon in a fixed color.
     */
    class DiscountDownHandler(
            val context: Context,
            val originPrice: String,
            val discountPrice: Int) : HDiscountView.BaseHandler {
        override fun invokeView(view: View) {
            val arrowIv: ImageView = view.findViewById(R.id.vArrowIV)
            val originPriceTv: TextView = view.findViewById(R.id.vOriginPriceTV)
            val discountTv: TextView = view.findViewById(R.id.vDiscountTV)

            arrowIv.visibility = View.VISIBLE
            discountTv.visibility = View.VISIBLE

            originPriceTv.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb))
            originPriceTv.textSize = 12.0f
            originPriceTv.text = "¥" + Transformation.getPriceStr(originPrice)
            originPriceTv.setTypeface(Typeface.DEFAULT)
            arrowIv.setImageResource(com.zennerel.emotofine.R.drawable.icon_price_down)
            discountTv.text = "${discountPrice}元"
            discountTv.setTextColor(Color.parseColor("#009411"))
        }
    }

    /**
     * Zero-adjustment state: it hides the arrow and amount. It shows the range at 17sp bold, with
     * the symbol added by Transformation.getPriceStrWithSymbol rather than by hand.
     */
    class DiscountEmptyHandler(
            val context: Context,
            val originPrice: String) : HDiscountView.BaseHandler {
        override fun invokeView(view: View) {
            val arrowIv: ImageView = view.findViewById(R.id.vArrowIV)
            val originPriceTv: TextView = view.findViewById(R.id.vOriginPriceTV)
            val discountTv: TextView = view.findViewById(R.id.vDiscountTV)

            arrowIv.visibility = View.GONE
            discountTv.visibility = View.GONE

            originPriceTv.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
            originPriceTv.textSize = 17.0f
            originPriceTv.text = Transformation.getPriceStrWithSymbol(originPrice)
            originPriceTv.setTypeface(Typeface.DEFAULT_BOLD)
        }
    }

    /**
     * Mirrors the price-cut state but uses the up icon and a resource color for the amount.
     * absoluteValue drops the sign, so -1500 reads "1500元".
     */
    class DiscountUpHandler(
            val context: Context,
            val originPrice: String,
            val discountPrice: Int) : BaseHandler {

        override fun invokeView(view: View) {
            val arrowIv: ImageView = view.findViewById(R.id.vArrowIV)
            val originPriceTv: TextView = view.findViewById(R.id.vOriginPriceTV)
            val discountTv: TextView = view.findViewById(R.id.vDiscountTV)

            arrowIv.visibility = View.VISIBLE
            discountTv.visibility = View.VISIBLE

            originPriceTv.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb))
            originPriceTv.textSize = 12.0f
            originPriceTv.text = "￥" + Transformation.getPriceStr(originPrice)
            originPriceTv.setTypeface(Typeface.DEFAULT)
            arrowIv.setImageResource(com.zennerel.emotofine.R.drawable.icon_price_up)
            discountTv.text = "${discountPrice.absoluteValue}元"
            discountTv.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
        }
    }

    /**
     * Chosen when either bound is zero; it needs no prices. It hides the arrow and amount and
     * shows fixed no-quote text at 17sp bold.
     */
    class EmptyHandler(val context: Context) : BaseHandler {
        override fun invokeView(view: View) {
            val arrowIv: ImageView = view.findViewById(R.id.vArrowIV)
            val originPriceTv: TextView = view.findViewById(R.id.vOriginPriceTV)
            val discountTv: TextView = view.findViewById(R.id.vDiscountTV)

            arrowIv.visibility = View.GONE
            discountTv.visibility = View.GONE

            originPriceTv.text = "暂无报价"
            originPriceTv.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb))
            originPriceTv.textSize = 17.0f
            originPriceTv.setTypeface(Typeface.DEFAULT_BOLD)
        }
    }
}

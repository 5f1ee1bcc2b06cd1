/*
 * Fills one motor-model row in the all-search results from its MotorModelEntity. setData stores
 * and binds the item, then sets three parts by hand: the price and its label through
 * getPriceString, the secondary button through setBtnState, and the title with a styled
 * sale-status badge through getNameWithFlag. Only after these does it run the pending bindings,
 * and last it picks the row background from isDisplayTopBg. Reused holders carry earlier views, so
 * each branch below sets the view state it relies on.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.RadiusBackgroundSpan
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodModelBinding
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.util.PriceUtil
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class AllSearchGoodModelViewHolder(private val binding: AppVhAllSearchGoodModelBinding) : DataBindingViewHolder<AllSearchGoodModelVO2, AppVhAllSearchGoodModelBinding>(binding),
        IReactiveViewHolder<AllSearchGoodModelVO2> {
    var mData: AllSearchGoodModelVO2? = null
    override fun onPropertyChanged(sender: Observable?, data: AllSearchGoodModelVO2, propertyId: Int) {

    }

    override fun setData(data: AllSearchGoodModelVO2?) {
        super.setData(data)
        mData = data
        binding.setVh(this)
        binding.vo = data
        // Both helpers accept null. A null entity leaves the price views untouched, while
        // setBtnState treats it like an unknown status and shows the button.
        getPriceString(data?.motorModel)
        setBtnState(data?.motorModel)
        binding.tvGoodName.text = getNameWithFlag(context, data?.motorModel)
        binding.executePendingBindings()
        mData?.run {
            // The background is set on every bind because holders are reused, so a flagged row's
            // drawable would otherwise stay on the next plain row. A null item skips this and
            // keeps the old background.
            binding.vItemLL.setBackgroundResource(if (this.isDisplayTopBg) R.drawable.shape_ffefe5_to_white else com.zennerel.emotofine.R.color.cecfff8)
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Builds the title from the brand name, a space and the good name. For some sale statuses it
     * then appends a space and the status text and styles only that tail. With a null entity the
     * template yields the literal text "null null".
     */
    fun getNameWithFlag(context: Context?, data: MotorModelEntity?): Spannable? {
        val modelName = "${data?.brandName} ${data?.goodName}"

        val builder = SpannableStringBuilder()
        val nameLen = (modelName?.length)
        builder.append(CommonUtil.isNull(modelName))
        // A null status becomes the text "null", so the isEmpty check never filters it. The
        // branches compare the number itself, so none of them runs for null, and toInt only ever
        // sees a status already matched.
        val saleStatus: String = data?.saleStatus.toString()
        try {
            if (!TextUtils.isEmpty(saleStatus)) {
                if (null != data && 2 == data?.saleStatus) {
                    builder.append(" ")
                    builder.append(data.getSaleStatus1(saleStatus.toInt()))
                    nameLen?.run {
                        // The span starts at nameLen + 1, past the name and the space. This
                        // assumes the appended name has the same length as modelName. For a name
                        // of length 9, the status spans run from 10 to the end.
                        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, com.zennerel.emotofine.R.color.colorAppBrand)), this + 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    nameLen?.run {
                        builder.setSpan(RadiusBackgroundSpan(ContextCompat.getColor(context!!, com.zennerel.emotofine.R.color.tc_409eff)), this + 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } else if (null != data && 3 == data?.saleStatus || null != data && 0 == data?.saleStatus || null != data && 5 == data?.saleStatus || null != data && 6 == data?.saleStatus) {
                    // Statuses 3, 0, 5 and 6 get only a rounded background span in the th18 color
                    // with 3dp horizontal padding, and no text color. Status 1 and any other value
                    // leave the title unstyled.
                    builder.append(" ")
                    builder.append(data?.run { data.getSaleStatus1(saleStatus.toInt()) })
                    nameLen?.run {
                        builder.setSpan(RadiusBackgroundSpan(ContextCompat.getColor(context!!, com.zennerel.emotofine.R.color.th18)).apply { hPadding = 3.dp }, this + 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, such as the NullPointerException from context!! when context is null,
            // is only logged. The text appended so far is still returned, perhaps without its
            // spans.
            L.e(e)
            e.printStackTrace()
        }
        return builder
    }

    @SuppressLint("ResourceType")
    fun getPriceString(data: MotorModelEntity?) {
        data?.run {
            val priceRange = PriceUtil.calculatePriceRange(intMinActivityPrice(), intMaxActivityPrice(), intMinPrice(), intMaxPrice())
            if (0 == priceRange.minPrice && 0 == priceRange.maxPrice) { // 暂无报价
                binding.tvPrice.setTextColor(Color.parseColor("#979ca9"))
                binding.tvPrice.text = "暂无报价"
                binding.tvPrice.setTypeface(Typeface.DEFAULT)
                binding.vPriceTagTV.visibility = View.GONE
            } else {
                // The label is shown again here because the no-price branch may have hidden it on
                // this reused view.
                binding.vPriceTagTV.visibility = View.VISIBLE
                val priceText = MotorPriceRangeSpan.newBuilder()
                        .minPrice(priceRange.minPrice)
                        .maxPrice(priceRange.maxPrice)
                        .priceTextSize(14)
                        .discountTextSize(14)
                        .build()
                        .createCharSequence()
                binding.tvPrice.text = priceText
                binding.tvPrice.textSize = 14F
                binding.tvPrice.typeface = Typeface.DEFAULT_BOLD
                // Label priority: pre-sale comes before activity price, which comes before guide
                // price. The first two are bold in #ff5924, and the guide label is normal weight
                // in #999999.
                if (isSupportPreSellPrice) {
                    binding.vPriceTagTV.text = "预售价："
                    binding.vPriceTagTV.typeface = Typeface.DEFAULT_BOLD
                    binding.vPriceTagTV.setTextColor(Color.parseColor("#ff5924"))
                } else {
                    if (priceRange.isActivityPrice) {
                        binding.vPriceTagTV.text = "活动价："
                        binding.vPriceTagTV.typeface = Typeface.DEFAULT_BOLD
                        binding.vPriceTagTV.setTextColor(Color.parseColor("#ff5924"))
                    } else {
                        binding.vPriceTagTV.text = "指导价："
                        binding.vPriceTagTV.typeface = Typeface.DEFAULT
                        binding.vPriceTagTV.setTextColor(Color.parseColor("#999999"))
                    }
                }
            }
        }

    }

    override fun getReactiveDataIfExist(): ReactiveData<out AllSearchGoodModelVO2>? {
        return mData
    }

    fun isZero(str: String?): Boolean {
        return str == null || str.length == 0 || str!!.equals("0") ||
                str!!.equals("0.0") ||
                str!!.equals("0.00")
    }

    @SuppressLint("ResourceType")
    fun setBtnState(data: MotorModelEntity?) {
        val saleStatus = data?.saleStatus
        if (saleStatus != null && saleStatus == 1) {
            binding.tvPriceOrUsedMoto.text = "获取底价"
            binding.tvPriceOrUsedMoto.gone()
        } else if (saleStatus != null && saleStatus == 2) {
            data?.run {
                if (data.cityShopsNum>0) {//有经销店
                    binding.tvPriceOrUsedMoto.text = "获取底价"
                    binding.tvPriceOrUsedMoto.gone()
                } else {//无经销店
                    binding.tvPriceOrUsedMoto.text = "获取信息"
                    binding.tvPriceOrUsedMoto.visible()
                }
            }

        } else if (saleStatus != null && saleStatus == 0) {
            binding.tvPriceOrUsedMoto.text = "查二手车"
            binding.tvPriceOrUsedMoto.gone()
        } else {
            binding.tvPriceOrUsedMoto.text = "获取信息"
            binding.tvPriceOrUsedMoto.visible()
        }
    }
}

/*
 * Builds the list-item view holder for one motor model search result. createViewHolder inflates
 * the layout and wraps its binding in an anonymous holder, then binds that holder and the
 * interaction callback into the layout once. Each setData call stores the item, pushes it into the
 * binding, fills the price row, the action button and the name title with its sale-status badge,
 * flushes the pending bindings, and picks the row background. The holder reports the last bound
 * item as its reactive data and ignores property-change callbacks.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.cars.RadiusBackgroundSpan
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodModelBinding
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null and is handed unchanged to every binding this creator inflates.
 */
class AllSearchGoodModelVHCreator(
    val itemInteract: AllSearchGoodModelItemInteract?
) : ViewHolderCreator() {

    /**
     * The layout is inflated with attachToParent false because the list attaches item views
     * itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchGoodModelVO2, AppVhAllSearchGoodModelBinding> {
        val binding: AppVhAllSearchGoodModelBinding =
            DataBindingUtil.inflate<AppVhAllSearchGoodModelBinding>(
                LayoutInflaterWrapper.from(parent.context),
                com.ralrarix.motorfans.R.layout.app_vh_all_search_good_model,
                parent,
                false
            )
        // The anonymous object is both the data-binding holder and the reactive holder, so every
        // member below shares the same binding and stored item.
        val viewHolder = object : DataBindingViewHolder<AllSearchGoodModelVO2, AppVhAllSearchGoodModelBinding>(
            binding
        ), IReactiveViewHolder<AllSearchGoodModelVO2> {
            // This is the last item passed to setData. It is null before the first bind and after
            // binding a null item.
            var mData: AllSearchGoodModelVO2? = null

            // The return type only compiles because AllSearchGoodModelVO2 is itself a
            // ReactiveData. Whatever item was bound last is what is reported.
            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchGoodModelVO2>? {
                return mData;
            }


            // The holder and item go into the binding first. After that the price, button and
            // title views are written directly, and the pending expressions are executed last.
            override fun setData(item: AllSearchGoodModelVO2?) {
                super.setData(item)
                this.mData = item;
                binding.vh = this
                binding.vo = item
                // Both helpers tolerate a null model. It falls into their "no price" and
                // default-button branches.
                getPriceString(item?.motorModel)
                setBtnState(item?.motorModel)

                binding.tvGoodName.text = getNameWithFlag(context, item?.motorModel)

                // This applies the binding expressions now instead of on the next frame, so the
                // row is complete when setData returns.
                binding.executePendingBindings()
                // When mData is null the background is left as it was, which in a recycled row is
                // the previous item's background. isDisplayTopBg picks the gradient drawable, and
                // otherwise the color resource is used.
                mData?.apply {
                    binding
                        .vItemLL
                        .setBackgroundResource(
                            if (isDisplayTopBg)
                                com.ralrarix.motorfans.R.drawable.shape_ffefe5_to_white
                            else R.color.cecfff8
                        )
                }

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(sender: Observable?, item: AllSearchGoodModelVO2, propertyId: Int) {
            }

            // The result is "brand goodName", optionally followed by a space and a styled
            // sale-status label. A null entity yields the text "null null", because string
            // templates print null fields that way.
            fun getNameWithFlag(context: Context?, motorModelEntity: MotorModelEntity?): Spannable? {
                val model = "${motorModelEntity?.brandName} ${motorModelEntity?.goodName}"
                val builder = SpannableStringBuilder()
                // start marks where the model text ends, so start + 1 skips the separating space.
                // For example, "AB CD" has length 5, so the label spans from index 6 to the end.
                // This assumes the appended text has the same length as model.
                var start: Int? = model.length
                builder.append(CommonUtil.isNull(model))
                // toString on a null status gives "null", so the emptiness check below always
                // passes. The branch therefore rests only on the equality tests.
                val saleStatus = motorModelEntity?.saleStatus.toString()
                try {
                    if (!TextUtils.isEmpty(saleStatus)) {
                        // For status 2 the label gets both the brand-colored text and a rounded
                        // tc_409eff background over the same range.
                        if (motorModelEntity?.saleStatus == 2) {
                            builder.append(" ")
                            builder.append(motorModelEntity.getSaleStatus1(saleStatus.toInt()))
                            // start is assigned an Int and never changed, so these null checks
                            // always pass.
                            if (start != null) {
                                val span =
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context!!,
                                            R.color.colorAppBrand
                                        )
                                    )
                                builder.setSpan(span, start + 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            if (start != null) {
                                builder.setSpan(
                                    RadiusBackgroundSpan(
                                        ContextCompat.getColor(
                                            context!!,
                                            R.color.tc_409eff
                                        )
                                    ), start + 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        } else if (motorModelEntity?.saleStatus == 3
                            || motorModelEntity?.saleStatus == 0
                            || motorModelEntity?.saleStatus == 5
                            || motorModelEntity?.saleStatus == 6) {
                            builder.append(" ")
                            builder.append(motorModelEntity?.getSaleStatus1(saleStatus.toInt()))
                            if (start != null) {
                                val span =
                                    RadiusBackgroundSpan(
                                        ContextCompat.getColor(
                                            context!!,
                                            R.color.th18
                                        )
                                    )
                                span.hPadding = getDp(3)
                                builder.setSpan(span, start + 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                }catch (e: Exception){
                    L.e(e)
                    e.printStackTrace()

                }


                return builder
            }

            // There are three cases, tried in order: presale pricing, then activity pricing when
            // either bound is positive, then guide pricing. Each case sets both the price text and
            // the tag label.
            @SuppressLint("ResourceType")
            fun getPriceString(motorModel: MotorModelEntity?) {
                if (motorModel?.isSupportPreSellPrice() == true) {
                    // The text size is not reset in this branch, so the view keeps the size it had
                    // from an earlier bind.
                    if (isZero(motorModel?.minPrice) && isZero(motorModel?.maxPrice)) {
                        binding.tvPrice.setTextColor(Color.parseColor("#979ca9"))
                        binding.tvPrice.text = "暂无报价"
                        binding.tvPrice.setTypeface(Typeface.DEFAULT)
                    } else {
                        // Null prices fall back to 0 before they are passed to the range span
                        // builder.
                        val charSequence: CharSequence = MotorPriceRangeSpan.newBuilder()
                            .minPrice(motorModel?.intMinPrice() ?: 0)
                            .maxPrice(motorModel?.intMaxPrice() ?: 0)
                            .priceTextSize(14)
                            .discountTextSize(14)
                            .build().createCharSequence()
                        binding.tvPrice.text = charSequence
                        binding.tvPrice.textSize = 14f
                        binding.tvPrice.setTypeface(Typeface.DEFAULT_BOLD)
                    }
                    // The presale tag styling is shared by both presale sub-branches.
                    binding.vPriceTagTV.text = "预售价 "
                    binding.vPriceTagTV.setTypeface(Typeface.DEFAULT_BOLD)
                    binding.vPriceTagTV.setTextColor(Color.parseColor("#ff5924"))
                } else if ((motorModel?.intMinActivityPrice() ?: 0) > 0
                    || (motorModel?.intMaxActivityPrice() ?: 0) > 0
                ) {
                    // Either positive activity bound is enough to enter this branch. For example,
                    // min 0 and max 12000 qualifies. A null model gives 0 and 0 and falls through
                    // to the guide branch.
                    val charSequence: CharSequence = MotorPriceRangeSpan.newBuilder()
                        .minPrice(motorModel?.intMinActivityPrice() ?: 0)
                        .maxPrice(motorModel?.intMaxActivityPrice() ?: 0)
                        .priceTextSize(14)
                        .discountTextSize(14)
                        .build().createCharSequence()
                    binding.tvPrice.text = charSequence
                    binding.tvPrice.textSize = 14f
                    binding.tvPrice.setTypeface(Typeface.DEFAULT_BOLD)
                    binding.vPriceTagTV.text = "活动价 "
                    binding.vPriceTagTV.setTypeface(Typeface.DEFAULT_BOLD)
                    binding.vPriceTagTV.setTextColor(Color.parseColor("#ff5924"))
                } else {
                    // Both guide prices count as zero here, so the grey placeholder and the grey
                    // guide tag are shown.
                    if (isZero(motorModel?.minPrice) && isZero(motorModel?.maxPrice)) {
                        binding.tvPrice.setTextColor(Color.parseColor("#979ca9"))
                        binding.tvPrice.text = "暂无报价"
                        binding.tvPrice.textSize = 14f
                        binding.tvPrice.setTypeface(Typeface.DEFAULT)
                        binding.vPriceTagTV.text = "指导价 "
                        binding.vPriceTagTV.setTypeface(Typeface.DEFAULT)
                        binding.vPriceTagTV.setTextColor(Color.parseColor("#999999"))
                    } else {
                        // From here on at least one guide bound is non-zero, and the text is red.
                        // Which bounds are shown depends on which ones are non-zero.
                        val priceString: SpannableString
                        binding.tvPrice.textSize = 14f
                        binding.tvPrice.setTypeface(Typeface.DEFAULT)

                        binding.vPriceTagTV.text = "指导价 "
                        binding.vPriceTagTV.setTypeface(Typeface.DEFAULT)
                        binding.vPriceTagTV.setTextColor(Color.parseColor("#999999"))
                        if (!isZero(motorModel?.minPrice) && !isZero(motorModel?.maxPrice)) {
                            // This compares the raw strings. "10000" and "10000.00" count as
                            // different and produce a range, while "10000" and "10000" produce one
                            // price.
                            if (motorModel?.minPrice.equals(motorModel?.maxPrice) == true) {
                                binding.tvPrice.setTextColor(Color.parseColor("#ff3c08"))
                                priceString =
                                    SpannableString("¥" + Transformation.getPriceStr(motorModel?.minPrice ?: "0"))
                                binding.tvPrice.text = priceString
                            } else {
                                binding.tvPrice.setTextColor(Color.parseColor("#ff3c08"))
                                priceString =
                                    SpannableString(
                                        "¥" + Transformation.getPriceStr(
                                            motorModel?.minPrice ?: "0"
                                        ) + "-" + Transformation.getPriceStr(motorModel?.maxPrice
                                            ?: "0")
                                    )
                                binding.tvPrice.text = priceString
                            }
                        } else if (!isZero(motorModel?.minPrice) && isZero(motorModel?.maxPrice)) {
                            // Only the minimum is non-zero, so it is shown alone.
                            binding.tvPrice.setTextColor(Color.parseColor("#ff3c08"))
                            priceString =
                                SpannableString(
                                    "¥" + Transformation.getPriceStr(
                                        motorModel?.minPrice ?: "0"
                                    )
                                )
                            binding.tvPrice.text = priceString
                        } else {
                            // The remaining case is a zero minimum with a non-zero maximum, so
                            // only the maximum is shown.
                            binding.tvPrice.setTextColor(Color.parseColor("#ff3c08"))
                            priceString =
                                SpannableString("¥" + Transformation.getPriceStr(motorModel?.maxPrice ?: "0"))
                            binding.tvPrice.text = priceString
                        }
                    }

                }
            }

            // Only null, empty, "0", "0.0" and "0.00" count as zero. Other spellings, such as
            // "0.000" or " 0", count as prices.
            fun isZero(value: String?): Boolean {
                return value == null || value.isEmpty() || value == "0" || value == "0.0" || value == "0.00"
            }

            // The button text is assigned even when the view is hidden. Only status 2 with no city
            // shops, null statuses and statuses other than 0, 1 and 2 leave it visible. For
            // example, status 2 with cityShopsNum 3 hides it, and status 4 shows it.
            @SuppressLint("ResourceType")
            fun setBtnState(motorModel: MotorModelEntity?) {
                when (motorModel?.saleStatus) {
                    2 -> {
                        if ((motorModel?.cityShopsNum ?: 0) > 0) {
                            binding.tvPriceOrUsedMoto.text = "获取底价"
                            binding.tvPriceOrUsedMoto.gone()
                        } else {
                            binding.tvPriceOrUsedMoto.text = "获取信息"
                            binding.tvPriceOrUsedMoto.visible()
                        }
                    }
                    1 -> {
                        binding.tvPriceOrUsedMoto.text = "获取底价"
                        binding.tvPriceOrUsedMoto.gone()
                    }
                    0 -> {
                        binding.tvPriceOrUsedMoto.text = "查二手车"
                        binding.tvPriceOrUsedMoto.gone()
                    }
                    else -> {
                        binding.tvPriceOrUsedMoto.text = "获取信息"
                        binding.tvPriceOrUsedMoto.visible()
                    }
                }
            }

        }
        // The holder and callback are bound once at creation, so the layout has both before the
        // first setData.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }
}

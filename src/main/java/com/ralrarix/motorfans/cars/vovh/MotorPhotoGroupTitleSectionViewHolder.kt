/*
 * Fills a photo group title row from a MotorPhotoGroupTitleSectionVO2. setData runs the data
 * bindings first. It then sets by hand the title built in codeLine131, the price text, its color,
 * the visibility of the price title and the detail image counter. The click listener registered in
 * init reads whatever data setData stored last and passes it to the creator's itemInteract.
 */
package com.ralrarix.motorfans.cars.vovh

import android.graphics.Color
import android.view.View
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMotorPhotoGroupTitleSectionBinding
import com.ralrarix.motorfans.modules.carbarn.CarUtil
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.refit.parts.PartsDataUtil
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotorPhotoGroupTitleSectionViewHolder(
    private val binding: AppVhMotorPhotoGroupTitleSectionBinding,
    creator: MotorPhotoGroupTitleSectionVHCreator
) : DataBindingViewHolder<MotorPhotoGroupTitleSectionVO2, AppVhMotorPhotoGroupTitleSectionBinding>(
    binding
), IReactiveViewHolder<MotorPhotoGroupTitleSectionVO2> {
    var mData: MotorPhotoGroupTitleSectionVO2? = null
    override fun setData(data: MotorPhotoGroupTitleSectionVO2?) {
        super.setData(data)
        mData = data

        binding.vh = this
        binding.vo = data
        // Flushed before the manual text and color changes below, so those changes are applied
        // after this item's binding expressions.
        binding.executePendingBindings()
        mData?.let {
            // sale status 1 shows no sale text
            val saleStatus = it.saleStatus?.takeIf { status -> status != 1 }
            val sb: String = if (saleStatus != null) {
                CarUtil.getSaleStrBySaleStatus(saleStatus)
            } else {
                ""
            }

            codeLine131(sb, it)
            binding.tvModelPriceTitle.text = data?.priceStr

            if (it.vendorPriceStr()?.isNotEmpty() == true && (it.vendorPriceStr()?.toDouble() ?: 0) != 0.0) {
                // Sale status 0 gets a color that follows the night mode setting; every other
                // status, including null, gets the single fixed color.
                if (it.saleStatus == 0) {
                    binding.tvModelPrice.setTextColor(Color.parseColor(if (DayNightDao.isNight()) "#9EA2AF" else "#999999"))
                } else {
                    binding.tvModelPrice.setTextColor(Color.parseColor("#FF5924"))
                }
                // Parts prices are a yen sign followed by PartsDataUtil's formatting; other prices
                // go through Transformation, which is given fallback text for an absent price.
                binding.tvModelPrice.text = if (it.isPartsPrice) "¥${PartsDataUtil.formatPrice(it.vendorPriceStr())}" else Transformation.getPriceStrWithSymbolNoSpaceSameSize(
                    it.vendorPriceStr(),
                    "暂无",
                    false, true
                )
                binding.tvModelPriceTitle.visible()
            } else {
                binding.tvModelPrice.text = "暂无报价"
                binding.tvModelPrice.setTextColor(Color.parseColor("#999999"))
                binding.tvModelPriceTitle.gone()
            }
            // The counter needs both the flag and a non-empty list; with three images the text
            // reads 细节3张.
            if (it.isDisplayDetailCntView && !it.detailImgList.isNullOrEmpty()) {
                binding.motorVideoDetailIn.visibility = View.VISIBLE
                binding.motorVideoDetailIn.text =
                    "细节" + it.detailImgList?.size + "张"
            } else {
                binding.motorVideoDetailIn.visibility = View.GONE
            }
        }
    }

    private fun codeLine131(
        sb: String,
        it: MotorPhotoGroupTitleSectionVO2
    ) {
        var dec = ""
        // The title is typecontent plus either the model height or the color name when it may be
        // shown, then the sale text in full-width parentheses when it is non-empty, then
        // spaceInfo. For example, typecontent X, height 170 and sale text S give "X 模特身高170cm（S）".
        // With no height, no shown color and no sale text the result is "X " with a trailing
        // space.
        if (sb.isEmpty()) {
            dec = if (it.modelHeight != null && it.modelHeight?.isNotEmpty() == true) {
                "${it.typecontent()} 模特身高${it.modelHeight}cm"
            } else {
                "${it.typecontent()} ${if (it.isDisplayColorName && (it.colorName?.isNotEmpty() == true)) it.colorName else ""}"
            }
        } else {
            dec = if (it.modelHeight != null && it.modelHeight?.isNotEmpty() == true) {
                "${it.typecontent()} 模特身高${it.modelHeight}cm（${sb}）"
            } else {
                val tc = it.typecontent()
                val cn = if (it.isDisplayColorName && (it.colorName?.isNotEmpty() == true)) it.colorName else ""
                "${tc} ${cn}（${sb}）"
            }
        }

        //带有细节说明
        if (!it.spaceInfo.isNullOrBlank()) {
            dec += " ${it.spaceInfo}"
        }
        binding.motorVideoTitle.text = dec
    }

    override fun onPropertyChanged(
        sender: Observable?,
        data: MotorPhotoGroupTitleSectionVO2,
        propertyId: Int
    ) {
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotorPhotoGroupTitleSectionVO2>? {
        return mData
    }

    init {
        // The callback does nothing before setData has stored data, and nothing when the creator's
        // itemInteract is null.
        binding.motorVideoDetailIn.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                mData?.run {
                    creator.itemInteract?.onAppearanceDetailsPicClick(
                        v,
                        this
                    )
                }
            }
        })
    }
}

/*
 * Shows a parts preview in the light style; when invoked, it displays either a price range or a
 * grey no-quote text, and always sets the ask-price hint.
 */
package com.ralrarix.motorfans.modules.carbarn.display

import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.util.CarController
import com.ralrarix.motorfans.databinding.PartsWidgetPreviewNormalLightBinding
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.zennerel.emotofine.refit.parts.PartsDataUtil
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PartsWidgetLightView(
        val context: Context,
        carBrand:CarBrand,
        contentBeans: ContentBean)
    :CarportWidgetPreviewContainer<PartsWidgetPreviewNormalLightBinding>(
        DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(context),
                R.layout.parts_widget_preview_normal_light, null, false) ,
        carBrand, contentBeans){

    override fun invoke() {

        var minPrice = contentBean.minPrice
        var maxPrice = contentBean.maxPrice
        // Null prices become empty strings, so PartsDataUtil always gets non-null values.
        if(minPrice==null)minPrice=""
        if(maxPrice==null)maxPrice=""

        val priceUtil= PartsDataUtil()
        // PartsDataUtil decides from the two strings whether a price can be shown; if it cannot,
        // the no-quote text in grey takes its place.
        if(!priceUtil.showPriceView(minPrice, maxPrice)){
            binding.vPriceTV.text = "暂无报价"
            binding.vPriceTV.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c999999_9EA2AF))
        }else{
            // priceStr formats the range. The text color is set in each branch so neither branch
            // keeps the other's color.
            binding.vPriceTV.text = priceUtil.priceStr(minPrice, maxPrice, 11)
            binding.vPriceTV.setTextColor(Color.parseColor("#FF5924"))
        }
        binding.vAskHintTV.text = CarController.strQueryPriceHintText()
    }

}

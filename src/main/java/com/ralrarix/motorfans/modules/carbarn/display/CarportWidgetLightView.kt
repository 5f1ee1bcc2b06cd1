/*
 * Shows a car preview in the light style; when invoked, it fills the price line from the content
 * bean's integer prices.
 */
package com.ralrarix.motorfans.modules.carbarn.display

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewNormalLightBinding
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportWidgetLightView(
        val context: Context,
        carBrand:CarBrand,
        contentBean: ContentBean)
    :CarportWidgetPreviewContainer<CarportWidgetPreviewNormalLightBinding>(
        DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(context),
                R.layout.carport_widget_preview_normal_light, null, false) ,
        carBrand, contentBean){

    override fun invoke() {
        // When there is no usable price, a fixed no-quote text in grey replaces the price and the
        // price tag is hidden.
        if(contentBean.intMaxPrice()==0 || contentBean.intMaxPrice()==0){
            binding.vPriceTV.text = "暂无报价"
            binding.vPriceTagTV.visibility=View.GONE
            binding.vPriceTV.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c999999_9EA2AF))
        }else{
            // Otherwise Transformation formats min and max together with a currency symbol and no
            // space, in the accent color. The tag is made visible again because an earlier
            // no-price bind may have hidden it.
            binding.vPriceTV.text = Transformation.getPriceStrWithSymbolNoSpace(contentBean.intMinPrice(), contentBean.intMaxPrice(), true)
            binding.vPriceTV.setTextColor(Color.parseColor("#FF5924"))
            binding.vPriceTagTV.visibility=View.VISIBLE
        }
    }
}

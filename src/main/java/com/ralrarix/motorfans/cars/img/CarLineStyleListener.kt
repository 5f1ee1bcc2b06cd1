package com.ralrarix.motorfans.cars.img

import com.ralrarix.motorfans.cars.price.GoodInfoCache
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal1Binding
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarNormal
import com.ralrarix.motorfans.modules.carbarn.display.LineStyleInteracts
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

/**
 * Clicks of the line-style bottom bar of MotorPhotosPagerActivity (shown when an agency ad is cached):
 * the ask-price button asks for the first cached style of the goods, as the light style's button does;
 * WeChat, phone and trial keep the Interacts defaults.
 */
class CarLineStyleListener(
        private val contentBean: ContentBean,
        private val activity: MotorPhotosPagerActivity
) : LineStyleInteracts() {

    override fun onAskPriceClicked(widget: CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal1Binding>) {
        val goodsId = contentBean.relatedId ?: return
        val style = GoodInfoCache.findStyleForAskPrice(goodsId, activity.presenter.carStyleId) ?: return
        style.goodId = goodsId.toIntOrNull() ?: -1
        activity.displayFirstStyleAskPriceDialog(activity, style)
    }
}

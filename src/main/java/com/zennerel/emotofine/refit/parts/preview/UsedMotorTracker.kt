/*
 * Extends the preview bar interactions so that a used-motor click first runs the parent handling
 * and then logs one tracking event with the fragment's car id. The conditions filler is passed
 * unchanged to the parent constructor.
 */
package com.zennerel.emotofine.refit.parts.preview

import android.content.Context
import android.util.Pair
import com.ralrarix.motorfans.api.carport.goods.bean.SecondHandCar
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarUm
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * 二手车点击埋点 —— 覆写父类 [CarportWidgetPreviewBarUm.Interacts.onUsedMotorClicked]
 * 在父类行为之后触发，补充一条自定义埋点
 */
internal class UsedMotorTracker(
    context: Context,
    private val fragment: PartsImagePreviewFragment,
    filler: ConditionsExtraFiller
) : CarportWidgetPreviewBarUm.Interacts(context, filler) {

    override fun onUsedMotorClicked(usedMotor: SecondHandCar) {
        super.onUsedMotorClicked(usedMotor)
        MotorLogManager.track("A_40279002933", Pair("car_id", fragment.getCarId()))
    }
}

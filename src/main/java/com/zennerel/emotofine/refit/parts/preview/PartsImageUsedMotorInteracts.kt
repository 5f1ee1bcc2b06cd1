/*
 * Extends the carport preview bar's interactions, passing the route extras to the base class. A
 * tap on a used-vehicle entry runs the base handling first, then logs a tracking event with the
 * fragment's car id.
 */
package com.zennerel.emotofine.refit.parts.preview

import android.content.Context
import android.util.Pair
import com.ralrarix.motorfans.api.carport.goods.bean.SecondHandCar
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarUm
import com.ralrarix.motorfans.modules.log.MotorLogManager

class PartsImageUsedMotorInteracts(
    context: Context,
    private val fragment: PartsImagePreviewFragment,
    o: PartsImageRouteExtras
) : CarportWidgetPreviewBarUm.Interacts(context, o) {

    override fun onUsedMotorClicked(usedMotor: SecondHandCar) {
        super.onUsedMotorClicked(usedMotor)
        MotorLogManager.track("A_40279002933", Pair("car_id", fragment.getCarId()))
    }

}

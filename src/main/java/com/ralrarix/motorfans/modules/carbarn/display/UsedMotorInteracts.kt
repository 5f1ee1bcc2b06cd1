/*
 * Handles clicks on used motorcycles. The base class handles each click first, then a tracking
 * event logs the fragment's carIdLazy as car_id. The context and ConditionExtrasBuilder are passed
 * to the base Interacts unchanged.
 */
package com.ralrarix.motorfans.modules.carbarn.display

import android.content.Context
import android.util.Pair
import com.ralrarix.motorfans.api.carport.goods.bean.SecondHandCar
import com.ralrarix.motorfans.modules.log.MotorLogManager

class UsedMotorInteracts internal constructor(
    context: Context,
    private val fragment: MotorImagePreviewFragment,
    o: ConditionExtrasBuilder
) : CarportWidgetPreviewBarUm.Interacts(context, o) {

    override fun onUsedMotorClicked(usedMotor: SecondHandCar) {
        super.onUsedMotorClicked(usedMotor)
        MotorLogManager.track(
            "A_40279002933", Pair.create(
                "car_id",
                fragment.carIdLazy
            )
        )
    }
}

/*
 * Logs a tracking event when the dialog's negative button is clicked, sending the car's goodId
 * under the car_id key; it does nothing else.
 */
package com.ralrarix.motorfans.cars.style

import android.util.Pair
import android.view.View

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager

class KingNegativeClickListener(private val entity: CarModelInfoEntity) : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
        MotorLogManager.track("A_40236000064", Pair.create("car_id", entity.goodId.toString()))
    }
}

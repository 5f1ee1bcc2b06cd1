/*
 * Handles the dialog's negative button by logging event A_40236000064 with the entity's goodId, as
 * text, under car_id. The dialog is not dismissed or changed here.
 */
package com.ralrarix.motorfans.cars.style

import android.util.Pair
import android.view.View

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager

class HaloStyleNegativeClickListener(private val entity: CarModelInfoEntity) : CommonDialog.OnNegativeClickedListener() {

    override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {
        MotorLogManager.track("A_40236000064",
                Pair("car_id", entity.goodId.toString()))
    }

}

/*
 * Handles the dialog's positive button: it logs event A_40236000063 with the entity's goodId as
 * car_id, then opens the refit index screen from the activity.
 */
package com.ralrarix.motorfans.cars.style

import android.util.Pair
import android.view.View

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.refit.RefitIndexActivity

class HaloStylePositiveClickListener(private val entity: CarModelInfoEntity,
                                      private val activity: HaloStyleDetailActivity) : CommonDialog.OnPositiveClickedListener() {

    override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
        // The event is logged before navigation, so it is recorded even if starting the refit
        // screen fails.
        MotorLogManager.track("A_40236000063",
                Pair("car_id", entity.goodId.toString()))
        RefitIndexActivity.newInstance(activity)
    }

}

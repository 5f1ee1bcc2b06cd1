/*
 * Handles the dialog's positive button: it logs a tracking event with goodId under the car_id key,
 * then opens the refit index screen from the detail activity. Logging comes first, so the event is
 * recorded before navigation starts.
 */
package com.ralrarix.motorfans.cars.style

import android.util.Pair
import android.view.View

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.refit.RefitIndexActivity

class KingPositiveClickListener(private val entity: CarModelInfoEntity, private val activity: HaloStyleDetailActivity) : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
        MotorLogManager.track("A_40236000063", Pair.create("car_id", entity.goodId.toString()))
        RefitIndexActivity.newInstance(activity)
    }
}

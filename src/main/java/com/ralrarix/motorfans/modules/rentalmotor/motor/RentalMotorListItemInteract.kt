/*
 * Handles taps on rental list items in the detail screen's data set. It logs a tracking event with
 * the tapped item's rentalId and then opens a new detail screen for that rental through the view's
 * attached context.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor

import android.util.Pair

import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2

class RentalMotorListItemInteract(private val view: MRentalMotorContract.View) : RentalMotorListItemItemInteract {

    override fun onItemClickListener(item: RentalMotorListItemVO2) {
        MotorLogManager.track("A_ZC0561003033",Pair("item_id", item.rentalId))
        MRentalMotorDetailActivity.actionStart(
            context = view.getAttachedContext(),
            rentalCarId = item.rentalId)
    }
}

/*
 * Closes the activity's energy dialog when the bound view is clicked.
 */
package com.ralrarix.motorfans.modules.zone.manage

import android.view.View
import com.zenderen.android.util.OnSingleClickListener

class EnergyDialogDismissListener(private val activity: UserZoneEnergyRedActivity) : OnSingleClickListener() {
    override fun onClicked(v: View?) {
        activity.energyDialog.dismiss()
    }
}

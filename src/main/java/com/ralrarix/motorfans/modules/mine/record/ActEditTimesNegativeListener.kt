/*
 * Closes the dialog on its negative button and logs a tracking event for the held publish
 * parameters, without publishing anything.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.modules.log.MotorLogManager

class ActEditTimesNegativeListener(publish:PublishParams) : CommonDialog.OnNegativeClickedListener() {
    private val publishParams = publish
    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
        dialog.dismiss()
        // The id is read from the held PublishParams when the button is clicked, not when the
        // listener is built.
        MotorLogManager.track("A_YJ0046004378", Pair.create("reality_id", publishParams.id))
    }
}

/*
 * Closes the dialog on its positive button, logs a tracking event tagged with the publish id, then
 * asks the presenter's view to publish.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.modules.log.MotorLogManager

class ActEditTimesPositiveListener(publish:PublishParams,presenter:DraftsPresenter) : CommonDialog.OnPositiveClickedListener() {
    private val publishParams = publish
    private val presenter = presenter
    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View){
        dialog.dismiss()
        MotorLogManager.track("A_YJ0046004379", Pair.create("reality_id", this.publishParams.id))
        // If the presenter has no view, nothing is published, but the event has already been
        // logged.
        presenter.view?.publishFinal()
    }
}

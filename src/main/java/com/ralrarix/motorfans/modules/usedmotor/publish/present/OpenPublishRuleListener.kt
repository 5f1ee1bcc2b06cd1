/*
 * Positive-button listener that dismisses the dialog, logs a tracking event tagged with type 发布,
 * then opens the publish-rule web page using the presenter's view context.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.present

import android.util.Pair
import android.view.View

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.log.MotorLogManager

class OpenPublishRuleListener(private val presenter: UsedMotorPublishPresenter) : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View) {
        // A null dialog skips dismissal, but logging and opening the page still run.
        dialog?.dismiss()
        MotorLogManager.track("A_ERSC0310004042", Pair("type","发布"))
        WebActivityStarter.openUMPublishRulePage(presenter.view.attachedContext)
    }
}

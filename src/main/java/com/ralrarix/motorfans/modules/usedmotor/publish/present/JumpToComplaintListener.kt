/*
 * Same jump as JumpAndFinishListener, but the current screen stays open: OK starts the complaint
 * screen with the presenter's dto and isNewPublish, and cancel does nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.present

import com.ralrarix.motorfans.modules.usedmotor.publish.SecondCarPublishComplaintActivity
import com.ralrarix.motorfans.util.DialogUtils

/**
 * 跳转到申诉界面
 */
internal class JumpToComplaintListener(private val presenter: UsedMotorPublishPresenter) :
        DialogUtils.ClickListener {
    override fun cancelBtn() {
        //do nothing
    }

    override fun clickOKBtn() {
        // Throws if presenter.dto is null.
        SecondCarPublishComplaintActivity.jumpSecondComplainedActivity(
                presenter.view.attachedContext,
                presenter.dto!!,
                presenter.view.isNewPublish())
    }
}

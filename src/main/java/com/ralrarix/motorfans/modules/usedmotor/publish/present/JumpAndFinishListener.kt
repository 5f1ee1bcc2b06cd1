/*
 * When the dialog's OK button is pressed, opens the complaint screen with the presenter's dto and
 * publish mode, calls the view's onError, then finishes the host activity; cancel does nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.present

import com.ralrarix.motorfans.modules.usedmotor.publish.SecondCarPublishComplaintActivity
import com.ralrarix.motorfans.util.DialogUtils

/**
 * 跳转到申诉界面,当前页面关闭
 */
internal class JumpAndFinishListener(private val presenter: UsedMotorPublishPresenter) :
        DialogUtils.ClickListener {
    override fun cancelBtn() {
        //nothing to do
    }

    override fun clickOKBtn() {
        // dto!! throws if the presenter's dto is null.
        SecondCarPublishComplaintActivity.jumpSecondComplainedActivity(
                presenter.view.attachedContext,
                presenter.dto!!,
                presenter.view.isNewPublish())
        presenter.view.onError()
        presenter.view.attachActivity?.finish()
    }
}

/*
 * Calls the presenter's wantUsedCarRecord for the current usedMotorId with argument 1, then opens
 * the chat detail screen.
 */
package com.ralrarix.motorfans.modules.usedmotor

internal class OnLineChatAction(
        private val presenter: UsedMotorDetailBottomPresenter
) : ()-> Unit {

    override fun invoke() {
        presenter.wantUsedCarRecord(presenter.usedMotorId, 1)
        presenter.go2ChatDetail()
    }
}

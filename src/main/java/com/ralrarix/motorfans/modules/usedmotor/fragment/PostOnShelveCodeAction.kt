/*
 * Takes a verification code, marks the presenter's params as a phone appeal, and then posts the
 * item on shelf.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

internal class PostOnShelveCodeAction(
    private val presenter: UsedMotorFgPresenter,
    private val id: Int,
    private val mobile: String
) : (String) -> Unit {
    override fun invoke(yzm: String) {
        presenter.params["appealMobile"] = "1"
        // A blank code is not written, so any earlier mobileCode stays in params.
        if (!yzm.isBlank()) presenter.params["mobileCode"] = yzm
        presenter.postOnShelve(id, mobile)
    }
}

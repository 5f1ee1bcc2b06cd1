/*
 * Sets dto.appealMobile to "1", stores the code only if it is non-blank, then always triggers the
 * view's onCheckPhone.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.present

/**
 * 标记申诉手机号并记录验证码后，重新校验手机
 */
internal class MobileCodeCallback(private val presenter: UsedMotorPublishPresenter) : (String) -> Unit {
    override fun invoke(yzm: String) {
        presenter.dto?.appealMobile = "1"

        if (!yzm.isBlank()) {
            presenter.dto?.mobileCode = yzm
        }
        presenter.view?.onCheckPhone()
    }
}

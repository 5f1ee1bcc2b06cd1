/*
 * Function object that, when invoked, tells the presenter's view that login succeeded.
 */
package com.ralrarix.motorfans.modules.account.login.onekey

internal class LoginSuccessCallback(private val presenter: OneKeyLoginPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.view.onLoginSuccess()
    }
}

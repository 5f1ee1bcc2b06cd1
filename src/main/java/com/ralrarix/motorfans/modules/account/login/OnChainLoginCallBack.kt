package com.ralrarix.motorfans.modules.account.login

/**
 * Outcome of a login started by [LoginChainLaunch]: success once signed in (or at once when
 * already signed in), cancel when the login flow is left.
 */
fun interface OnChainLoginCallBack {
    fun chainLoginSuccess()
    fun chainLoginCancel() {}
}

package com.ralrarix.motorfans.modules.account.login

/**
 * Handed to [OneKeyLoginManager.login]: the way on when one-key login is skipped (the caller
 * falls back to the other login ways).
 */
fun interface OnLoginCallBack {
    fun onSkipOneKeyLogin()
}

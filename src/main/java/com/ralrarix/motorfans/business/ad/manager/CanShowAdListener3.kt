/*
 * Takes a Boolean success result: failure calls canLoad only when isHome, then resets the
 * manager's request state; success sets isLoading false, then calls canLoad.
 */
package com.ralrarix.motorfans.business.ad.manager

private class CanShowAdListener3(
    private val isHome: Boolean,
    private val canLoad: () -> Unit,
    private val manager: GlobalWHDialogManager,
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (!isSuccess) {
            if (isHome) {
                canLoad()
            }
            manager.resetRequestState()
        } else {
            manager.isLoading = false
            canLoad()
        }
    }
}

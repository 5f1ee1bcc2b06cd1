package com.ralrarix.motorfans.home.web

import com.zenderen.android.humancheck.HumanCheckParam
import com.ralrarix.motorfans.modules.global.humancheck.CheckSuccess

/**
 * The slide check's outcome goes back to the page through the handler: the check values on
 * success, a failure code otherwise.
 */
internal class ShowDialogCallback(private val handler: WebDriveTestManager.WebVerifySlideHandler) : CheckSuccess {

    override fun success(param: HumanCheckParam) {
        handler.sendVerifyResult(param)
    }

    override fun onFailed() {
        handler.sendFailure()
    }
}

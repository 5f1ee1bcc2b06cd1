/*
 * Receives the result of an Ali verify flow started for a web page. On success it logs, then
 * passes the token's certifyId to the page by calling bridge.faceAuthback with it as a quoted
 * string.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.fenrovio.aliverify.StartAliVerifyCallback
import com.ralrarix.motorfans.api.other.dto.AliMoneyToken

class AliFaceAuthCallback(
    private val webInterface: AndroidWebInterface,
    private val token: AliMoneyToken,
) : StartAliVerifyCallback {
    override fun onSuccess() {
        L.d(webInterface.tag, " ==== aliFaceAuth onSuccess")
        webInterface.evaluateJavascript("javascript:bridge.faceAuthback('${token.certifyId}')")

    }

    override fun onFailure(
        errorPair: Pair<Int, String>?,
        errorString: String?,
        exceptionString: String?,
    ) {

    }
}

/*
 * One chain step that opens the identity-verification screen, or passes at once when checkGoFace
 * is set and the user has already passed face verification. The screen's outcome comes back
 * through the hangUpCallback installed on the request, which forwards success to the next handler
 * and failure to the request.
 */
package com.ralrarix.motorfans.modules.account.realperson

import android.app.Activity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.iv.IdentityVerificationActivity
import org.json.JSONObject

class RealNameHandler(private val checkGoFace: Boolean = false
                      , private val needFace: Boolean = true
                      , private val check: String = "1"
                      , private val source: String = "0"
): RealPersonIdentityHandler() {
    override fun handler() {
        super.handler()
        request?.let { req ->
            val activity = req.activityRef.get() as Activity?
            isActivityActive(activity)?.let {ac ->
                if (checkGoFace) { // 判断是否已人脸
                    // return@let only leaves this lambda, so an already verified user skips
                    // startIdentityVerification and the chain moves on through callOnSuccess.
                    req.userInfo.let {
                        if (it.hasFaceVerify()) {
                            callOnSuccess()
                            return@let
                        }
                        startIdentityVerification(req, ac)
                    }
                } else {
                    startIdentityVerification(req, ac)
                }
            }
        }
    }

    private fun startIdentityVerification(target: RealPersonRequest, activity: Activity) {
        // reset face-verify state in the cache before starting
        IUserInfoHolder.userInfo.faceVerifyFailure()
        // The request key lets the verification screen tie its result back to this request.
        // needFace, check and source are passed through as given.
        IdentityVerificationActivity.newInStance(activity, target.key, needFace, false, check, source)
    }

    override fun hangRequestCallback() {
        // Unlike the other handlers, this one keeps a callback on the request so that results
        // arriving later continue this chain.
        request?.hangUpCallback = object : IdentityCallback {
            override fun onSuccess() {
                callOnSuccess()
            }

            override fun onSuccess(certifyId: String) {
                callOnSuccess(certifyId)
            }

            override fun onFailed(code: Int, msg: String?, exception: JSONObject?) {
                request?.onFailed(code, msg, exception)
            }
        }
    }

}

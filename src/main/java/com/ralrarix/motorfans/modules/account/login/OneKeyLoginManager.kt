/*
 * Wraps the YJYZ one-key login SDK in a singleton. init reports the policy grant to the SDK, and
 * preLogin passes a successful pre-login result to IOneKeyAuthConfig.setUp. isSupportLogin asks
 * IOneKeyAuthConfig for its answer. getAuthToken runs the SDK login and converts the result with
 * IOneKeyAuthConfig.bindToken, giving the callback null on every failure. login opens
 * OneKeyLoginActivity with the pipe's token.
 */
package com.ralrarix.motorfans.modules.account.login

import android.content.Context
import android.util.Pair
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.account.SignInPipe
import com.ralrarix.motorfans.modules.account.login.onekey.OneKeyLoginActivity
import com.ralrarix.motorfans.modules.global.onekeyauth.IOneKeyAuthConfig
import com.ralrarix.motorfans.modules.global.onekeyauth.OneKeyAuthEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.veldevia.proxy.attribution.LoginResult
import com.veldevia.proxy.attribution.OperationCallback
import com.veldevia.proxy.attribution.PreLoginResult
import com.veldevia.proxy.attribution.YJYZ
import com.veldevia.proxy.attribution.YJYZException

object OneKeyLoginManager {

    /**
     * 预登录，成功后将结果交给 IOneKeyAuthConfig，失败时上报埋点。
     */
    fun preLogin() {
        @Suppress("RemoveExplicitTypeArguments")
        YJYZ.preLogin(object : OperationCallback<PreLoginResult>() {
            override fun onComplete(data: PreLoginResult?) {
                L.d("yjyz", "一键登录预登陆成功: $data ," + data?.operator)
                // A null result skips setUp, so IOneKeyAuthConfig is left as it was.
                data?.let {
                    IOneKeyAuthConfig.setUp(it)
                }
            }

            override fun onFailure(exception: YJYZException?) {
                L.d("yjyz", "一键登录预登陆失败: ${exception?.code} ," + "${exception?.localizedMessage} ," + "${exception}")

                // A missing code or message becomes an empty string, so the tracked pairs never
                // carry null.
                val code = exception?.code?.toString() ?: ""
                val msg = exception?.message ?: ""
                MotorLogManager.track("S_00000000000082",
                        Pair.create("apptype", "1003"),
                        Pair.create("code", code),
                        Pair.create("msg", msg))
            }
        }, true)
    }

    fun init() {
        YJYZ.submitPolicyGrantResult(true)
    }

    fun isSupportLogin(): Boolean {
        return IOneKeyAuthConfig.isSupportLogin()
    }

    fun login(context: Context,sipe: SignInPipe, callback: OnLoginCallBack) {
        // Only the token from the sign-in pipe goes to the one-key login screen.
        OneKeyLoginActivity.actionStart(context, sipe.token)
    }

    fun getAuthToken(callback: ((OneKeyAuthEntity?) -> Unit)?) {
        YJYZ.login(object : OperationCallback<LoginResult>() {

            @Suppress("RemoveExplicitTypeArguments")
            override fun onComplete(data: LoginResult?) {
                // A null result or a null or empty token ends with null, so bindToken only ever
                // sees a non-empty token.
                if (null == data?.token || data.token.isEmpty()) {
                    callback?.invoke(null)
                    return
                }

                // If bindToken returns null, the elvis branch reports null. If the callback itself
                // is null, both branches do nothing.
                IOneKeyAuthConfig.bindToken(data)?.let {
                    callback?.invoke(it)
                } ?: let {
                    callback?.invoke(null)
                }
            }

            override fun onFailure(exception: YJYZException?) {
                callback?.invoke(null)
            }
        })
    }
}

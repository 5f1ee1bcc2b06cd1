/*
 * Builds and tracks identity-verification requests, each pairing a caller's activity, user info
 * and callback with a chain of verification handlers. Companion factories create the handlers and
 * link them with setNext. They hand the chain head a reference back to the request and register
 * the request in a static cache keyed by its creation time in milliseconds. The caller then calls
 * start, which runs the head handler only while the activity is still alive. onSuccess and
 * onFailed forward the outcome to the callback and then drop the request from the cache, so
 * getRequestFromCache finds only requests that have not yet reported an outcome.
 */
package com.ralrarix.motorfans.modules.account.realperson

import android.app.Activity
import android.util.Pair
import androidx.collection.ArrayMap
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * The constructor is private, so every request comes from a companion factory, and each factory
 * puts it into requestCache before returning it. key is the millisecond clock reading taken when
 * the factory ran, and it is also the cache key.
 */
class RealPersonRequest private constructor(
        activity: Activity,
        internal val key: Long,
        internal val userInfo: UserInfoEntity,
        private val handler: RealPersonIdentityHandler,
        private val callback: IdentityCallback
) {
    var hangUpCallback: IdentityCallback? = null
    /**
     * Set only after the activity passes the alive check in start, so a call that found the
     * activity gone leaves it false.
     */
    private var started = false
    /**
     * Held weakly so that the request, which stays in the static cache until an outcome arrives,
     * does not keep the activity from being collected; start gives up if the reference has been
     * cleared.
     */
    internal val activityRef: WeakReference<Activity> = WeakReference(activity)

    /**
     * The callback runs before the cache entry is removed, so code inside the callback can still
     * look this request up by key; once it returns, getRequestFromCache(key) yields null.
     */
    internal fun onSuccess() {
        callback.onSuccess()
        removeFromCache(this.key)
    }

    /**
     * Same order as the no-argument onSuccess, but passes the callback the certifyId it was given.
     */
    internal fun onSuccess(certifyId: String) {
        callback.onSuccess(certifyId)
        removeFromCache(this.key)
    }

    /**
     * Code, message and the optional JSON extra reach the callback unchanged; afterwards the
     * request is gone from the cache like on success.
     */
    internal fun onFailed(code: Int, msg: String?, ext: JSONObject?) {
        callback.onFailed(code, msg, ext)
        removeFromCache(this.key)
    }

    fun start() {
        // A second call after a successful start only shows a toast and returns, so the head
        // handler runs at most once per request.
        if (started){
            CenterToast.showToast("请勿重复调用认证")
            return
        }

        // takeIf yields null when the weak reference is cleared or the activity is destroyed or
        // finishing, which sends control to the elvis branch.
        activityRef.get()?.takeIf {
            !(it.isDestroyed || it.isFinishing)
        }?.let {
            // started is set before handler.handler() runs, so a start call made while the handler
            // is still working hits the guard above.
            started = true
            handler.handler()
        } ?: let {
            // Reached when the activity check fails: only a toast is shown, the callback is not
            // invoked and the request stays in the cache.
            CenterToast.showToast("认证页面已被回收")
        }
    }

    companion object {
        const val LOG_TAG = "RealPersonRequest"

        /**
         * The getter is renamed because the explicit getNormalDialogConfig below would otherwise
         * compile to the same JVM signature as the property getter; Kotlin reads the property,
         * Java calls the static method, and both get this one instance.
         */
        @get:JvmName("normalDialogConfigValue")
        val normalDialogConfig: DialogConfig =
            DialogConfig(title = "",
                content = "你使用的设备或网络环境存在安全风险，请完成实人认证后继续登录使用",
                confirmText = "进行认证")

        @JvmStatic
        fun getNormalDialogConfig(): DialogConfig = normalDialogConfig

        /**
         * Same shape as normalDialogConfig, with an empty title and the same confirm text but
         * different content; it has no JvmStatic accessor, so Java reaches it through the
         * companion.
         */
        val changeDeviceDialogConfig: DialogConfig =
            DialogConfig(title = "",
                content = "你使用的设备为非常用设备，为保证你的账户安全，请立即前往认证",
                confirmText = "进行认证")

        /**
         * Negative result codes: -100 here, -111 for KEY_GENERAL, and -222 and -333 for the two
         * codes below; all four differ, so a code matches at most one of them.
         */
        const val KEY_CANCEL = -100

        //异常码
        const val KEY_REQUEST_FAIL = -222
        const val KEY_NET_FAIL = -333


        const val KEY_GENERAL = -111
        /**
         * Holds each request a factory created whose onSuccess or onFailed has not run yet; an
         * entry stays even if start is never called or found the activity gone.
         */
        private val requestCache: ArrayMap<Long, RealPersonRequest> = ArrayMap()

        /**
         * Logs one tracking event whose tag is source converted by getRealPersonSourceString; all
         * factories except isRealPerson and retryFaceVerifyDialog call it first, including for the
         * default source "0".
         */
        private fun trackSource(source: String) {
            MotorLogManager.track("S_00000000000188", Pair.create("tag",source.getRealPersonSourceString()))
        }

        fun changeToNoRisk() {
            // Writes risk status "0" to the user info held by IUserInfoHolder, not to the userInfo
            // of any request; nothing in this class calls it.
            IUserInfoHolder.userInfo.setRiskStatus("0")
        }

        /********************************************私有方法******************************************** */

        private fun removeFromCache(key: Long) {
            // Called only from the three outcome methods; removing a key that is already absent
            // leaves the map unchanged.
            requestCache.remove(key)
        }

        /********************************************公开方法******************************************** */

        /**
         * 判断是否完成了实人认证
         */
        @JvmStatic
        fun isRealPerson(
                activity: Activity,
                userInfoEntity: UserInfoEntity,
                callback: IdentityCallback
        ): RealPersonRequest {
            // A single CheckHasFaveVerifyHandler with no next link and no dialog; unlike most
            // factories, no tracking event is logged.
            val handler = CheckHasFaveVerifyHandler()

            return RealPersonRequest(activity = activity,
                    key = System.currentTimeMillis(),
                    userInfo = userInfoEntity,
                    handler = handler,
                    callback = callback).apply {
                // apply runs before the request is returned, so the handler already points back at
                // the request and the cache already holds it when the caller gets it.
                handler.request = this
                requestCache[this.key] = this
            }
        }

        /**
         * 只需要刷脸，不需要弹窗
         */

        @JvmStatic
        fun createFaceVerifyWithNameCard(
                activity: Activity,
                userInfoEntity: UserInfoEntity,
                userName: String,
                idCard: String,
                check: String = "1",
                source: String = "0",
                callback: IdentityCallback):
                RealPersonRequest {

            // source defaults to "0" and check to "1"; Java callers see no defaults because there
            // is no JvmOverloads, so they pass every argument.
            trackSource(source)

            // The caller supplies the name and ID card number directly, so no RealNameHandler is
            // chained and face verification is the whole chain.
            val handler = FaceVerifyHandler(
                    userName = userName,
                    idCard = idCard,
                    check = check,
                    source = source)

            return RealPersonRequest(activity = activity,
                    key = System.currentTimeMillis(),
                    userInfo = userInfoEntity,
                    handler = handler,
                    callback = callback).apply {
                handler.request = this
                requestCache[this.key] = this
            }
        }

        @JvmStatic
        fun createFullVerifyWithBankForH5(
                activity: Activity,
                dialogConfig: DialogConfig,
                userInfoEntity: UserInfoEntity,
                source: String = "0",
                callback: IdentityCallback
        ): RealPersonRequest {
            // Seven steps in this order: CheckHasFaveVerifyHandler, TipDialogHandler,
            // RealNameHandler, FaceVerifyHandler, BindMobileHandler, BankCardTipDialogHandler,
            // OpenBankBindHandler.
            trackSource(source)

            val handler1 = CheckHasFaveVerifyHandler()
            val handler2 = TipDialogHandler(dialogConfig)
            val handler3 = RealNameHandler(source = source)
            val handler4 = FaceVerifyHandler(source = source)

            val handler5 = BindMobileHandler()
            val handler6 = BankCardTipDialogHandler()
            val handler7 = OpenBankBindHandler()


            // Each setNext links one handler to the next, giving the order 1 to 7; only handler1
            // goes to the constructor and receives request here.
            handler1.setNext(handler2)
            handler2.setNext(handler3)
            handler3.setNext(handler4)
            handler4.setNext(handler5)
            handler5.setNext(handler6)
            handler6.setNext(handler7)

            return RealPersonRequest(activity = activity,
                key = System.currentTimeMillis(),
                userInfo = userInfoEntity,
                handler = handler1,
                callback = callback).apply {
                handler1.request = this
                requestCache[this.key] = this
            }
        }

        /**
         * 银行绑卡
         * */
        @JvmStatic
        fun createFullVerifyWithBank(
                activity: Activity,
                dialogConfig: DialogConfig,
                userInfoEntity: UserInfoEntity,
                source: String = "0",
                callback: IdentityCallback
        ): RealPersonRequest {

            trackSource(source)
            val handler1 = CheckHasFaveVerifyHandler()
            val handler2 = TipDialogHandler(dialogConfig)
            val handler3 = RealNameHandler(source = source)
            val handler4 = FaceVerifyHandler(source = source)
            val handler5 = BindMobileHandler()
            val handler6 = BankCardTipDialogHandler()
            val handler7 = OpenBankBindHandler()

            handler1.setNext(handler2)
            handler2.setNext(handler3)
            handler3.setNext(handler4)
            handler4.setNext(handler5)
            handler5.setNext(handler6)
            handler6.setNext(handler7)
            // The only difference from createFullVerifyWithBankForH5: an eighth link,
            // UsedMotorFinalDialogHandler, follows OpenBankBindHandler.
            handler7.setNext(UsedMotorFinalDialogHandler())

            return RealPersonRequest(activity = activity,
                key = System.currentTimeMillis(),
                userInfo = userInfoEntity,
                handler = handler1,
                callback = callback).apply {
                handler1.request = this
                requestCache[this.key] = this
            }
        }

        /**
         * Without JvmStatic, Java must call this through Companion. Each branch builds a request
         * around one unchained handler, e.g. "2" gives FaceVerifyHandler with certifyType
         * "ID_PLUS" and mustShowFace true, while "4" falls to else.
         */
        fun createFullVerifyByInterface(
                activity: Activity,
                userInfoEntity: UserInfoEntity,
                checkWay: String, // 认证方式 1 实名 2 ID_PLUS 3 PV_FV，其他为刷脸
                source: String = "0",
                callback: IdentityCallback
        ): RealPersonRequest {
            trackSource(source)
            return when(checkWay) {
                "1" -> {
                    // "1" runs RealNameHandler alone.
                    return RealPersonRequest(activity = activity,
                        key = System.currentTimeMillis(),
                        userInfo = userInfoEntity,
                        handler = RealNameHandler(
                                source = source
                        ),
                        callback = callback).apply {
                        // In these branches the request is cached inside apply and the
                        // back-reference is set in also; both finish before the caller receives
                        // the request, so their order has no effect before start.
                        requestCache[this.key] = this
                    }.also {
                        it.handler.request = it
                    }
                }
                "2" -> {
                    // "2" and "3" differ only in certifyType, "ID_PLUS" versus "PV_FV"; both force
                    // the face step with mustShowFace.
                    return RealPersonRequest(activity = activity,
                        key = System.currentTimeMillis(),
                        userInfo = userInfoEntity,
                        handler =  FaceVerifyHandler(
                                certifyType = "ID_PLUS",
                                mustShowFace = true,
                                source = source
                        ),
                        callback = callback).apply {
                        requestCache[this.key] = this
                    }.also {
                        it.handler.request = it
                    }
                }
                "3" ->
                    return RealPersonRequest(activity = activity,
                        key = System.currentTimeMillis(),
                        userInfo = userInfoEntity,
                        handler = FaceVerifyHandler(
                                certifyType = "PV_FV",
                                mustShowFace = true,
                                source = source
                        ),
                        callback = callback).apply {
                        requestCache[this.key] = this
                    }.also {
                        it.handler.request = it
                    }
                else -> {
                    // Any value other than "1", "2" or "3" lands here: FaceVerifyHandler with
                    // mustShowFace true and no certifyType argument.
                    return RealPersonRequest(activity = activity,
                        key = System.currentTimeMillis(),
                        userInfo = userInfoEntity,
                        handler =  FaceVerifyHandler(
                                mustShowFace = true,
                                source = source
                        ),
                        callback = callback).apply {
                        requestCache[this.key] = this
                    }.also {
                        it.handler.request = it
                    }
                }
            }
        }

        @JvmStatic
        fun retryFaceVerifyDialog(
                activity: Activity,
                userInfoEntity: UserInfoEntity,
                callback: IdentityCallback
        ): RealPersonRequest {
            // Wraps one RetryFaveVerifyDialogHandler; like isRealPerson it takes no source and
            // logs no tracking event.
            return RealPersonRequest(activity = activity,
                key = System.currentTimeMillis(),
                userInfo = userInfoEntity,
                handler = RetryFaveVerifyDialogHandler(),
                callback = callback).apply {
                requestCache[this.key] = this
            }.also {
                it.handler.request = it
            }
        }

        @JvmStatic
        fun createFullVerify2(
                activity: Activity,
                dialogConfig: DialogConfig,
                userInfoEntity: UserInfoEntity,
                source: String = "0",
                callback: IdentityCallback
        ): RealPersonRequest {
            trackSource(source)
            val handler1 = CheckHasFaveVerifyHandler()
            // Same four-step shape as createFullVerify, but the second step is CommonDialogHandler
            // instead of TipDialogHandler.
            val handler2 = CommonDialogHandler(dialogConfig)
            // Same chain as createFullVerify2CheckReal.
            val handler3 = RealNameHandler(source = source)
            val handler4 = FaceVerifyHandler(source = source)

            handler1.setNext(handler2)
            handler2.setNext(handler3)
            handler3.setNext(handler4)
            return RealPersonRequest(
                    activity = activity,
                    key = System.currentTimeMillis(),
                    userInfo = userInfoEntity,
                    handler = handler1,
                    callback = callback).apply {
                handler1.request = this
                requestCache[this.key] = this
            }
        }

        /**
         * 可以写入身份证、姓名，和实人认证
         */
        @JvmStatic
        fun createFullVerify2CheckReal(
                activity: Activity,
                dialogConfig: DialogConfig,
                userInfoEntity: UserInfoEntity,
                source: String = "0",
                callback: IdentityCallback
        ): RealPersonRequest {
            trackSource(source)
            val handler1 = CheckHasFaveVerifyHandler()
            val handler2 = CommonDialogHandler(dialogConfig)
            val handler3 = RealNameHandler(source = source)
            val handler4 = FaceVerifyHandler(source = source)
            handler1.setNext(handler2)
            handler2.setNext(handler3)
            handler3.setNext(handler4)
            return RealPersonRequest(activity = activity,
                key = System.currentTimeMillis(),
                userInfo = userInfoEntity,
                handler = handler1,
                callback = callback).apply {
                handler1.request = this
                requestCache[this.key] = this
            }
        }

        /**
         * callback comes before source here, unlike the other factories, so a Kotlin caller can
         * pass the callback positionally and still leave source at "0".
         */
        @JvmStatic
        fun createFullVerify2Retry(
                activity: Activity,
                userInfoEntity: UserInfoEntity,
                callback: IdentityCallback,
                source: String = "0"
        ): RealPersonRequest {
            trackSource(source)
            // The dialog step is dropped: CheckHasFaveVerifyHandler, then RealNameHandler, then
            // FaceVerifyHandler.
            val handler1 = CheckHasFaveVerifyHandler()
            val handler2 = RealNameHandler(source = source)
            val handler3 = FaceVerifyHandler(source = source)

            handler1.setNext(handler2)
            handler2.setNext(handler3)
            return RealPersonRequest(activity = activity,
                key = System.currentTimeMillis(),
                userInfo = userInfoEntity,
                handler = handler1,
                callback = callback).apply {
                handler1.request = this
                requestCache[this.key] = this
            }
        }

        @JvmStatic
        fun createFaceVerifyBeforeShowDialog(
                activity: Activity,
                dialogConfig: DialogConfig,
                userInfoEntity: UserInfoEntity,
                source: String = "0",
                callback: IdentityCallback
        ): RealPersonRequest {
            trackSource(source)

            // Here the dialog runs before face verification, with mustShowDialog set, and no
            // existing-verification check comes first.
            val handler1 = CommonDialogHandler(dialogConfig, mustShowDialog = true)
            val handler2 = FaceVerifyHandler(mustShowFace = true, source = source)

            // Two links only, so after the dialog the chain ends with the face step.
            handler1.setNext(handler2)

            return RealPersonRequest(activity = activity,
                key = System.currentTimeMillis(),
                userInfo = userInfoEntity,
                handler = handler1,
                callback = callback).apply {
                handler1.request = this
                requestCache[this.key] = this
            }
        }

        @JvmStatic
        fun createFaceVerifyBeforeShowDialogRetry(
                activity: Activity,
                userInfoEntity: UserInfoEntity,
                source: String = "0",
                callback: IdentityCallback
        ): RealPersonRequest {
            trackSource(source)
            // The dialog step of createFaceVerifyBeforeShowDialog is dropped; only its face step
            // remains, with the same mustShowFace = true.
            val handler1 = FaceVerifyHandler(mustShowFace = true, source = source)

            return RealPersonRequest(activity = activity,
                key = System.currentTimeMillis(),
                userInfo = userInfoEntity,
                handler = handler1,
                callback = callback).apply {
                handler1.request = this
                requestCache[this.key] = this
            }
        }

        /**
         * checkType has no default and follows the defaulted source, so a Kotlin caller that skips
         * source must pass checkType and callback by name.
         */
        @JvmStatic
        fun checkFaceAndIdCard(
                activity: Activity,
                userInfoEntity: UserInfoEntity,
                source: String = "0",
                checkType: CheckServiceType,
                callback: IdentityCallback
        ): RealPersonRequest {
            trackSource(source)

            // The only factory that gives the check checkIdCard and a service type.
            val handler1 = CheckHasFaveVerifyHandler(checkIdCard = true, infoType = checkType)
            val handler2 = FaceVerifyHandler("ID_PLUS", source = source)
            handler1.setNext(handler2)
            return RealPersonRequest(activity = activity,
                key = System.currentTimeMillis(),
                userInfo = userInfoEntity,
                handler = handler1,
                callback = callback).apply {
                handler1.request = this
                requestCache[this.key] = this
            }
        }

        @JvmStatic
        fun createFullVerify(
                activity: Activity,
                dialogConfig: DialogConfig,
                userInfoEntity: UserInfoEntity,
                source: String = "0",
                callback: IdentityCallback
        ): RealPersonRequest {
            // Four steps: CheckHasFaveVerifyHandler, TipDialogHandler, RealNameHandler,
            // FaceVerifyHandler; createFullVerifyWithBank starts with this same prefix before its
            // bank steps.
            trackSource(source)
            val handler1 = CheckHasFaveVerifyHandler()
            val handler2 = TipDialogHandler(dialogConfig)
            val handler3 = RealNameHandler(source = source)
            val handler4 = FaceVerifyHandler(source = source)
            handler1.setNext(handler2)
            handler2.setNext(handler3)
            handler3.setNext(handler4)

            return RealPersonRequest(activity = activity,
                key = System.currentTimeMillis(),
                userInfo = userInfoEntity,
                handler = handler1,
                callback = callback).apply {
                handler1.request = this
                requestCache[this.key] = this
            }
        }

        @JvmStatic
        fun createWriteIdCardNameMustRealPerson(
                activity: Activity,
                userInfoEntity: UserInfoEntity,
                source: String = "0",
                callback: IdentityCallback
        ): RealPersonRequest {
            trackSource(source)
            // RealNameHandler alone with check = "0" passed explicitly, whereas the "1" branch of
            // createFullVerifyByInterface leaves check at the handler's default.
            val handler1 = RealNameHandler(check = "0", source = source)

            return RealPersonRequest(activity = activity,
                key = System.currentTimeMillis(),
                userInfo = userInfoEntity,
                handler = handler1,
                callback = callback).apply {
                handler1.request = this
                requestCache[this.key] = this
            }
        }

        @JvmStatic
        fun createFaceAndIdNoCheck(
                activity: Activity,
                userInfoEntity: UserInfoEntity,
                source: String = "0",
                callback: IdentityCallback
        ): RealPersonRequest {
            trackSource(source)

            // Differs from createFaceVerifyAndIdentityCardNoCheck only by check = "0".
            val handler1 = FaceVerifyHandler(certifyType = "ID_PLUS", mustShowFace = true, check = "0", source = source)

            return RealPersonRequest(activity = activity,
                key = System.currentTimeMillis(),
                userInfo = userInfoEntity,
                handler = handler1,
                callback = callback).apply {
                handler1.request = this
                requestCache[this.key] = this
            }
        }

        @JvmStatic
        fun createFaceVerifyAndIdentityCardNoCheck(
                activity: Activity,
                userInfoEntity: UserInfoEntity,
                source: String = "0",
                callback: IdentityCallback
        ): RealPersonRequest {
            trackSource(source)
            // Same certifyType and mustShowFace as createFaceAndIdNoCheck; check is left at the
            // handler's default.
            val handler1 = FaceVerifyHandler(certifyType = "ID_PLUS", mustShowFace = true, source = source)

            return RealPersonRequest(activity = activity,
                key = System.currentTimeMillis(),
                userInfo = userInfoEntity,
                handler = handler1,
                callback = callback).apply {
                handler1.request = this
                requestCache[this.key] = this
            }
        }

        @JvmStatic
        fun createFaceVerifyWithNameCardMustFace(
                activity: Activity,
                userInfoEntity: UserInfoEntity,
                userName: String,
                idCard: String,
                check: String = "1",
                source: String = "0",
                callback: IdentityCallback
        ): RealPersonRequest {
            trackSource(source)

            // Same as createFaceVerifyWithNameCard, plus mustShowFace = true.
            val handler = FaceVerifyHandler(
                    userName = userName,
                    idCard = idCard,
                    check = check,
                    source = source,
                    mustShowFace = true)

            return RealPersonRequest(activity = activity,
                    key = System.currentTimeMillis(),
                    userInfo = userInfoEntity,
                    handler = handler,
                    callback = callback).apply {
                handler.request = this
                requestCache[this.key] = this
            }
        }

        //获取没有完成的request
        fun getRequestFromCache(key: Long): RealPersonRequest? {
            // Returns null for a key that was never issued or whose request has already reported
            // through onSuccess or onFailed; a request whose start found the activity gone is
            // still returned.
            return requestCache[key]
        }
        /********************************************公开方法******************************************** */
    }
}

/*
 * Chain step that asks the server whether the user passed real-person checking for a service type
 * and records the answer on the user info. With checkIdCard set, a pass also needs an existing
 * certificate image. A pass calls callOnSuccess. Otherwise the next handler runs, or, when there
 * is none, the request fails with -1. A network failure shows a toast and fails the request with
 * -222.
 */
package com.ralrarix.motorfans.modules.account.realperson

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.other.OtherApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.mall.account.RealCheckInfoEntity

class CheckHasFaveVerifyHandler(
        var checkIdCard: Boolean = false,
        val infoType: CheckServiceType = CheckServiceType.DEFAULT) : RealPersonIdentityHandler() {

    override fun handler() {
        super.handler()
        val params = mutableMapOf<String, String>()
        // The uid is built by string interpolation, so a missing userInfo or uid is sent as the
        // text "null".
        params["uid"] = "${request?.userInfo?.uid}"
        // bizType comes from infoType, which is CheckServiceType.DEFAULT unless one is given.
        params["bizType"] = infoType.serviceId
        OtherApi.Factory.getApi().realCheckInfo(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RealCheckInfoEntity>() {
                    override fun onSuccess(data: RealCheckInfoEntity?) {
                        super.onSuccess(data)
                        L.d("RealPersonRequest", "onSuccess")
                        // Example: realCheckPassed true with certImageExisted false takes the
                        // failure branch here, but the success branch when checkIdCard is false.
                        if (checkIdCard) {
                            when {
                                // Null data compares unequal to true and so lands in the else
                                // branch.
                                data?.realCheckPassed == true
                                        && data.certImageExisted == true -> {
                                    request?.userInfo?.faceVerifySuccess()
                                    callOnSuccess()
                                }
                                else -> {
                                    request?.userInfo?.faceVerifyFailure()
                                    // A failed check is not final: the next handler in the chain
                                    // gets a chance before the request is failed.
                                    if (nextHandler != null) {
                                        nextHandler?.handler()
                                    } else {
                                        request?.onFailed(-1, "未实人认证过", null)
                                    }
                                }
                            }
                        } else {
                            when {
                                data?.realCheckPassed == true -> {
                                    request?.userInfo?.faceVerifySuccess()
                                    callOnSuccess()
                                }
                                else -> {
                                    request?.userInfo?.faceVerifyFailure()
                                    if (nextHandler != null) {
                                        nextHandler?.handler()
                                    } else {
                                        request?.onFailed(-1, "未实人认证过", null)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        CenterToast.showToast("请求失败")
                        // The failure message is the exception's msg, which is null when the
                        // exception is null.
                        request?.onFailed(-222, e?.msg, null)
                    }
                })
    }

    override fun hangRequestCallback() {
        request?.hangUpCallback = null
    }
}

/*
 * Sends and checks verification codes for a phone number through AccountApi, tagging each request
 * with one of the business-type strings below. Both calls first refuse to start when the lifecycle
 * owner is already destroyed, calling onCancel instead. Otherwise the phone is encrypted with
 * AESUtils and the request is subscribed. An OnDestroyObserver is added to the owner's lifecycle
 * when the subscriber starts and removed when it succeeds or fails. Results reach callers through
 * the onSuccess, onFailure and onCancel lambdas, with toasts shown along the way.
 */
package com.ralrarix.motorfans.modules.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.cars.price.AskPriceManager
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

object VerifyCodeStream {

    /* 业务类型 */
    const val BUSINESS_TYPE_DEFAULT             = "1"
    const val BUSINESS_TYPE_DRIVING_SCHOOL      = "6"
    const val BUSINESS_TYPE_DRIVING_COUPON      = "7"
    const val BUSINESS_TYPE_UM_PUBLISH          = "8"
    const val BUSINESS_TYPE_ASK_PRICE           = "10"
    const val BUSINESS_TYPE_YOUNG_MODE          = "11"


    /**
     * Created once in init when the object is first used, and shared by every caller of this
     * object.
     */
    var askManage : AskPriceManager

    init {
        askManage = AskPriceManager()
    }

    fun fetchVerifyCode(businessType: String,
                        lifecycleOwner: LifecycleOwner,
                        phone: String,
                        onSuccess: () -> Unit,
                        onCancel: (() -> Unit)? = null,
                        onFailure: (() -> Unit)? = null){


        // DESTROYED is the lowest lifecycle state, so this holds only once the owner is destroyed,
        // and then no request is sent.
        if(Lifecycle.State.DESTROYED >= lifecycleOwner.lifecycle.currentState){
            onCancel?.invoke()
            return
        }
        AccountApi.Manager.getApi().sendVerifyCode(AESUtils.encrypt(phone), businessType)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<String>(){

                // 绑定到 lifecycleOwner 的生命周期
                val onDestroyObserver = OnDestroyObserver(lifecycleOwner.lifecycle,this,onCancel)

                // The observer is registered only when the subscription starts, so nothing is
                // added for a request that never starts.
                override fun onStart() {
                    super.onStart()
                    lifecycleOwner.lifecycle.addObserver(onDestroyObserver)
                }

                override fun onSuccess(bean: String?) {
                    super.onSuccess(bean)
                    // Removed before the toast and callback so the lifecycle no longer holds this
                    // subscriber after a result.
                    lifecycleOwner.lifecycle.removeObserver(onDestroyObserver)
                    CenterToast.showToastPicHook("获取验证码成功")
                    onSuccess()
                }

                override fun onFailure(throwable: RetrofitException?) {
                    super.onFailure(throwable)
                    onFailure?.invoke()
                    lifecycleOwner.lifecycle.removeObserver(onDestroyObserver)
                }

            })
    }


    /**
     * Unlike fetchVerifyCode, the success callback receives the response body, the success toast
     * can be turned off, and a failure always shows an error toast.
     */
    fun verifyCode(businessType: String,
                   lifecycleOwner : LifecycleOwner,
                   phone : String,
                   code : String,
                   onSuccess : (String)-> Unit,
                   onCancel: (() -> Unit)? = null,
                   showSuccessToast: Boolean = true,
                   onFailure: (() -> Unit)? = null){


        if(Lifecycle.State.DESTROYED >= lifecycleOwner.lifecycle.currentState){
            onCancel?.invoke()
            return
        }
        AccountApi.Manager.getApi()
                .verifyCode(AESUtils.encrypt(phone), code, businessType)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<String>() {

                    // 绑定到 lifecycleOwner 的生命周期
                    val onDestroyObserver = OnDestroyObserver(lifecycleOwner.lifecycle,this,onCancel)

                    override fun onStart() {
                        super.onStart()
                        lifecycleOwner.lifecycle.addObserver(onDestroyObserver)
                    }

                    override fun onSuccess(bean: String?) {
                        super.onSuccess(bean)
                        lifecycleOwner.lifecycle.removeObserver(onDestroyObserver)
                        if(showSuccessToast) CenterToast.showToast("验证成功")
                        // A null body is passed on as an empty string, so onSuccess never receives
                        // null.
                        onSuccess(bean?:"")
                    }

                    override fun onFailure(throwable: RetrofitException?) {
                        super.onFailure(throwable)
                        CenterToast.showToast("验证码错误")
                        onFailure?.invoke()
                        lifecycleOwner.lifecycle.removeObserver(onDestroyObserver)
                    }

                })
    }


}

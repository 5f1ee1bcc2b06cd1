/*
 * Fetches a jump URL from the backend for the logged-in user's uid and the given source type, then
 * opens it in a web page. startVerify registers this object on the activity's lifecycle and stores
 * the request's Disposable, so onActivityPause can cancel a pending request and unregister. Login
 * checks and login start go to the user holder and Utility.
 */
package com.ralrarix.motorfans.ali.verify

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.fenrovio.aliverify.AliVerifyAction
import com.ralrarix.motorfans.api.other.OtherApi
import com.ralrarix.motorfans.appinit.impl.HubCollectInitializer
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

class AliMoneyLogic : AliVerifyAction, LifecycleObserver {
    private val logTag = "AliMoneyLogic"
    /**
     * Holds the in-flight URL request and is reassigned on each startVerify call.
     */
    private var disposable : Disposable? = null
    /**
     * Weak, so this logic does not keep the activity from being collected. It is used only to
     * unregister on pause.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null

    override fun startVerify(activity: AppCompatActivity,sourceType:String) {
        L.d(logTag, "======= startVerify")
        // Registered before the request starts, so a pause at any point can cancel it.
        activity.lifecycle.addObserver(this)
        activityRef = WeakReference(activity)

        //获取后台驱动的  跳转地址
        val aliMoneyUrl = if (HubCollectInitializer.isAliMoneyPlanB()){
            // Plan B uses the first endpoint. Plan C and every other case use
            // getAliMoneyUrlSecond.
            OtherApi.Factory.getApi().getAliMoneyUrl(IUserInfoHolder.userInfo.getUid().toString(),sourceType)
        }else if (HubCollectInitializer.isAliMoneyPlanC()){
            OtherApi.Factory.getApi().getAliMoneyUrlSecond(IUserInfoHolder.userInfo.getUid().toString(),sourceType)
        }else{
            OtherApi.Factory.getApi().getAliMoneyUrlSecond(IUserInfoHolder.userInfo.getUid().toString(),sourceType)
        } ?: return
        disposable = aliMoneyUrl.compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<String>() {

            override fun onSuccess(t: String?) {
                // A null or blank body shows the toast, and any other value opens the page.
                t?.takeIf { it.isNotBlank() }?.let {
                    openWebPage(activity, it)
                }?: CenterToast.showToast("无法获取跳转地址！")
            }

            override fun needInterceptFailureMsg(resultCode: Int): Boolean = true

            override fun onFailure(t: RetrofitException?) {
                super.onFailure(t)
                // When t is null, the message shows the text "null".
                CenterToast.showToast("获取跳转地址出错 : ${t?.msg}")
            }
        })
    }

    override fun isLogin(activity: AppCompatActivity): Boolean = IUserInfoHolder.userInfo.hasLogin()

    override fun startLogin(activity: AppCompatActivity) {
        Utility.startLogin(activity)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause(){
        disposable?.takeIf { !it.isDisposed }?.dispose()
        // If the activity was already collected, get() is null and no observer is removed.
        activityRef?.get()?.lifecycle?.removeObserver(this)
    }

    /**
     * 打开跳转地址
     */
    private fun openWebPage(activity: AppCompatActivity, url: String) {
        WebActivityStarter.startNormal(activity, url, "")
    }
}

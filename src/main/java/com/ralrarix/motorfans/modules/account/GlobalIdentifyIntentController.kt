/*
 * Runs a risk-triggered identity check for the activity behind the given context.
 * disposeIdentifyAction stores the callback, raises isDoingIdentifyAction, and either shows the
 * face identification dialog or reports success at once. The identifyListener passes the dialog's
 * results back to that callback. A lifecycle observer on the host activity handles the raised flag
 * on the next resume. On destroy it unregisters itself and disposes the manager's pending
 * subscription.
 */
package com.ralrarix.motorfans.modules.account

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.common.utils.LoadingUtil

class GlobalIdentifyIntentController(val context: Context) {
    /**
     * If this is null or a plain Activity, the controller does nothing: no observer is added and
     * disposeIdentifyAction returns without acting.
     */
    val activityContext: Activity? = ApplicationContext.getActivityContext(context)
    private val identifyFaceManager = IdentifyFaceManager()
    /**
     * Set only when the host is an AppCompatActivity, so the resume branch below can rely on
     * activityContext being non-null.
     */
    var isDoingIdentifyAction = false
    private var callBack: GlobalIdentifyCallBack? = null

    init {
        val mLifecycleObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when(event){
                     Lifecycle.Event.ON_RESUME->{
                         if (isDoingIdentifyAction){
                             //前置判断一实名认证
                             if (isNameCategoryZero()){
                                 identifyFaceManager.startIdentify(
                                     activityContext!!, null, "0"
                                 )
                             }else{
                                 clearUserInfo()
                             }
                             // Cleared so that a later resume does not repeat the check.
                             isDoingIdentifyAction = false
                         }
                     }

                     Lifecycle.Event.ON_DESTROY->{
                         try {
                             (activityContext as AppCompatActivity).lifecycle.removeObserver(this)
                             identifyFaceManager.disposable?.dispose()
                         }catch (e:Exception){
                             L.e(e)
                         }
                     }
                     else -> {}
                }
            }
        }

        if (activityContext is AppCompatActivity) {
            activityContext.lifecycle.removeObserver(mLifecycleObserver)
            activityContext.lifecycle.addObserver(mLifecycleObserver)
        }
    }
    fun disposeIdentifyAction(data: UserInfoEntity, callBack: GlobalIdentifyCallBack?) {
        if (activityContext is AppCompatActivity) {
            this.callBack = callBack
            isDoingIdentifyAction = true

            // For example, a riskWarning of 1 opens the dialog, while 0 reports success
            // immediately.
            if (hasRiskWarning(data)){
                identifyFaceManager.showDialogIdentify(activityContext, identifyListener)
            }else{
                callBack?.onIdentifySuccess()
            }
        }
    }

    var identifyListener: IdentifyFaceManager.IdentifyListener = object : IdentifyFaceManager.IdentifyListener{

        override fun identifySuccess() {
            callBack?.onIdentifySuccess()
        }

        // A failure wipes the cached user info before the callback is told.
        override fun identifyFailed() {
            //操作失败
            clearUserInfo()
            callBack?.onIdentifyFailed()
        }

        override fun identifyLoading() {
            //显示loading
            LoadingUtil.showLoadingView(context)
        }
    }


    private fun clearUserInfo(){
        UserInfoEntity.clearUserInfo()
    }

    private fun isNameCategoryZero(): Boolean {
        // Reads the globally held user, not the entity passed to disposeIdentifyAction; a null
        // nameCategory gives false.
        return "0" == IUserInfoHolder.userInfo.nameCategory
    }

    private fun hasRiskWarning(entity: UserInfoEntity):Boolean{
        return entity.riskWarning.toInt() > 0
    }

    /**
     * Lets the owner release the subscription without waiting for ON_DESTROY.
     */
    fun onDestroy() {
        identifyFaceManager.disposable?.dispose()
    }
}

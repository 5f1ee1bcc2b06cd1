/*
 * Gets a virtual mobile number for a used-motorcycle listing or an order and dials it. start reads
 * the last saved phone from the data store under USED_MOTOR_PHONE and falls back to the account's
 * mobile when that is blank. With isShow true it opens FictitiousPhoneDialog prefilled with that
 * phone; with isShow false it dials the number given to setPhone. Confirming in the dialog saves
 * an edited phone and sends the request. The shared request field lets a cancel, or the dialog's
 * destruction, dispose the call still running.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.VirtualResult
import com.ralrarix.motorfans.common.utils.USED_MOTOR_PHONE
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import io.reactivex.disposables.Disposable

/**
 * usedMotorId takes precedence, and orderNum is sent only when usedMotorId is blank; every
 * callback is optional.
 */
class FictitiousPhoneDialogManager(
        private val usedMotorId:String = "",
        private val orderNum:String="",
        private val onCancel: (() -> Unit)? = null,
        private val onConfirm: (() -> Unit)? = null,
        private val onSuccess: (() -> Unit)? = null
) {
    /**
     * Holds the latest subscription so cancelRequest can dispose it; each confirm replaces it.
     */
    private var request: Disposable?=null
    /**
     * Read only on the isShow=false path of getLocalPhone; while it is still null that path dials
     * nothing.
     */
    private var phone:String?=null

    private fun getFicPhone(phone: String,activity: AppCompatActivity, dialog: FictitiousPhoneDialog){
        // Blocks repeated confirms while the request runs; a failure or an empty number sets it
        // back to true.
        dialog.canClick = (false)
        request = (if (usedMotorId.isBlank().not()) {
            UsedMotorApi.Factory.getApi().getUsedMotorVirtualMobile(usedMotorId, phone)
        } else {
            UsedMotorApi.Factory.getApi().getUsedMotorVirtualMobileForOrder(orderNum, phone)
        }).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<VirtualResult>() {
                    override fun onFailure(e: RetrofitException?) {
                        dialog.canClick = (true)
                        super.onFailure(e)
                    }

                    override fun onSuccess(result: VirtualResult?) {
                        var data: VirtualResult? = null
                        // A null or blank mobile leaves data null, so called below is null and the
                        // dialog stays open with a toast.
                        if (result?.mobile.isNullOrBlank().not()) {
                            data = result;
                        }
                        // called is the Unit returned by callPhone, so it is non-null only when a
                        // number was dialed.
                        val called = data?.let {
                            dialog.dismissAllowingStateLoss()
                            it.mobile?.let { mobile -> callPhone(activity, mobile) }
                        }
                        if (called == null) {
                            dialog.canClick = (true)
                            CenterToast.showToast("服务端返回空号码")
                        } else {
                            onSuccess?.invoke()
                        }
                    }

                })
    }

    private fun showDialog(phone: String,activity: AppCompatActivity){
        FictitiousPhoneDialog(phone,
                { dialog ->
                    onCancel?.invoke()
                    cancelRequest()
                    dialog.dismissAllowingStateLoss()

                },
                { dialog, p ->
                    onConfirm?.invoke()
                    // Saves only when the user changed the prefilled number, so the next start
                    // prefills the edited one.
                    if (phone!=p) savePhone(p)
                    getFicPhone(p,activity, dialog=dialog)
                }).apply {
                    // Disposing on ON_DESTROY stops the subscriber from running against a dialog
                    // that no longer exists.
                    lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) cancelRequest()
                    })
                }
                .showNow(activity.supportFragmentManager,null)
    }

    private fun getLocalPhone(activity: AppCompatActivity,isShow:Boolean){
        dataStoreGet(activity,
                USED_MOTOR_PHONE,""){
            // Example: a stored "" with an account that has a phone gives the account mobile, and
            // any non-blank stored value is used as is.
            val localPhone = it.run {
                if (isBlank()){
                    IUserInfoHolder.userInfo.let {
                        return@run (if (it.hasPhone()) it.mobile else "")
                    }

                } else{
                    return@run this
                }
            }
            if (isShow){
                showDialog(localPhone,activity)
            } else{
                // localPhone is not used on this path; the number passed to setPhone is dialed
                // directly.
                phone?.let {
                    callPhone(activity,it)
                }
            }
        }
    }

    private fun callPhone(activity: AppCompatActivity, phone: String?) {
        Utility.makePhoneCall(activity,phone)
    }

    private fun cancelRequest(){
        // Disposes only a live subscription; a null or already disposed request is left alone.
        request?.let {
            if (it.isDisposed){
                null
            } else{
                it
            }
        }?.dispose()
    }

    private fun savePhone(phone: String?){
        // A null phone is stored as an empty string, which getLocalPhone treats as absent and
        // replaces with the account mobile.
        dataStoreEdit(MainApplication.getInstance(),USED_MOTOR_PHONE,phone.orEmpty())
    }

    fun setPhone(outPhone: String) {
        phone = outPhone
    }

    /**
     * 当isShow为TRUE时促使弹框
     */
    fun start(activity: AppCompatActivity,isShow:Boolean = true){
        getLocalPhone(activity,isShow)
    }
}

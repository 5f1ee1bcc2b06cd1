/*
 * Lets the user call a rental shop through a virtual number. start loads a remembered phone
 * number, falling back to the account's mobile, and opens FictitiousPhoneDialog with it.
 * Confirming saves an edited number, then asks RentalMotorApi for a virtual number tied to shopId,
 * userId and that phone, and dials the returned number. Cancelling disposes the pending request
 * through the shared phoneRequest field.
 */
package com.ralrarix.motorfans.modules.rentalmotor.dialog

import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.USED_MOTOR_PHONE
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.FictitiousPhoneDialog
import io.reactivex.disposables.Disposable

class RentalFictitiousPhoneDialogManager(
        private val shopId: String = "",
        private val onCancelCallback: (() -> Unit)? = null,
        private val onConfirmCallback: (() -> Unit)? = null
) {
    /**
     * Holds only the latest request, so cancelPhoneRequest can dispose it; each confirm replaces
     * the previous value.
     */
    private var phoneRequest: Disposable? = null

    private fun requestFictitiousPhone(phone: String, activity: AppCompatActivity, showDialog: FictitiousPhoneDialog) {
        // Blocks repeated confirms while the request is pending; it is re-enabled on failure or on
        // a blank result, but not on success, because the dialog is dismissed then.
        showDialog.canClick = false
        val param = LinkedHashMap<String, String>()
        param["shopId"] = shopId
        param["userId"] = IUserInfoHolder.userInfo.uid.toString()
        param["mobile"] = phone
        phoneRequest = RentalMotorApi.Factory.getApi()
                .getRentalVirtualMobile(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        showDialog.canClick = true
                        super.onFailure(e)
                    }

                    override fun onSuccess(t: String?) {
                        // A null or blank response counts as a failure: the dialog stays open and
                        // clickable, and a toast is shown instead of dialing.
                        t?.takeIf {
                            it.isNotBlank()
                        }?.let { phoneNumber ->
                            showDialog.dismissAllowingStateLoss()
                            callPhone(activity, phoneNumber)
                        } ?: let {
                            showDialog.canClick = true
                            CenterToast.showToast("服务端返回空号码")
                        }
                    }
                })
    }

    fun showFictitiousDialog(phone: String, activity: AppCompatActivity) {
        FictitiousPhoneDialog(phone,
                { dialog ->
                    onCancelCallback?.invoke()
                    // 取消组件的请求
                    cancelPhoneRequest()
                    // 关闭组件
                    dialog.dismissAllowingStateLoss()
                }, { showDialog, hidePhone ->
            onConfirmCallback?.invoke()
            // Only an edited number is persisted, so the next start prefills it; the request uses
            // hidePhone in both cases.
            if (phone != hidePhone) {
                // hidePhone 与原始号码不一致
                // 保存 hidePhone
                savePhone(hidePhone)
            }
            // 请求通话
            requestFictitiousPhone(hidePhone, activity, showDialog)
        }).showNow(activity.supportFragmentManager, null)
    }

    private fun loadLocalPhone(activity: AppCompatActivity) {
        // Reads USED_MOTOR_PHONE with "" as the default, and opens the dialog from inside this
        // callback.
        dataStoreGet(activity, USED_MOTOR_PHONE, "", { saved ->
            val phone = saved.takeIf {
                it.isNotBlank()
            } ?: let {
                val userInfo = IUserInfoHolder.userInfo
                val userPhone = when (userInfo.hasPhone()) {
                    true -> userInfo.mobile
                    else -> ""
                }
                userPhone
            }
            showFictitiousDialog(phone, activity)
        })
    }

    private fun callPhone(activity: AppCompatActivity, phone: String) {
        Utility.makePhoneCall(activity, phone)
    }

    private fun cancelPhoneRequest() {
        // phoneRequest is null until the first confirm, so cancelling before that does nothing.
        phoneRequest?.takeIf { !it.isDisposed }?.dispose()
    }

    private fun savePhone(phone: String) {
        dataStoreEdit(MainApplication.getInstance(), USED_MOTOR_PHONE, phone)
    }

    /**
     * Public entry point; the dialog is shown only after the stored number has been read.
     */
    fun start(activity: AppCompatActivity) {
        loadLocalPhone(activity)
    }
}

/*
 * Turns a server result code from a phone check into UI. Code 8009 opens a verification-code
 * dialog, 8010 asks the user to confirm using a phone that is already taken, and other codes show
 * a toast. checkPhone is the entry point. The `dialog` field links showAppealDialog to
 * verifyCode3, which later closes that dialog or clears its input. checkSuccessCallback runs after
 * a code is verified or after the user confirms the taken phone.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.app.Activity
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.CallBackListener
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.UsedMotorPhoneAppealDialog

/**
 * 判断 电话是否人有效、占用、活人验证码
 *
 * @param activity Activity
 */
class UsedMotorPhoneAppealHelper(private val activity: Activity,private val phone: String,private val type: String,
                                     private val checkSuccessCallback: (String) -> Unit,private val onCancelCallback: (() -> Unit)? = null) {

    /**
     * These are matched in checkPhone; any code not listed here falls through to a plain toast.
     */
    private val showAppealCode = 8009
    private val occupiedPhoneCode = 8010
    private val errorToastCode = 8011
    private val callbackCode = 0

    /**
     * Set by showAppealDialog; verifyCode3 reaches it null-safely, so a verification with no
     * dialog shown still reaches the callback.
     */
    var dialog: UsedMotorPhoneAppealDialog?=null

    /**
     * Sends the AES-encrypted phone with the typed code; success closes the dialog and hands the
     * verified code to checkSuccessCallback.
     */
    fun verifyCode3(yzm: String) {
        AccountApi.Manager.getApi().verifyCode(AESUtils.encrypt(phone),yzm, "8")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<String?>() {
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        dialog?.dismiss()
                        checkSuccessCallback(yzm)
                    }

                    // Clears the entered code so the user can type it again, and shows the
                    // server's message.
                    override fun onFailureCode(resultCode: Int, result: Result<String?>?) {
                        dialog?.setEmptyYzm()
                        CenterToast.showToast(result?.msg)
                    }

                    override fun onError(t: Throwable?) {
                        super.onError(t)
                    }

                })
    }

    /**
     * The `activity` and `phone` parameters shadow the fields; checkPhone passes the server
     * message in as `yzm`.
     */
    fun showAppealDialog(activity: Activity, phone: String?, yzm: String?) {
        dialog = UsedMotorPhoneAppealDialog(phone.orEmpty(), yzm.orEmpty(), type, object : CallBackListener {
            override fun inputYzmListener(yzm: String, dialog: UsedMotorPhoneAppealDialog) {
                verifyCode3(yzm)
            }

        })

        // AppCompatActivity extends FragmentActivity, so both branches do the same thing; any
        // other Activity shows no dialog, but the tracking call below still runs.
        if (activity is AppCompatActivity) {
            dialog?.showNow(activity.supportFragmentManager, null)
        } else if (activity is FragmentActivity) {
            dialog?.showNow(activity.supportFragmentManager, null)
        }
        // Tracking marks type "1" for the appeal dialog, "2" for the occupied-phone dialog and "3"
        // for the error toast.
        MotorLogManager.track("S_00000000000195", Pair.create("type", "1"),Pair.create("source",type))
    }

    fun showOccupiedPhoneDialog(activity: Activity?, msg: String?) {
        val title = "温馨提醒"
        // Falls back to the built-in warning when the server message is null or empty.
        val content = if (msg.isNullOrEmpty()) "检测到联系电话已被其他账号填写发布，继续发布会下架使用此电话的其他车辆" else msg
        CommonDialog.newBuilder(activity)
                .title(title)
                .content(content)
                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(negativeDialog: CommonDialog, negativeBtn: View) {
                        MotorLogManager.track(if ("1" == type) "A_ERSC0496004023" else "A_ERSC0496004025","取消")
                    }
                })
                .positive(if ("1" == type) "继续发布" else "确认修改", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(positiveDialog: CommonDialog, positiveBtn: View) {
                        // An empty string is passed because no code was verified on this path.
                        checkSuccessCallback("")
                        if ("1" == type) {
                            MotorLogManager.track("A_ERSC0496004024","继续发布")
                        } else {
                            MotorLogManager.track("A_ERSC0496004026","确认修改")
                        }
                    }
                })
                .build()
                .showDialog()
        MotorLogManager.track("S_00000000000195", Pair.create("type", "2"),Pair.create("source",type))
    }

    internal fun checkPhone(code: Int, msg: String) {
        if (code == showAppealCode) {
            //需要进行活人认证
            showAppealDialog(activity,phone,msg)
        } else if (code == occupiedPhoneCode) {
            //电话已占用
            showOccupiedPhoneDialog(activity,msg)
        } else if (code == errorToastCode) {
            //其他错误提示
            CenterToast.showToast(msg)
            MotorLogManager.track("S_00000000000195", Pair.create("type", "3"),Pair.create("source",type))
        }else if (code == callbackCode) {
            // Only result code 0 reaches the optional cancel callback; if it is null, nothing
            // happens.
            onCancelCallback?.invoke()
        }else {
            CenterToast.showToast(msg)
        }
    }


}

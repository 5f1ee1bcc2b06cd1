/*
 * Fetches a used-motor owner's WeChat number for a logged-in user and shows the dialog that fits
 * the reply. requestUmOwnerWechat builds the request map from the listing id, the current user's
 * uid and an optional type. It runs the call on the IO schedulers and opens and closes the
 * caller's ICommonView loading dialog from the subscriber callbacks. A returned number goes to
 * showWechatCopiedDialog, while a null body or failure code 50 goes to showWechatLimitDialog. The
 * phone-limit dialog and setMargins are separate helpers that take no part in the request.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.framework.StubDialog
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.AppManager
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.DialogUmCommonBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import io.reactivex.disposables.Disposable
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.HashMap

object UsedMotorUtils {
    /**
     * When nobody is logged in, this starts the login flow and returns null without sending a
     * request. Otherwise it returns the subscription so the caller can dispose of it. An empty
     * type is left out of the map rather than sent blank.
     */
    fun requestUmOwnerWechat(context: Context?, view: ICommonView, usedMotorId: String, type: String = ""): Disposable? {
        val owner = IUserInfoHolder.userInfo
        if (!owner.hasLogin()) {
            Utility.startLogin(context)
            return null
        }

        val map = HashMap<String ,String>()
        map["id"] = usedMotorId
        map["userId"] = owner.uid.toString() + ""
        if (type.isNotEmpty()) {
            map["type"] = type
        }

        return UsedMotorApi.Factory.getApi().requestOwnerWechat(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }

                    // Code 50 is the only failure code this subscriber marks for interception, so
                    // its message is kept from the shared handling and the limit dialog in
                    // onFailureCode takes its place.
                    override fun needInterceptFailureMsg(i: Int): Boolean {
                        return i == 50 // 微信次数到达今日最大，隐藏
                    }

                    override fun onFailureCode(i: Int, result: Result<String>?) {
                        super.onFailureCode(i, result)
                        if (i == 50) {// 微信次数到达今日最大
                            showWechatLimitDialog(context)
                        }
                    }

                    // onSuccess and onFailure close this loading dialog, but onFailureCode has no
                    // dismiss call of its own.
                    override fun onStart() {
                        super.onStart()
                        view.showLoadingDialog("")
                    }

                    override fun onSuccess(wxNum: String?) {
                        super.onSuccess(wxNum)
                        view.dismissLoadingDialog()
                        // A null number is handled the same way as code 50, by showing the
                        // daily-limit dialog.
                        if (wxNum == null) {
                            showWechatLimitDialog(context)
                        } else {
                            showWechatCopiedDialog(context, wxNum)
                        }
                    }
                })
    }

    /**
     * Does nothing when context is null. The single button only dismisses the dialog.
     */
    fun showWechatLimitDialog(context: Context?) {
        if (null != context) {
            CommonDialog.newBuilder(context)
                    .content("今日微信联系车主的次数已满，请明日再来")
                    .contentGravity(Gravity.START)
                    .positive(
                            "我知道了", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                            dialog?.dismiss()
                        }
                    }
                    )
                    .singlePositive()
                    .build()
                    .showDialog()
        }
    }

    fun showWechatCopiedDialog(context: Context?, wxNum: String) {
        // The copy runs before the null-context check, so the number reaches the clipboard helper
        // even when no dialog can be shown.
        ClipboardManagerUtils.copyText(context, wxNum)
        if (null != context) {
            val binding: DialogUmCommonBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(context), R.layout.dialog_um_common, null, false)
            binding.title = "微信号复制成功"
            val string = Utility.getString(R.string.format_add_friends_say_look_in_appname)
            // The string resource is a format pattern that is filled with the app name.
            binding.content = String.format(string, AppManager.getAppName())
            binding.content2 = "沟通后请使用平台「担保购车」交易"
            binding.positive = "知道了"
            // The dialog wraps the binding that is already inflated, so the button listener below
            // can capture the dialog and dismiss it.
            val dialog = StubDialog<DialogUmCommonBinding>(context, binding, R.style.Dialog, R.style.centerDialogWindowAnim)
            binding.btnDialogRight.setOnClickListener { v ->
                dialog.dismiss()
            }
            // Horizontal margins of 42.5dp are converted to pixels. setMargins leaves the button
            // unchanged if its layout params do not support margins.
            setMargins(binding.btnDialogRight, Utility.dip2px(42.5f), 0, Utility.dip2px(42.5f), 0)
            dialog.showDialog()
        }

    }

    /**
     * Has the same shape as showWechatLimitDialog but shows the text for the daily phone-contact
     * limit. It is a no-op when context is null.
     */
    fun onRequestOwnerMobileFailure(context: Context?) {
        if (null != context) {
            CommonDialog.newBuilder(context)
                    .content("今日电话联系车主的次数已满，请明天再来")
                    .contentGravity(Gravity.START)
                    .positive(
                            "我知道了", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                            dialog?.dismiss()

                        }
                    }
                    )
                    .singlePositive()
                    .build()
                    .showDialog()
        }
    }

    /**
     * Views whose layout params are not MarginLayoutParams are skipped. requestLayout is needed so
     * the new margins take effect.
     */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p: ViewGroup.MarginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

}

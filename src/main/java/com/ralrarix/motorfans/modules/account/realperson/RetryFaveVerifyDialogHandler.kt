/*
 * A chain step that, after a failed face check, offers a retry dialog, but only on the listed
 * screens. Retry calls callOnSuccess, so the next handler runs again or the request succeeds.
 * Close, cancel and screens without the dialog all take the same route: the next handler runs if
 * there is one, otherwise the request fails with -100. When there is no live activity, only a
 * toast is shown and the request is left unanswered.
 */
package com.ralrarix.motorfans.modules.account.realperson

import android.view.View
import android.app.Activity
import android.view.Gravity
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnNegativeClickedListener
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnPositiveClickedListener
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.message.system.MessageSystemDetailActivity
import com.ralrarix.motorfans.modules.account.login.PhoneFastLoginActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.MineUsedMotorNewActivity
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorIndexActivity

/**
 * 人脸识别失败弹窗处理类
 */
class RetryFaveVerifyDialogHandler : RealPersonIdentityHandler() {
    override fun handler() {
        super.handler()
        // Records whether a live activity was found, because the toast below must show only when
        // it was not.
        var flag = false
        isActivityActive(request?.activityRef?.get() as Activity?)?.let {
            flag = true
            // The dialog returns here. Its buttons decide later whether the chain continues or
            // fails.
            if (isShowDialog(it)) {
                showDialog(it)
                return
            }
            if (null != nextHandler) {
                nextHandler?.handler()
                return
            }

            // Reached only on a live activity that is not in the list and when this is the last
            // handler.
            request?.onFailed(-100, "取消了", null)
        }

        if (!flag) CenterToast.showToast("RefreshFaveVerifyDialogHandler activity is null")
    }

    override fun hangRequestCallback() {
        request?.hangUpCallback = null
    }

    // 指定页面需要弹窗
    fun isShowDialog(context: Activity): Boolean {
        // Matches the activity's runtime type, so subclasses of the listed activities also get the
        // dialog.
        return when (context) {
            is ChatDetailActivity -> return true // 私信
            is UsedMotorDetailActivity2 -> return true
            is MessageSystemDetailActivity -> return true // 消息详情
            is UsedMotorIndexActivity -> return true
            is MineUsedMotorNewActivity -> return true
            is PublishRecordsActivity -> return true
            is PhoneFastLoginActivity -> return true // 一键登录
            else -> false
        }
    }

    fun showDialog(context: Activity) {
        MotorLogManager.track("P_50684")
        CommonDialog.newBuilder(context)
                .contentGravity(Gravity.LEFT)
                .content("实人认证失败，请重新认证")
                .setEnableClose(true, object : OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog?, target: View?) {
                        dialog?.cancel()
                        if (null != nextHandler) {
                            nextHandler?.handler()
                            return
                        }
                        request?.onFailed(-100, "取消了", null)
                    }
                })
                .positive("重新认证", object : OnPositiveClickedListener() {
                    // Retry counts as this step's success. With a next handler, that handler's
                    // handler() runs again; otherwise the request reports success.
                    override fun onPositiveClicked(dialog: CommonDialog?, target: View?) {
                        MotorLogManager.track("A_50684003897")
                        callOnSuccess()
                        dialog?.cancel()
                    }
                })
                .negative("取消", object : OnNegativeClickedListener() {
                    // Cancel tracks the click, then continues to the next handler or fails the
                    // request with -100.
                    override fun onNegativeClicked(dialog: CommonDialog?, target: View?) {
                        MotorLogManager.track("A_50684003896")
                        dialog?.cancel()
                        if (null != nextHandler) {
                            nextHandler?.handler()
                            return
                        }
                        request?.onFailed(-100, "取消了", null)
                    }
                }).build().showDialog()
    }

}

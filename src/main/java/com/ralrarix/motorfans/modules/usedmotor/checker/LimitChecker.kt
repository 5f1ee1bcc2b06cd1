/*
 * Checks, through a server request, whether the current user is limited from listing or publishing
 * a used motorcycle, and builds the reminder dialogs shown around those actions.
 * startCheckForShelf and startCheckWhenPublish both go through requestLimitState. Its callback
 * yields the fetched LimitStateDTO, or null on failure. A limited result opens showMessageDialog,
 * and anything else runs the caller's cbNoLimit. The other show*Dialog methods share one
 * CommonDialog setup (title, content, button background, closable) and differ in their buttons,
 * where those buttons lead, and how the dialog is shown. Nothing is kept between calls, so each
 * check issues a fresh request.
 */
package com.ralrarix.motorfans.modules.usedmotor.checker

import android.app.Activity
import android.util.Pair
import android.view.View
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.bean.LimitStateDTO
import com.zennerel.emotofine.R

/**
 * Holds no fields, so one instance can serve any number of checks, and each method call stands on
 * its own.
 */
class LimitChecker {
    /**
     * Requests the user's limit state through the IO scheduler transformer and reports through
     * callback. On success it passes the parsed DTO, which may itself be null. On any failure it
     * passes null, so callers cannot tell a failed request from an empty result.
     */
    fun requestLimitState(callback: (LimitStateDTO?) -> Unit) {
        UsedMotorApi.Factory.getApi().userLimit.compose(RxSchedulers.applyFlowableIo()).subscribe(
                object : CommonRetrofitSubscriber<LimitStateDTO?>() {
                    override fun onFailure(e: RetrofitException?) {
                        // The base class handling runs first, then the callback gets null, which
                        // the check methods below treat the same as not limited.
                        super.onFailure(e)
                        callback(null)
                    }

                    override fun onSuccess(result: LimitStateDTO?) {
                        super.onSuccess(result)
                        callback(result)
                    }

                    // Returns true for every throwableCode, so whatever the base subscriber does
                    // when this flag is set applies to all failure codes, not a chosen subset.
                    override fun needInterceptFailureMsg(throwableCode: Int): Boolean {
                        return true
                    }

                }
        )
    }

    /**
     * Shows the limit reminder with the server's tip as content. The type string, such as "上架" or
     * "发布" as passed by the check methods, is attached both to the exposure event tracked here and
     * to the click event on the rules button, so both events can be split by action.
     */
    fun showMessageDialog(activity: Activity, content: String, type: String) {
        MotorLogManager.track("S_00000000000201", Pair("type", type))
        com.ralrarix.motorfans.common.ui.dialog.CommonDialog.Builder(activity)
                .title("温馨提醒")
                .content(content)
                .bgRightBtn(R.drawable.base_dailog_positive_bg_new)
                .setEnableClose(true, object : com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: com.ralrarix.motorfans.common.ui.dialog.CommonDialog?, v: View?) {
                        dialog?.dismiss()
                    }
                })
                .negative("我知道了", object : com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: com.ralrarix.motorfans.common.ui.dialog.CommonDialog?, v: View?) {
                        dialog?.dismiss()
                    }
                })
                .positive("查看规则", object : com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: com.ralrarix.motorfans.common.ui.dialog.CommonDialog?, v: View?) {
                        // Dismissal comes before tracking and navigation, so the dialog is closed
                        // before the rules page is opened from the activity.
                        dialog?.dismiss()
                        MotorLogManager.track("A_ERSC0310004042", Pair("type", type))
                        WebActivityStarter.openUMPublishRulePage(activity)
                    }

                })
                .build().show()
    }

    /**
     * 发布提示弹窗：继续发布时回调 callback，或去入驻商家
     */
     fun showPublishTipDialog(activity: Activity, content: String, callback: (() -> Unit)? = null) {
        com.ralrarix.motorfans.common.ui.dialog.CommonDialog.Builder(activity)
                .title("温馨提醒")
                .content(content)
                .bgRightBtn(R.drawable.base_dailog_positive_bg_new)
                .setEnableClose(true, object : com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: com.ralrarix.motorfans.common.ui.dialog.CommonDialog?, v: View?) {
                        dialog?.dismiss()
                    }
                })
                .negative("继续发布", object : com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: com.ralrarix.motorfans.common.ui.dialog.CommonDialog?, v: View?) {
                        callback?.invoke()
                    }
                })
                .positive("入驻商家", object : com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: com.ralrarix.motorfans.common.ui.dialog.CommonDialog?, v: View?) {
                        WebActivityStarter.startQualityUM(activity)
                    }

                })
                .build().show()
    }

    /**
     * 商家用户的发布提示弹窗：去商家版发布，或继续发布时回调 callback
     */
    fun showPublishTipDialogForBussiness(activity: Activity, content: String, callback: (() -> Unit)? = null) {
        // Mirrors showPublishTipDialog with the roles swapped: the negative button opens
        // startMyShops and the positive button runs callback. Continuing is therefore the positive
        // button here, while in showPublishTipDialog it is the negative one.
        com.ralrarix.motorfans.common.ui.dialog.CommonDialog.Builder(activity)
                .title("温馨提醒")
                .content(content)
                .bgRightBtn(R.drawable.base_dailog_positive_bg_new)
                .setEnableClose(true, object : com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: com.ralrarix.motorfans.common.ui.dialog.CommonDialog?, v: View?) {
                        dialog?.dismiss()
                    }
                })
                .negative("去商家版发布", object : com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: com.ralrarix.motorfans.common.ui.dialog.CommonDialog?, v: View?) {
                        WebActivityStarter.startMyShops(activity)
                    }
                })
                .positive("继续发布", object : com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: com.ralrarix.motorfans.common.ui.dialog.CommonDialog?, v: View?) {
                        callback?.invoke()
                    }

                })
                .build().show()
    }

    /**
     * The negative button only dismisses, and the positive one opens startQualityUM without
     * dismissing. This dialog is shown with showDialog() rather than show(), like
     * showShelfTipDialogForBusiness, and its positive listener takes non-null parameters.
     */
    fun showShelfTipDialog(activity: Activity, content: String, callback: (() -> Unit)? = null) {
        com.ralrarix.motorfans.common.ui.dialog.CommonDialog.Builder(activity)
                .title("温馨提醒")
                .content(content)
                .bgRightBtn(R.drawable.base_dailog_positive_bg_new)
                .setEnableClose(true, object : com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: com.ralrarix.motorfans.common.ui.dialog.CommonDialog?, v: View?) {
                        dialog?.dismiss()
                    }
                })
                .negative("知道了", object : com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: com.ralrarix.motorfans.common.ui.dialog.CommonDialog?, v: View?) {
                        dialog?.dismiss()
                    }
                })
                .positive("入驻商家", object : com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: com.ralrarix.motorfans.common.ui.dialog.CommonDialog, positiveBtn: View) {
                        WebActivityStarter.startQualityUM(activity)
                    }

                })
                .build().showDialog()
    }

    /**
     * 商家用户的上架提示弹窗，只有去商家版发布一个按钮
     * @param content  提示内容
     */
    fun showShelfTipDialogForBusiness(activity: Activity, content: String, callback: (() -> Unit)? = null) {
        // singlePositive() is called in the chain before positive(...). The close listener is the
        // only one here that dismisses, while the single button opens startMyShops without
        // dismissing in its listener.
        com.ralrarix.motorfans.common.ui.dialog.CommonDialog.Builder(activity)

                .title("温馨提醒")
                .content(content)
                .bgRightBtn(R.drawable.base_dailog_positive_bg_new)
                .singlePositive()
                .setEnableClose(true, object : com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: com.ralrarix.motorfans.common.ui.dialog.CommonDialog?, v: View?) {
                        dialog?.dismiss()
                    }
                })
                .positive("去商家版发布", object : com.ralrarix.motorfans.common.ui.dialog.CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: com.ralrarix.motorfans.common.ui.dialog.CommonDialog, positiveBtn: View) {
                        WebActivityStarter.startMyShops(activity)
                    }

                })
                .build().showDialog()
    }


    /**
     * 上架前校验用户限制：受限时弹出提示，否则执行 cbNoLimit
     */
    fun startCheckForShelf(activity: Activity,
                           cbNoLimit: (() -> Unit)? = null,
                           normalAction: (() -> Unit)? = null) {
        // A null result means the request failed or returned nothing, and both cases fall to
        // cbNoLimit, the same as not limited. For example, if isLimitState is true, the dialog
        // shows the getLimitUpTipWithUser() text with type "上架" and cbNoLimit is not called. If
        // isLimitState is false or the result is null, cbNoLimit is called once.
        this.requestLimitState {
            if (it != null && it.isLimitState) {
                showMessageDialog(activity, it.getLimitUpTipWithUser(), "上架")
            } else {
                cbNoLimit?.invoke()
            }
        }
    }


    /**
     * 发布前校验用户限制：受限时弹出提示，否则执行 cbNoLimit
     */
    fun startCheckWhenPublish(activity: Activity,
                              cbNoLimit: (() -> Unit)? = null,
                              normalAction: (() -> Unit)? = null) {
        // Same flow as startCheckForShelf, except the dialog text comes from
        // getLimitSaveTipWithUser() and is tracked with type "发布". A failed request or a null
        // result again calls cbNoLimit.
        this.requestLimitState {
            if (it != null && it.isLimitState) {
                showMessageDialog(activity, it.getLimitSaveTipWithUser(), "发布")
            } else {
                cbNoLimit?.invoke()
            }
        }
    }

}

/*
 * Decides whether a refit game challenge can start by querying the user's task home data. It then
 * launches the game web page, shows a toast, or offers a dialog that grants more attempts through
 * sharing. The listener passed to startGame is invoked on most paths; on the share path it runs
 * only when the share button is clicked. isVertical and fragmentManager are read at click time to
 * choose between a poster activity and a share dialog.
 */
package com.zennerel.emotofine.refit.game

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.fragment.app.FragmentManager

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.bean.UserTaskHomeBean

class RefitGameManager {
    /**
     * Used only when isVertical is false; when it is null, a share click shows nothing.
     */
    var fragmentManager: FragmentManager? = null
    var isVertical: Boolean = true
    /**
     * The tip's prefix before the count is 15 characters long, so the red span covers exactly the
     * count text: with earn = 3, num is "3次" and the span runs from 15 to 17.
     */
    fun showInsufficientChallengeDialog(userDayInfo: UserTaskHomeBean.UserDayInfo, listener: () -> Unit, context: Context) {
        val num = "${userDayInfo.earn}次"
        val spannableString = SpannableStringBuilder()
        val tipText =
                SpannableString("当前挑战次数不足，分享即可获得${num}挑战机会")
        tipText.setSpan(
                ForegroundColorSpan(Color.parseColor("#FE4B3A")),
                15,
                15 + num.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.append(tipText)
        val dialog = CommonDialog(
                context,
                "挑战次数不足",
                spannableString,
                "取消",
                "去分享",
                { trackCancelClick(it) },
                { onShareClick(listener, this, context, it) }
        )
        dialog.setBtnRadio()
        dialog.showDialog()

        MotorLogManager.track("A_40001000011")

    }

    /**
     * The result is checked in order: a non-blank monthExpireTips wins first, then a zero
     * remaining count, and otherwise the game launches. A null body or a failure does nothing
     * here, so the listener is not called in those cases.
     */
    fun startGame(context: Context, id: String, listener: () -> Unit) {
        val params = HashMap<String, String>()
        params["modifyId"] = id
        RefitApi.api
                .userTaskHome(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UserTaskHomeBean?>() {
                    override fun onSuccess(details: UserTaskHomeBean?) {
                        super.onSuccess(details)
                        if (details != null) {
                            if (!details.monthExpireTips.isNullOrBlank()) {
                                CenterToast.showToast(details.monthExpireTips)
                                listener.invoke()
                                return
                            }
                            // Only the first share-type day info is checked. If its compare flag
                            // is false, the share dialog opens and the listener waits for the
                            // share click. If the flag is true, or no share entry exists, the
                            // daily-limit toast is shown.
                            if (details.remainChallengeCnt == 0) {
                                details.userDayInfo?.firstOrNull { it.isShareType() }?.let {
                                    if (!it.isCompareFlag()) {
                                        showInsufficientChallengeDialog(it, listener, context)
                                        return
                                    }
                                }
                                listener.invoke()
                                CenterToast.showToast("今日挑战次数已用完，请明日再来")
                                return
                            }

                            // The game page is launched before the caller is notified.
                            RefitGameWebActivity.newInstance(context, id)
                            listener.invoke()
                        }

                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
    }

    companion object {

        @JvmStatic
        fun trackCancelClick(view: View) {
            MotorLogManager.track("A_40001000012")
        }

        @JvmStatic
        fun onShareClick(listener: () -> Unit, manager: RefitGameManager, context: Context, view: View) {
            MotorLogManager.track("A_40001000013")
            listener.invoke()
            if (manager.isVertical) {
                GameSharePosterActivity.newInstance(context)
            } else {
                manager.fragmentManager?.let {
                    RefitGameShareDetailDialog.newInstance()
                            .show(
                                    it,
                                    "RefitGameShareDetailDialog",

                                    )
                }
            }

        }
    }

}

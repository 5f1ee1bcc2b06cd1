/*
 * Reads the clipboard when the app comes back to the front. If the text looks like an essay
 * password code, it fetches that essay's details and shows them in a dialog. onActivityResumed
 * decides whether to check, based on appState and the privacy agreement. checkClipboard waits,
 * then reads the clipboard, and showDialog filters the text. ClipboardManagerUtils.clipboard is
 * shared state across these steps: it remembers the last handled text and also carries the code
 * that getDetails sends.
 */
package com.ralrarix.motorfans.activitylife

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.appinit.impl.PrivacyInit
import com.ralrarix.motorfans.h5.BrowserAwakeActivity
import com.ralrarix.motorfans.h5.OuterOpenActivity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.message.PushAwakeActivity
import com.ralrarix.motorfans.modules.detail.bean.GetPwdEssayDetailsDto
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.view.EssayPwdDetailsDialog
import com.ralrarix.motorfans.modules.splash.SplashActivity
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import com.zennerel.emotofine.refit.RefitWebActivity
import com.zennerel.emotofine.refit.TransparentRefitActivity
import com.zennerel.emotofine.refit.cases.RefitCaseDetailActivity
import com.zennerel.emotofine.refit.game.RefitGameWebActivity
import com.zennerel.emotofine.wxapi.WXEntryActivity
import com.zennerel.emotofine.wxapi.WXPayEntryActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class EssayPwdLifecycleCallbacks : BaseActivityLifecycleCallbacks() {
    private val logTag = "EssayPwdLifecycleCallbacks"
    /**
     * Set to true when a back-to-front resume skipped the check, either because the activity is
     * excluded or because privacy was not agreed. A later resume can then still run the check
     * once.
     */
    private var isBlocked = false

    /**
     * Resumes of these activities never start a check. If the app returns to the front on one of
     * them, the check is left pending through isBlocked.
     */
    override fun isInBlackList(activity: Activity): Boolean {
        return when (activity) {
            is SplashActivity,
            is RefitGameWebActivity,
            is TransparentRefitActivity,
            is RefitCaseDetailActivity,
            is RefitWebActivity,
            is WXEntryActivity,
            is WXPayEntryActivity,
            is OuterOpenActivity,
            is BrowserAwakeActivity,
            is PushAwakeActivity -> true

            else -> false
        }
    }


    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        L.d(logTag, activity.localClassName)
        // 1: back to front, 0: normal
        if (MainApplication.getInstance().appState == 1) {
            if (!isInBlackList(activity)) {
                if (PrivacyInit().hasAgreedPrivacy()) {
                    isBlocked = false
                    checkClipboard(activity)
                } else {
                    isBlocked = true
                    L.d(logTag, "STATE_BACK_TO_FRONT no privacy ${activity.localClassName}")
                }
            } else {
                L.d(logTag, "STATE_BACK_TO_FRONT is black ${activity.localClassName}")
                isBlocked = true
            }
        } else if (isBlocked && !isInBlackList(activity)) {
            if (MainApplication.getInstance().appState == 0 && PrivacyInit().hasAgreedPrivacy()) {
                L.d(logTag, "STATE_NORMAL ${activity.localClassName}")
                isBlocked = false
                checkClipboard(activity)
            }
        }
    }

    fun checkClipboard(activity: Activity) {
        MainScope().launch {
            // By the time the one-second wait ends, the activity may be finishing; only the
            // getDetails callback checks for that.
            delay(1000.milliseconds)
            L.d(logTag, "onActivityResumed${activity.localClassName}")
            ClipboardManagerUtils.getClipboardNewContentBeforeCheck(activity) { content ->
                showDialog(content, activity)
            }
        }
    }

    fun showDialog(content: String, activity: Activity) {
        L.d(logTag, "Util content: ${ClipboardManagerUtils.clipboard}")
        L.d(logTag, "pass content: $content")
        if (content.isEmpty()) return

        // Accepts text containing the given marker or made of exactly 16 lowercase hex digits. For
        // example, "0a1b2c3d4e5f6789" passes, while the same digits in uppercase fail.
        if (!(content.contains("电摩范") || content.matches("^[0-9a-f]{16}$".toRegex()))) {
            return
        }

        // Text equal to the stored value was already handled, so the stored value is reset and
        // getClipboardClean is called instead of fetching again.
        if (content == ClipboardManagerUtils.clipboard) {
            L.d(logTag, " === content same")
            ClipboardManagerUtils.clipboard = ""
            ClipboardManagerUtils.getClipboardClean(activity)
        } else {
            if (content.isNotEmpty()) {
                // Stored before the request because getDetails reads the code from this field, not
                // from content.
                ClipboardManagerUtils.clipboard = content
                L.d(logTag, "start getDetail")
                getDetails { dto ->
                    L.d(logTag, "start getDetail back")
                    val manager = (activity as? FragmentActivity)?.supportFragmentManager
                    // Skips the dialog when the activity can no longer host it, and
                    // getClipboardClean is not called on this path.
                    if (manager?.isStateSaved == true || activity.isFinishing || activity.isDestroyed) {
                        // The clipboard is kept, so the app's next return to the front asks again.
                        ClipboardManagerUtils.clipboard = ""
                        return@getDetails
                    }
                    // A non-FragmentActivity gives a null manager, so no dialog shows, but the
                    // stored value is still reset and getClipboardClean still runs.
                    manager?.let {
                        EssayPwdDetailsDialog(dto)
                            .show(it, "")
                    }
                    ClipboardManagerUtils.clipboard = ""
                    ClipboardManagerUtils.getClipboardClean(activity)
                }
            }
        }
    }

    /**
     * Sends the code held in ClipboardManagerUtils.clipboard with applyFlowableIo scheduling. The
     * listener runs only on success with non-null data, and needInterceptFailureMsg returns true
     * for every result code.
     */
    fun getDetails(listener: (GetPwdEssayDetailsDto) -> Unit) {
        DetailApiManager.getApi()
            .getEssayPwdDetails(ClipboardManagerUtils.clipboard)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<GetPwdEssayDetailsDto>() {
                override fun needInterceptFailureMsg(resultCode: Int) = true
                override fun onSuccess(data: GetPwdEssayDetailsDto?) {
                    super.onSuccess(data)
                    data?.let { it1 -> listener.invoke(it1) }
                }

            })
    }
}

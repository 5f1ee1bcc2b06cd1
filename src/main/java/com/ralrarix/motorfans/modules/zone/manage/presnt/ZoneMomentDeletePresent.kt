/*
 * Removes a moment from a zone. It colours the author name in the prompt, reads an optional typed
 * reason, logs the action, then calls the zone API. ZoneMotionDeleteParam carries the ids, author
 * name, delete type and reason through every step. deleteType writes into that param, so a type
 * set before request is the type that gets sent. On success it posts ZoneMomentRemovedEvent; on
 * failure the server message, or a fallback text, goes to requestFailed.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.mvp.BaseCommitPresenter
import com.ralrarix.motorfans.mine.feedback.mvp.CommitContract
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.manage.ZoneMomentRemovedEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneMotionDeleteParam
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zennerel.emotofine.R
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class ZoneMomentDeletePresent(view: CommitContract.IView,
                              deleteParam: ZoneMotionDeleteParam) : BaseCommitPresenter(view) {

    private val motionDeleteParam: ZoneMotionDeleteParam

    init {
        this.motionDeleteParam = deleteParam
    }

    override fun initReportText(textView: TextView) {
        var shouter = ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.c517faf))
        val shouterText = "移除" + motionDeleteParam.authorName + "发的内容"
        val shouterSt = SpannableStringBuilder(shouterText)
        // The span starts after the two-character prefix and ends before the four-character
        // suffix, so only the author name is coloured. With authorName "Tom" the text has 9
        // characters and the span covers 2 to 5.
        shouterSt.setSpan(shouter, "移除".length, shouterText.length - "发的内容".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = shouterSt
    }

    override fun request(list: ArrayList<ContentBean>) {

        // Cleared first so that a reason from an earlier attempt is not reused when the input is
        // now blank or only whitespace.
        motionDeleteParam.reason = null
        val value = view?.commitText
        if (value != null && !value.isBlank()) {
            motionDeleteParam.reason = value
        }
        // 添加 log
        val rep = if (list.size > 0) GsonUtil.toJson(list) else ""
        var reson: String = ""
        // A null reason becomes an empty string, and the same reson value is sent to the API below.
        try {
            reson = motionDeleteParam.reason?.toString() ?: ""

            // Tracking sits in its own try block, so an exception here is only logged and the
            // removal request below still runs.
            MotorLogManager.track(
                    "A_60168001811"
                    , Pair("id", motionDeleteParam.hoopId)       // 圈子 ID
                    , Pair("momentid", motionDeleteParam.essayId) // 文章 ID
                    , Pair("reason", reson))
        } catch (e: Exception) {
            L.e(e)
        }


        val subscriber: CommonRetrofitSubscriber<String?> = object : CommonRetrofitSubscriber<String?>() {
            override fun onSuccess(t: String?) {
                super.onSuccess(t)
                // The removal event is posted before the view check, so listeners are told even
                // when no view is attached.
                EventBus.getDefault().post(ZoneMomentRemovedEvent(motionDeleteParam.hoopId, motionDeleteParam.essayId))
                if (view != null) {
                    SkipFinishToast.toast("移除成功")
                    requestSuccess()
                }
            }

            override fun onFailure(t: RetrofitException?) {
                requestFailed(t?.msg ?: "移除失败！")
            }

        }

        // Runs through the IO scheduler transform, and the resulting disposable is registered with
        // addDisposable.
        var disposable = ZoneApi.Factory.getApi()
                .removeMomentFromZone(motionDeleteParam.hoopId, IUserInfoHolder.userInfo.uid, motionDeleteParam.essayId, motionDeleteParam.essayOwnerId, motionDeleteParam.delType, reson, rep)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber)

        addDisposable(disposable)

    }

    override fun getLoadingText(): String {

        return "正在移除..."
    }

    override fun initTitle() {
        view?.setToolBarTitle("移除")
    }

    override fun getPicUploadType(): PicUploadType {
        return PicUploadType.FEED_BACK
    }

    override fun getImageType(): String {
        return ""
    }

    override fun updateBlackUser(post: Int) {

    }

    /**
     * Reads and writes delType on the shared param, so changing it changes the delete type that
     * request sends.
     */
    var deleteType: Int
        get() = motionDeleteParam.delType
        set(value) {
            motionDeleteParam.delType = value
        }
}

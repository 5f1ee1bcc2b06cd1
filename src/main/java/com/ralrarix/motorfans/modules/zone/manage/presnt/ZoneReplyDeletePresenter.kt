/*
 * Deletes a reply inside a zone. It colours the author name in the prompt, sets the reason from
 * the chosen type, logs the action, then posts the deletion through the forum API.
 * ZoneMotionReplyDeleteParam carries the reply id, zone id, type and reason across these steps.
 * deleteType writes the type into that param, so the type must be set before request runs. A
 * success posts ZoneMomentReplyDeleteEvent with the reply id and calls requestSuccess. A failure
 * passes the server message, or a fallback text, to requestFailed.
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
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.mvp.BaseCommitPresenter
import com.ralrarix.motorfans.mine.feedback.mvp.CommitContract
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.manage.ZoneMomentReplyDeleteEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneMotionReplyDeleteParam
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zennerel.emotofine.R
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class ZoneReplyDeletePresenter(view: CommitContract.IView,
                               deleteParam: ZoneMotionReplyDeleteParam) : BaseCommitPresenter(view) {

    private val replyDeleteParam: ZoneMotionReplyDeleteParam

    init {
        this.replyDeleteParam = deleteParam
    }

    override fun initReportText(textView: TextView) {
        var shouter = ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.c517faf))
        val shouterText = "删除" + replyDeleteParam.authorName + "发的内容"
        val shouterSt = SpannableStringBuilder(shouterText)
        // The span skips the two-character prefix and the four-character suffix. With authorName
        // "Ann" the text has 9 characters and the span covers 2 to 5, which is just the name.
        shouterSt.setSpan(shouter,
                "删除".length,
                shouterText.length - "发的内容".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = shouterSt
    }

    override fun request(list: ArrayList<ContentBean>) {

        // 只有其它时才需要输入
        replyDeleteParam.reason = null
        // Types 1 to 10 are fixed reasons, so typed text is ignored and reason stays null. Any
        // other type takes the non-blank input.
        when (replyDeleteParam.type) {
            // 属性类型
            in  1..10 -> {
            }
            else -> {
                val value = view?.commitText
                if (value != null && !value.isBlank()) {
                    replyDeleteParam.reason = value
                }
            }
        }

        // 添加 log
        try {
            // The logged reason is worked out apart from the one sent. Types 1 to 10 log a fixed
            // description, type 11 logs the typed reason, and any other type logs an empty string.
            // For example, type 3 logs its fixed text while the API gets a null reason. Type 12
            // with typed text sends that text but logs an empty string.
            val reason: String? = when (replyDeleteParam.type) {
                1 -> "发布广告引流的内容"
                2 -> "发布与本圈交流主题无关的内容"
                3 -> "发布诱导低俗的内容"
                4 -> "发布存在嘲讽、辱骂等不文明的内容"
                5 -> "发布相同的内容刷屏"
                6 -> "发布恶意车黑的内容"
                7 -> "发布宣扬不良价值观的内容"
                8 -> "发布疑似引导非法交易的内容"
                9 -> "发布引战带节奏的内容"
                10 -> "发布低质量水贴的内容"
                11 -> replyDeleteParam.reason
                else -> ""
            }
            // Tracking errors are caught and only logged, so the delete request still goes out.
            MotorLogManager.track(
                    "A_60168001812",
                    Pair("id", replyDeleteParam.hoopId),      // 圈子 ID
                    Pair("momentid", replyDeleteParam.essayId), // 文章 ID
                    Pair("reason", reason)
            )
        } catch (e: Exception) {
            L.e(e)
        }

        val subscriber: CommonRetrofitSubscriber<String?> = object : CommonRetrofitSubscriber<String?>() {
            override fun onSuccess(t: String?) {
                super.onSuccess(t)
                // The delete event is posted only while a view is attached, together with the
                // success callback.
                if (view != null) {
                    EventBus.getDefault().post(ZoneMomentReplyDeleteEvent(replyDeleteParam.replyId))
                    requestSuccess()
                }
            }

            override fun onFailure(t: RetrofitException?) {
                requestFailed(t?.msg ?: "删除失败！")
            }

        }

        // The user id is sent as a string. The reason is whatever was set above, which is null for
        // types 1 to 10 or for blank input.
        var disposable = ForumApi.Factory.getApi()
                .postRemoveReplyForHoop(replyDeleteParam.replyId, IUserInfoHolder.userInfo.uid.toString(),
                        replyDeleteParam.hoopId, replyDeleteParam.type, replyDeleteParam.reason)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber)

        // The running request's disposable is registered with the base presenter through
        // addDisposable.
        addDisposable(disposable)

    }

    override fun getLoadingText(): String {

        return "正在删除..."
    }

    override fun initTitle() {
        view?.setToolBarTitle("删除")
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
     * Maps straight onto type in the shared param, which decides both how the reason is handled
     * and the type value sent in request.
     */
    var deleteType: Int
        get() = replyDeleteParam.type
        set(value: Int) {
            replyDeleteParam.type = value
        }
}

/*
 * Checks whether the user may post a comment and calls successCallback only when the checks pass.
 * start picks the first request from businessType: "used_car" queries the used-motor state,
 * "essay_detail" queries the essay status, and any other value goes straight to the comment-limit
 * request. A state reply with status 1 leads on to requestCommentLimit. Its reply then passes
 * through handleCommentLimit and handleAnswerState, which run the callback, open
 * CommentAnswerDialog or show a toast. Each request replaces commentSubscription, and the manager
 * observes the given Lifecycle from construction so that ON_DESTROY disposes the latest request.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.dto.EssayStateDTO
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.commentcheck.dto.CommentLimitDTO
import com.ralrarix.motorfans.modules.detail.commentcheck.dto.QuestionDTO
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import io.reactivex.disposables.Disposable

/**
 * 评论提交前的校验管理器
 */
class CommentCommitManager(
    private val businessType: String = "essay_detail",                 //业务类型
    private val relatedId: String,                                     //校验ID（文章ID || 回复ID || 二手车ID）
    private val lifecycleOwner: Lifecycle,                             //生命周期监听，用来管理订阅者
    private val fragmentManager: FragmentManager,
    private val successCallback: () -> Unit                            //成功后执行的回调
) : LifecycleEventObserver {

    private val tag = "CommentCommitManager"
    /**
     * Holds only the most recent request, so onDestory can dispose only the one still assigned
     * here.
     */
    private var commentSubscription: Disposable? = null

    init {
        // Registers before start can run any request, so an ON_DESTROY reaches onDestory while a
        // request is pending.
        lifecycleOwner.addObserver(this)
    }

    private fun handleAnswerState(t: CommentLimitDTO) {
        // When the config does not require answers, the remaining-count check in
        // handleCommentLimit was enough and the comment is allowed at once.
        if (IConfigsHolder.sConfigs.conf.needCommentAnswer()) {
            val defReason = "今日评论次数已用完"
            when {
                t.isAnswerFailed() -> {
                    // When commentLimitMsg is null, the default reason is shown instead.
                    showErrorAndClose(t.commentLimitMsg ?: defReason)
                }
                t.isAnswerNeeded() -> {
                    // If doneTask is "0" but the question list is null or empty, nothing can be
                    // answered, so the check fails with the default reason.
                    if (!t.exercise.isNullOrEmpty()) {
                        openAnswerDialog(t.exerciseReason, t.exercise)
                    } else {
                        showErrorAndClose(defReason)
                    }
                }
                t.isAnswerCompleted() -> {
                    successCallback()
                }
                else -> showErrorAndClose(defReason)
            }
        } else {
            successCallback()
        }
    }

    private fun handleCommentLimit(t: CommentLimitDTO) {
        // Only commentLimit equal to "0" continues; otherwise the message is toasted without
        // closeDialog, so the manager stays registered as an observer.
        if (t.hasCommentCount()) {
            handleAnswerState(t)
        } else {
            CenterToast.showToast(t.commentLimitMsg)
        }
    }

    private fun showErrorAndClose(msg: String) {
        closeDialog()
        CenterToast.showToast(msg)
    }

    private fun handleEssayState(t: EssayStateDTO) {
        // A missing or non-numeric status becomes -99 and fails; for example "01" parses to 1 and
        // passes, while "abc" does not.
        val status = t.status?.toIntOrNull() ?: -99
        if (status == 1) {
            requestCommentLimit()
        } else {
            showErrorAndClose(t.message ?: "未知错误")
        }
    }

    private fun openAnswerDialog(reason: String?, questions: List<QuestionDTO>) {
        // The dialog's close action only unregisters this manager; successCallback is not handed
        // to the dialog here.
        val answerDialog = CommentAnswerDialog({
            closeDialog()
        })
        answerDialog.presenter.questionList = questions
        if (!(reason.isNullOrBlank())) {
            // isNullOrBlank has already excluded null, so the !! cannot throw here.
            answerDialog.presenter.tipContent = reason!!
        }
        answerDialog.showNow(fragmentManager, null)

    }

    /**
     * Despite the name, this only logs and removes the lifecycle observer; later ON_DESTROY events
     * then no longer reach onDestory.
     */
    private fun closeDialog() {
        L.d(tag, "===== dialogClose")
        lifecycleOwner.removeObserver(this)
    }

    private fun requestEssayStatus() {
        commentSubscription = ForumApi.Factory.getApi()
            .getSingleEssayStatus(relatedId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<EssayStateDTO>() {
                override fun onSuccess(t: EssayStateDTO?) {
                    if (null != t) {
                        handleEssayState(t)
                    } else {
                        // A successful call with an empty body is treated like a failure.
                        showErrorAndClose("查询文章状态为空")
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    showErrorAndClose("无法评论：内容状态查询失败")
                }
            })
    }

    private fun requestCommentLimit() {
        commentSubscription = ForumApi.Factory.getApi()
            .getCommentLimit()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CommentLimitDTO>() {
                override fun onSuccess(t: CommentLimitDTO?) {
                    if (null != t) {
                        handleCommentLimit(t)
                    } else {
                        showErrorAndClose("无法评论，限制为空")
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    // If e or its msg is null, the string template inserts the text "null".
                    showErrorAndClose("无法评论：${e?.msg}")
                }
            })
    }

    private fun requestUsedMotorState() {
        commentSubscription = UsedMotorApi.Factory.getApi()
            .getUsedMotorState(relatedId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<EssayStateDTO>() {
                // Used-car state uses the same EssayStateDTO shape, so it shares the status-1 rule
                // in handleEssayState.
                override fun onSuccess(t: EssayStateDTO?) {
                    if (null != t) {
                        handleEssayState(t)
                    } else {
                        showErrorAndClose("二手车内容状态查询为空")
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    showErrorAndClose("无法评论：内容状态查询失败")
                }
            })

    }

    fun onDestory(owner: LifecycleOwner?) {
        // Disposes only a subscription that is not already disposed, then unregisters from the
        // owner's lifecycle; a null owner skips the unregistering.
        var fontSubscription = commentSubscription
        if (fontSubscription != null) {
            if (fontSubscription.isDisposed) {
                fontSubscription = null
            }
            fontSubscription?.dispose()
        }
        owner?.lifecycle?.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                onDestory(source)
            }
            else -> {
            }
        }
    }

    fun start() {
        // This is an exact string match, so any other businessType skips the content-state query
        // entirely.
        if (businessType == "used_car") {
            //二手车
            requestUsedMotorState()
        } else if (businessType == "essay_detail") {
            //帖子，査询文章状态
            requestEssayStatus()
        } else {
            //评论或回复，查询评论限制
            requestCommentLimit()
        }
    }
}

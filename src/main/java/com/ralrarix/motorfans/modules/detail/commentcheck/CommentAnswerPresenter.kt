/*
 * Runs a short quiz, shown in a RecyclerView, that the user must pass before commenting, and keeps
 * every screen as a list of view objects in dataSet. show() lists the close row and a start tip.
 * Clicking start calls showCurrentQuestion, which renders questionList[questionIndex] through
 * showQuestion or, once the index passes the end, calls submitAnswers. Option clicks are gated by
 * the answering flag: a right option is marked and nextQuestion advances after a delay, while a
 * wrong one is marked, posts errorFlow and appends an error row. initRecycler binds the view
 * holders, and the lifecycle observer disposes the submit request on destroy.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.commentcheck.dto.QuestionDTO
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerCloseItemInteract
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerCloseVHCreator
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerCloseVO2
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerErrorVHCreator
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerErrorVO2
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerItemItemInteract
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerItemVHCreator
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerItemVO2
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerStartItemInteract
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerStartVHCreator
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerStartVO2
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerSuccessItemInteract
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerSuccessVHCreator
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerSuccessVO2
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerTitleVHCreator
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerTitleVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Registers itself on the view's lifecycle in init, so creating the presenter is enough to get
 * cleanup on ON_DESTROY.
 */
class CommentAnswerPresenter(val view: CommentAnswerView) : LifecycleEventObserver {

    /**
     * Single source of rows for the adapter; every screen change clears and refills it inside a
     * transaction.
     */
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    // Positions that get no divider: anything other than the question title and its options
    fun isNonItemPosition(pos:Int):Boolean{
        // Out-of-range positions count as non-item positions, so getDataByIndex is only reached
        // with a valid index.
        return pos < 0 || pos >= this.dataSet.count || (dataSet.getDataByIndex(pos) !is CommentAnswerTitleVO2
                && dataSet.getDataByIndex(pos) !is CommentAnswerItemVO2)
    }

    /**
     * One instance is reused by show and showQuestion, so the close row is the same object on
     * every screen except the success screen.
     */
    val closeItem = CommentAnswerCloseVO2.Impl()
    var tipContent: String = "为了保持良好的网络环境，发布评论前需完成安全问答"
    var successBtnText: String = "去发评论"
    var errorTip: String = "很抱歉，回答错误，不能评论"
    var questionIndex: Int = 0
    /**
     * Both request flows are built once at construction and subscribed again each time they are
     * used.
     */
    var successFlow: Flowable<Result<String>> = ForumApi.Factory.getApi().postCommentAnswer("1")
    var errorFlow: Flowable<Result<String>>? = ForumApi.Factory.getApi().postCommentAnswer("0")
    var questionList: List<QuestionDTO>? = null

    /**
     * True while a click is being handled or answers are being submitted; option clicks are
     * ignored while it is set.
     */
    var answering: Boolean = false
    var submitDisposable: Disposable? = null

    fun show() {
        dataSet.startTransaction()
        dataSet.clearAllData()
        dataSet.add(closeItem)
        dataSet.add(CommentAnswerStartVO2.Impl(tipContent))
        dataSet.endTransaction()
    }

    fun showCurrentQuestion() {
        // A null questionList counts as size 0, so it gets the same toast as an empty list.
        val qSize = this.questionList?.size ?: 0
        if (qSize == 0) {
            CenterToast.showToast("没有题目！")
            return
        }

        if (this.questionIndex < 0) {
            CenterToast.showToast("错误的题目索引！")
            return
        }

        // Going one past the last question means all questions were answered correctly, so answers
        // are submitted instead of showing a question.
        if (this.questionIndex >= qSize) {
            this.submitAnswers()
            return
        }

        this.questionList?.get(this.questionIndex)?.let {
            this.showQuestion(it)
        }
    }

    fun nextQuestion() {
        // The 250 ms delay lets the marked option show before the list is replaced. answering is
        // reset only after the delay, so clicks during the wait are ignored.
        view.scope.launch {
            delay(250)
            answering = false
            this@CommentAnswerPresenter.questionIndex += 1
            this@CommentAnswerPresenter.showCurrentQuestion()
        }
    }

    fun onAnswerCorrect(position: Int, itemVo: CommentAnswerItemVO2) {
        // Only the clicked row is rebound, because the rest of the list is unchanged.
        itemVo.state = 1
        dataSet.notifyItemChanged(position)
        this@CommentAnswerPresenter.nextQuestion()
    }

    fun onAnswerWrong(itemVo: CommentAnswerItemVO2) {
        this.errorFlow?.compose(RxSchedulers.applyFlowableIo())?.subscribe(object : CommonRetrofitSubscriber<String>() {
            override fun needInterceptFailureMsg(code: Int): Boolean {
                return true
            }
        })
        // answering stays true here, so after a wrong answer no later option click is handled. The
        // question stays on screen with the error row appended below its options.
        dataSet.startTransaction()
        itemVo.state = 2
        dataSet.add(CommentAnswerErrorVO2.Impl(errorTip))
        // The transaction ends silently and notifyChanged then refreshes the whole list, because
        // both the option state and the row count changed.
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    fun submitAnswers() {
        answering = true
        this@CommentAnswerPresenter.submitDisposable = successFlow.compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<String>() {
            override fun onFailure(e: RetrofitException?) {
                CenterToast.showToast("提交失败：${e?.msg}")
                answering = false
                // Steps back to the last question so it can be answered again. With 3 questions
                // the index is 3 when submitting; a failure sets it to 2 and shows question 3/3
                // again.
                questionIndex -= 1
                showCurrentQuestion()
            }

            override fun onSuccess(t: String?) {
                super.onSuccess(t)
                answering = false
                // The list is replaced by the success row alone, with no close row.
                dataSet.startTransaction()
                dataSet.clearAllData()
                dataSet.add(CommentAnswerSuccessVO2.Impl(successBtnText))
                dataSet.endTransaction()
            }
        })
    }

    fun showQuestion(dto: QuestionDTO) {
        dataSet.startTransaction()
        dataSet.clearAllData()
        dataSet.add(closeItem)

        val qSize = this.questionList?.size ?: 0
        val qStr = dto.question ?: "未知问题"
        // The counter is 1-based: index 0 of 3 questions shows "1/3".
        dataSet.add(CommentAnswerTitleVO2.Impl("${this.questionIndex + 1}/$qSize", qStr))
        // A question with null options shows only its title row.
        dto.options?.forEach {
            dataSet.add(CommentAnswerItemVO2.Impl(it))
        }
        dataSet.endTransaction()
    }

    fun initRecycler(recyclerView: RecyclerView) {
        // Each view object class added to dataSet needs a view holder creator registered here
        // before it can be shown.
        dataSet.registerDVRelation(CommentAnswerCloseVO2.Impl::class.java, CommentAnswerCloseVHCreator(object : CommentAnswerCloseItemInteract {
            override fun onCloseClick() {
                view.close(false)
            }
        }))

        dataSet.registerDVRelation(CommentAnswerStartVO2.Impl::class.java, CommentAnswerStartVHCreator(object : CommentAnswerStartItemInteract {
            override fun onStartClick() {
                this@CommentAnswerPresenter.showCurrentQuestion()
            }
        }))

        dataSet.registerDVRelation(CommentAnswerTitleVO2.Impl::class.java, CommentAnswerTitleVHCreator(null))

        dataSet.registerDVRelation(CommentAnswerItemVO2.Impl::class.java, CommentAnswerItemVHCreator(object : CommentAnswerItemItemInteract {
            override fun onItemClick(position: Int, itemVo: CommentAnswerItemVO2) {
                // Drops repeated taps while a previous answer is still being handled.
                if (this@CommentAnswerPresenter.answering) return

                this@CommentAnswerPresenter.answering = true
                if (itemVo.isRight()) {
                    this@CommentAnswerPresenter.onAnswerCorrect(position, itemVo)
                } else {
                    this@CommentAnswerPresenter.onAnswerWrong(itemVo)
                }
            }
        }))

        dataSet.registerDVRelation(CommentAnswerErrorVO2.Impl::class.java, CommentAnswerErrorVHCreator(null))

        dataSet.registerDVRelation(CommentAnswerSuccessVO2.Impl::class.java, CommentAnswerSuccessVHCreator(object : CommentAnswerSuccessItemInteract {
            override fun onConfirmClick() {
                view.close(true)
            }
        }))

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // With no item animator, notifyItemChanged rebinds the option in place without a change
        // animation.
        recyclerView.itemAnimator = null
        // Adds 20 dp of vertical space, but only next to title and option rows.
        recyclerView.addItemDecoration(Divider.generalRvDividerVerticalSpace(recyclerView.context, getDp(20)) { pos -> isNonItemPosition(pos) })
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Disposes the submit subscription only if it exists and is still active; the
                // observer is then removed, so this runs once.
                this.submitDisposable?.run {
                    if (this.isDisposed.not()) {
                        this
                    } else {
                        null
                    }
                }?.dispose()
                source.lifecycle.removeObserver(this)
            }
            else -> {
            }
        }
    }

    init {
        // Runs after all property initializers, so every field is set before lifecycle callbacks
        // can arrive.
        view.lifecycleOwner.addObserver(this)
    }
}

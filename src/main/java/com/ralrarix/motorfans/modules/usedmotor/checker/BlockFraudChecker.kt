/*
 * Runs a blocklist check before a used-motor action and, when the server asks for it, makes the
 * user pass a quiz dialog before continuing. start registers this object as a lifecycle observer
 * and then subscribes to the subclass's dataFlow. A successful response either opens
 * CommentAnswerDialog or calls answerSuccessCallback directly. The dialog's first callback removes
 * the observer, and ON_DESTROY disposes any pending request.
 */
package com.ralrarix.motorfans.modules.usedmotor.checker

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentAnswerDialog
import com.ralrarix.motorfans.modules.detail.commentcheck.dto.CommentLimitDTO
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

abstract class BlockFraudChecker(
        private val actionMode:Int,
        protected val context:Context,
        protected val lifecycle: Lifecycle,
        private val fragmentManager:FragmentManager,
        protected val answerSuccessCallback:()->Unit) : LifecycleEventObserver {
    private var dataDisposable:Disposable?=null

    fun openDialog(dto: CommentLimitDTO) {
        // showNow would throw once state is saved, so the check ends here silently and
        // answerSuccessCallback is not called either.
        if (fragmentManager.isStateSaved){
            return
        }
        // A response with no questions counts as passed.
        if (dto.hasQuestions()) {
            val dialog= CommentAnswerDialog(
                { removeLifecycleObserver() },
                { answerSuccessCallback.invoke() }
            )
            dialog.presenter.apply {
                this.questionList = dto.exercise
                // A non-null exerciseReason from the server wins; otherwise actionMode 0 picks the
                // "use the feature" wording and any other value picks the "publish" wording.
                this.tipContent =  dto.exerciseReason ?: if (actionMode==0){
                    "为了保障交易安全，使用二手车功能前需要完成安全答题"
                }else{
                    "为了保障交易安全，发布二手车前需要完成安全答题"
                }
                this.successBtnText = if (actionMode==0) "继续使用" else "继续发布"
                this.errorTip = "答题错误，请重试"
                // Each opened dialog gets a newly built submit Flowable from the subclass.
                this.successFlow = successFlow()
                errorFlow = null
            }
            dialog.showNow(fragmentManager,null)
        } else {
            answerSuccessCallback.invoke()
        }
    }

    protected abstract fun dataFlow(): Flowable<Result<CommentLimitDTO>>

    protected abstract fun successFlow(): Flowable<Result<String>>

    private fun loadData(){
        // The disposable is kept so ON_DESTROY can cancel a request still in flight.
        this.dataDisposable=dataFlow()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<CommentLimitDTO>(){
                    override fun onSuccess(data: CommentLimitDTO?) {
                        // openDialog returns Unit, which is non-null, so the elvis branch runs
                        // only when data is null or isAnswerNeeded is false.
                        data?.takeIf { it.isAnswerNeeded() }?.let {
                            this@BlockFraudChecker.openDialog(it)
                        }?:this@BlockFraudChecker.answerSuccessCallback.invoke()
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean=true

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // 返回55555 为 被拉黑不能使用这些功能
                        if ((e?.code?:0) != 55555){ // 别的错误不影响使用二手车相关行为
                            this@BlockFraudChecker.answerSuccessCallback.invoke()
                        }
                    }
                })
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_DESTROY->{
                // Disposal is skipped when the subscription is already disposed.
                this.dataDisposable?.takeIf { !it.isDisposed }?.dispose()
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }

    fun start() {
        // The observer is added before the request starts, so a destroy during loading can still
        // dispose it.
        this.lifecycle.addObserver(this)
        loadData() //检测拉黑
    }

    /**
     * 答题弹窗取消时移除生命周期观察
     */
    protected fun removeLifecycleObserver(){
        this.lifecycle.removeObserver(this)
    }


}

/*
 * Submits the report held in a mutable request to the forum API on an IO scheduler, toasts the
 * result, and closes the view only when the request succeeds; a failure leaves the screen open.
 */
package com.ralrarix.motorfans.mine.feedback.report

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class EssayPowerReportPresenter(view: EssayPowerReportContract.IView) : BasePresenter<EssayPowerReportContract.IView>(view) {

    /**
     * Callers fill this in before report(); it is turned into a map at each call, so edits after a
     * call only affect later submissions.
     */
    var essayPowerReportRequest = EssayPowerReportRequest()

    fun report() {
        ForumApi.Factory.getApi()
                .postCopyReport(essayPowerReportRequest.convertToMap())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                    override fun onSuccess(t: String?) {
                        CenterToast.showToast("举报成功")
                        view.viewFinish()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        CenterToast.showToast("举报失败$e")
                    }
                })?.let { addDisposable(it) }
    }
}

/*
 * Sends the medal screen's four network requests and hands each result back to the contract view.
 * Every method builds a Flowable from MedalApiManager's API and runs it through
 * RxSchedulers.applyFlowableIo(). It then subscribes with a CommonRetrofitSubscriber whose
 * callbacks forward to the view, and registers the subscription with addDisposable so the base
 * presenter holds it. Acquiring a medal and loading its progress also wrap the request in a
 * loading dialog.
 */
package com.ralrarix.motorfans.medal

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.medal.api.MedalApiManager
import com.ralrarix.motorfans.medal.vo.AcquireMedalStatus
import com.ralrarix.motorfans.medal.vo.MedalEntity
import com.ralrarix.motorfans.medal.vo.MedalHolder

class MedalDetailNewPresenter(view: MedalDetailNewContract.View) : BasePresenter<MedalDetailNewContract.View>(view) {
    //领取勋章
    fun acquireMedal(uid: Long, positionId: Int) {
        // The dialog is shown when the subscription starts and dismissed in doOnTerminate, which
        // fires on both completion and error, so a failed request closes it too.
        val subscriber = MedalApiManager.getApi().acquireMedal(uid, positionId)
                .compose(RxSchedulers.applyFlowableIo())
                .doOnSubscribe { if (null != view) view.showLoadingDialog() }
                .doOnTerminate { if (null != view) view.dismissLoadingDialog() }
                .subscribeWith<CommonRetrofitSubscriber<AcquireMedalStatus>>(object : CommonRetrofitSubscriber<AcquireMedalStatus>() {
                    // A null status is passed through to the view unchanged.
                    override fun onSuccess(status: AcquireMedalStatus?) {
                        super.onSuccess(status)
                        if (null != view) {
                            view.onAcquireMedalSuccess(status)
                        }
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        if (null != view) {
                            view.onAcquireMedalFailure(e)
                        }
                    }
                })
        addDisposable(subscriber)
    }

    //勋章申请 检测用户资格
    fun checkApply() {
        // The returned string is ignored: the view only learns true on success and false on
        // failure.
        val subscriber = MedalApiManager.getApi().checkApply()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith<CommonRetrofitSubscriber<String>>(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view.checkApplyResult(false)
                    }

                    override fun onSuccess(data: String?) {
                        view.checkApplyResult(true)
                    }
                })
        addDisposable(subscriber)
    }

    //获取拥有该勋章的摩友
    fun getMedalHolderList(uid: String, medalId: String) {
        // Both ids arrive as strings and fall back to 0 when they do not parse, so "1024" and "7"
        // send 1024L and 7, while "" or "abc" send 0.
        val subscriber = MedalApiManager.getApi().getMedalHolderList(uid.toLongOrNull() ?: 0, medalId.toIntOrNull() ?: 0)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith<CommonRetrofitSubscriber<List<MedalHolder>>>(object : CommonRetrofitSubscriber<List<MedalHolder>>() {
                    override fun onSuccess(list: List<MedalHolder>?) {
                        view.onGetMedalHolderList(list)
                    }

                    // On failure the view gets no callback, so the holder list keeps whatever it
                    // showed before.
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                    }
                })
        addDisposable(subscriber)
    }

    //获取勋章进度
    fun getMedalProgress(uid: String, medalId: Int) {
        // Only uid is parsed here; a non-numeric uid is sent as 0, while medalId is passed through
        // unchanged.
        val subscriber = MedalApiManager.getApi().getMedalProgress(uid.toLongOrNull() ?: 0, medalId)
                .compose(RxSchedulers.applyFlowableIo())
                .doOnSubscribe { if (null != view) view.showLoadingDialog() }
                .doOnTerminate { if (null != view) view.dismissLoadingDialog() }
                .subscribeWith<CommonRetrofitSubscriber<MedalEntity>>(object : CommonRetrofitSubscriber<MedalEntity>() {
                    override fun onSuccess(list: MedalEntity?) {
                        if (null != view) {
                            view.onGetProgressSuccess(list)
                        }
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                    }
                })
        addDisposable(subscriber)
    }

}

/*
 * Runs the network calls behind a refit case content screen: loading the case's reply list,
 * loading case detail, following or unfollowing a user, and voting in a UGC activity. Each method
 * builds a string parameter map, calls the API, applies the IO scheduler transform, subscribes
 * with a CommonRetrofitSubscriber and registers the returned disposable with the presenter.
 * Follow, unfollow and vote first require a logged-in user; otherwise they open the login screen
 * and send nothing. A successful vote posts an event and then calls checkUgcActivityJoinAndVote,
 * whose answer decides whether the user sees a dialog or a toast.
 */
package com.zennerel.emotofine.refit.cases

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.bean.CaseReplyBean
import com.zennerel.emotofine.refit.bean.RefitCaseDetailBean
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig
import com.zennerel.emotofine.refit.bean.RefitCaseListBean
import org.greenrobot.eventbus.EventBus

class RefitCaseContentPresenter(view: RefitCaseContentContract.View)
    : BasePresenter<RefitCaseContentContract.View>(view) {

    /**
     * Sends the case id as repostid, the current user's uid as autherid, and the sort and type
     * taken from config; the listener runs only on success.
     */
    fun commentList(config: RefitCaseDetailConfig, bean: RefitCaseListBean, listener: (List<CaseReplyBean>?) -> Unit) {
        val params = hashMapOf<String, String>()
        params["repostid"] = bean.id.toString()
        params["autherid"] = IUserInfoHolder.userInfo.getUid().toString()
        params["sort"] = config.sortType
        params["type"] = config.typeDetailStr()
        val disposable = RefitApi.Factory.getApi()
                .caseReply(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<CaseReplyBean>?>() {
                    override fun onSuccess(details: List<CaseReplyBean>?) {
                        super.onSuccess(details)
                        // The listener can receive null, because the body is passed through
                        // without a null check; on failure the listener is never called.
                        listener(details)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
        // Only a non-null disposable is registered with the presenter.
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    /**
     * Unlike commentList, a failure is reported through the failure callback, which defaults to
     * doing nothing.
     */
    fun infoDetail(id: String, type: String, listener: (RefitCaseDetailBean) -> Unit, failure: () -> Unit = {}) {
        val params = hashMapOf<String, String>()
        params["id"] = id
        params["type"] = type
        val disposable = RefitApi.Factory.getApi()
                .authorDetail(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RefitCaseDetailBean>() {
                    override fun onSuccess(details: RefitCaseDetailBean?) {
                        super.onSuccess(details)
                        // A successful response with a null body calls neither listener nor
                        // failure.
                        details?.let { listener(it) }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        failure()
                    }
                })
        if (disposable != null) {
            addDisposable(disposable)
        }
    }
    /**
     * 关注
     */
    fun onFollowClick(uid: Int) {
        val userInfo = IUserInfoHolder.userInfo
        // Without a login, the view's context opens the login screen and the follow request is
        // skipped.
        if (!userInfo.hasLogin()) {
            Utility.startLogin(view.attachedContext)
            return
        }
        val disposable = AccountApi.Manager.getApi()
                .followSomeone(uid.toString(), userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                    override fun onSuccess(data: Int?) {
                        super.onSuccess(data)
                        // The event's second argument is 0 here, while onUnFollowClick posts 2 for
                        // the same uid.
                        val event = FollowPeopleEvent(uid, 0)
                        EventBus.getDefault().post(event)
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                    }
                })
        if (disposable != null) {
            disposableHelper.addDisposable(disposable)
        }
    }

    /**
     * 取消关注
     */
    fun onUnFollowClick(uid: Int) {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            Utility.startLogin(view.attachedContext)
            return
        }
        val disposable = AccountApi.Manager.getApi()
                .unFollowSomeone(uid.toString(), userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        // The toast is shown before the event is posted on the default EventBus.
                        val event = FollowPeopleEvent(uid, 2)
                        CenterToast.showToast("已取消关注")
                        EventBus.getDefault().post(event)
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                    }
                })
        if (disposable != null) {
            disposableHelper.addDisposable(disposable)
        }
    }

    /**
     * 活动投票
     */
    fun onUgcActivityVoteClick(info: RefitCaseDetailBean, bean: RefitCaseListBean) {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            Utility.startLogin(view.attachedContext)
            return
        }

        val params = hashMapOf<String, String>()
        params["uid"] = userInfo.uid.toString()
        params["activityId"] = info.ugcActivityId.toString()
        // A null case id is sent as an empty modifyId rather than omitting the key.
        params["modifyId"] = bean.id ?: ""
        val disposable = RefitApi.Factory.getApi()
                .ugcActivityVote(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                    }

                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        val event = RefitUgcVoteEvent(info)
                        EventBus.getDefault().post(event)
                        // The vote event is posted first, then the join check runs; that check
                        // supplies the user-facing feedback for the vote.
                        checkUgcActivityJoinAndVote(info)
                    }
                })

        if (disposable != null) {
            disposableHelper.addDisposable(disposable)
        }
    }

    /*
     *       检查是否参加过该活动
     */
    fun checkUgcActivityJoinAndVote(info: RefitCaseDetailBean) {
        // This method has no login check of its own, so it sends whatever uid the user info holder
        // currently reports.
        val params = hashMapOf<String, String>()
        params["uid"] = IUserInfoHolder.userInfo.uid.toString()
        params["activityId"] = info.ugcActivityId.toString()
        val checkUgcActivityJoin = RefitApi.Factory.getApi().checkUgcActivityJoin(params)
        val disposable = checkUgcActivityJoin.compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        // A failed check still reports the vote as successful, since the vote
                        // request had already succeeded.
                        CenterToast.showToast("投票成功")
                    }

                    override fun onSuccess(data: Int?) {
                        super.onSuccess(data)
                        // For example, data 1 shows the toast, while null, 0 or 2 opens the vote
                        // success dialog on the view.
                        if (data == null || data != 1) {
                            view.showUgcVoteSuccessDialog(info)
                        } else {
                            CenterToast.showToast("投票成功")
                        }
                    }
                })
        if (disposable != null) {
            disposableHelper.addDisposable(disposable)
        }
    }
}

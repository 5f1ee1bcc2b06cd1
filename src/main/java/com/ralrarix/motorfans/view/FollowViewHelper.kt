/*
 * Drives a follow/unfollow control. It sends follow and unfollow requests for a user on behalf of
 * the signed-in account, updates an IFollowView to match the result, and posts a FollowPeopleEvent
 * over EventBus. Following goes straight to the API, while unfollowing first goes through a
 * confirmation dialog whose confirm button starts the request. Every result path of both requests,
 * and the dialog's cancel button, set the view clickable again. An optional Callback is told of
 * the click before the request and of the outcome after success.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.util.Pair
import android.view.View
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus

object FollowViewHelper {
    /**
     * Hooks that run around the requests: the Clicked methods run before the API call, and
     * onFollowed and onUnFollowed run only after success. The default outcome hooks log a tracking
     * event keyed by the user id, and a subclass can change the key used for follows by overriding
     * sTrackFollow.
     */
    open class Callback {
        open val sTrackFollow: String = "S_00000000000053"

        open fun onFollowed(userId: Int) {
            MotorLogManager.track(sTrackFollow, Pair.create("userid", userId.toString()))
        }

        open fun onFollowClicked(userId: Int) {

        }

        open fun onUnFollowed(userId: Int) {
            MotorLogManager.track("S_00000000000054", Pair.create("userid", userId.toString()))
        }

        open fun onUnFollowClicked(userId: Int) {

        }
    }

    interface IFollowView {
        fun setClickable(clickable: Boolean)
        fun setStatusFollow()
        fun setStatusUnFollow()
        fun setStatusEachFollow()
        fun getContext(): Context?
    }

    /**
     * Sends the target id and the current account's uid, both as strings, and gets back an Int
     * relation. The request runs through the IO scheduler transformer, and the view is updated
     * from the subscriber callbacks.
     */
    fun onFollowClicked(userId: Int,
                        view: IFollowView,
                        callback: Callback?) {
        callback?.onFollowClicked(userId)
        AccountApi.Manager.getApi()
                .followSomeone(userId.toString(), IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<Int>() {
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        // An error with code 118 still ends in the followed state: the view shows
                        // follow and an event with relation 0 is posted, but the callback's
                        // onFollowed is not called.
                        if (e.code == 118) {
                            view.setStatusFollow()
                            EventBus.getDefault().post(FollowPeopleEvent(userId, 0))
                        }
                        view.setClickable(true)
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view.setClickable(true)
                    }

                    override fun onSuccess(followRel: Int?) {
                        super.onSuccess(followRel)
                        view.setClickable(true)
                        // A null relation counts as 0. A value of 1 shows mutual follow, and any
                        // other value, such as 5, falls back to the plain follow state.
                        when (followRel?:0) {
                            0 -> { // 普通关注
                                view.setStatusFollow()
                            }
                            1 -> {// 互相关注
                                view.setStatusEachFollow()
                            }
                            else -> {
                                view.setStatusFollow()
                            }
                        }
                        callback?.onFollowed(userId)
                        // The event carries the returned relation, with null turned into 0, so
                        // listeners may get values other than 0 or 1.
                        EventBus.getDefault().post(FollowPeopleEvent(userId, followRel?:0))
                    }
                })
    }

    /**
     * Asks for confirmation before unfollowing.
     */
    fun onUnFollowClicked(userId: Int,
                          view: IFollowView,
                          callback: Callback?) {
        // If the view has no context, no dialog is shown and nothing else happens.
        view.getContext()?.apply {
            CommonDialog(this,
                    "",
                    "确定要取消关注吗？",
                    "放弃",
                    "确定",
                    { view1 -> enableView(view) },
                    { view1 ->
                        onUnFollowConfirmed(callback, userId, view, view1)
                    }).showDialog()
        }
    }

    private fun enableView(view: IFollowView) {
        view.setClickable(true)
    }

    /**
     * Called only from the dialog's confirm button, and the clicked button view1 is not used.
     */
    private fun onUnFollowConfirmed(callback: Callback?, userId: Int, view: IFollowView, view1: View) {
        callback?.onUnFollowClicked(userId)
        AccountApi.Manager.getApi()
                .unFollowSomeone(userId.toString(), IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view.setClickable(true)
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view.setClickable(true)
                    }

                    override fun onSuccess(s: String?) {
                        super.onSuccess(s)
                        view.setClickable(true)
                        view.setStatusUnFollow()
                        callback?.onUnFollowed(userId)
                        // After an unfollow the event carries relation 2, unlike the 0 or returned
                        // value posted after a follow.
                        EventBus.getDefault().post(FollowPeopleEvent(userId, 2))
                    }
                })
    }
}

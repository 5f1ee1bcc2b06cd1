/*
 * Sends the join-zone request for the rank screen and reports back to the view, wrapping the call
 * in a loading dialog. On success it broadcasts a ZoneJoinOrLeaveChangedEvent, updates any cached
 * ZoneInfo, then calls the view's joinRequestSuccess and the caller's callback. Failure and token
 * expiry only close the dialog.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import org.greenrobot.eventbus.EventBus

class ZonePersonRankPresenter(view: ZonePersonRankContract.View):BasePresenter<ZonePersonRankContract.View>(view) {
    /**
     * When set, a successful join shows the success dialog for it and marks it joined with
     * userType 6.
     */
    var zoneInfoCache: ZoneInfo? = null

    /**
     * 加圈
     *
     */
    fun zoneAdd(info:ZoneInfo?, function: (() -> Unit)?) {
        // A user removed from the zone gets a toast, and no request is sent.
        if (info?.isBlackStatus == true) {
            CenterToast.showToast("您已被圈主移除该摩友圈，不可再次加入")
        } else {
            joinZone(
                IUserInfoHolder.userInfo.uid.toString(),
                info?.id.toString(),
                function
            )
        }
    }
    /**
     * 自由加圈
     *
     */
    fun joinZone(uid: String, zoneId: String, function: (() -> Unit)?) {
        // The request runs on the IO scheduler, and its subscription is handed to addDisposable.
        addDisposable(ZoneApi.Factory.getApi().requestJoinZone(uid, zoneId).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog()
                }

                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    // State 1 means joined; subscribers such as the rank activity set joinStatus
                    // and userType from it.
                    EventBus.getDefault().post(
                        ZoneJoinOrLeaveChangedEvent(
                            zoneId,
                            1,
                            null
                        )
                    )
                    view?.dismissLoadingDialog()
                    zoneInfoCache?.apply {
                        JoinZoneSuccessDialog.showDialog((view as ZonePersonRankContract.View).attachedContext, this, false)
                    }
                    MotorLogManager.track("S_00000000000101", android.util.Pair.create("id", zoneId))
                    zoneInfoCache?.joinStatus = 1
                    zoneInfoCache?.noJoinToJoin = 1
                    zoneInfoCache?.userType = 6
                    view?.joinRequestSuccess()
                    // The callback runs only on success; the failure and token-expiry paths just
                    // close the dialog.
                    function?.invoke()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    view?.dismissLoadingDialog()
                }
            })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}

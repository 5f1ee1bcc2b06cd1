/*
 * Loads a zone's info and the current user's join status through ZoneJurisdiction, then moves the
 * view between loading, error, empty and pager states. Each query sets queryInFlight, and the
 * success, failure and token-invalid callbacks clear it again, so retries from the error view can
 * start a new request. On success the zone is recorded as browsed, a rank task is queued, and the
 * stored info and join status are updated. currentJoinedStatus can also be reset or overwritten by
 * callers.
 */
package com.ralrarix.motorfans.modules.zone.detail

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.SaveZoneBrowseManager
import com.ralrarix.motorfans.modules.zone.ZoneJurisdiction
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager

class ZoneDetailPresenter(v: ZoneDetailContract.View) :
        BasePresenter<ZoneDetailContract.View>(v), ZoneDetailContract.Presenter {


    // 园子信息和园子加入状态
    var currentZoneInfo: ZoneInfo? = null
    var queryInFlight /* 园子信息查询进行中 */ = false
    /**
     * -1 stands for no usable join status: the value before any load, after a reset, or for a
     * blacklisted zone.
     */
    private var currentJoinedStatus = -1   // 园子加入状态


    fun resetJoinedStatus() {
        currentJoinedStatus = -1
        view?.switchPagerByJoinedStatus(-1)
    }

    override fun queryZoneInfoAndJoinStatus(uid: String, zoneId: String) {
        // Drops calls made while a request is still pending. queryInFlight is cleared only in the
        // response callbacks.
        if (queryInFlight) {
            return
        }
        queryInFlight = true

        // A logged-out user is queried with a null uid instead of the passed one.
        val curUid = if (!IUserInfoHolder.userInfo.hasLogin()) null else uid

        view.showLoadingDialog()
        addDisposable(ZoneJurisdiction.requestZoneInfo(zoneId, curUid, object : CommonRetrofitSubscriber<ZoneInfo>() {
            override fun invokeOnStart() {
                super.invokeOnStart()
                view?.showLoadingView()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                queryInFlight = false
                view.dismissLoadingDialog()
                view?.showErrorView { retryQuery(uid, zoneId) }
            }

            override fun onTokenInvalid() {
                super.onTokenInvalid()
                queryInFlight = false
                view.dismissLoadingDialog()
                view?.showErrorView { retryQueryAfterTokenInvalid(uid, zoneId) }
            }

            override fun onSuccess(info: ZoneInfo?) {
                super.onSuccess(info)

                /*标记记录该园子*/
                SaveZoneBrowseManager.apply {
                    // Marks the zone as browsed and queues the rank task on this presenter's
                    // disposableHelper, so that task is tied to the presenter.
                    this.saveId(zoneId)
                    flag = true
                }
                ZoneRankMineTaskManager.addZoneRankTask(zoneId, "1", disposableHelper = disposableHelper)

                queryInFlight = false
                currentZoneInfo = info
                if (info == null) {
                    view?.showEmptyView()
                } else {
                    // blackStatus 1 forces -1 whatever joinStatus says, and a null joinStatus also
                    // gives -1. For example, blackStatus 0 with joinStatus 1 gives 1.
                    currentJoinedStatus = if (info.blackStatus == 1) -1 else {
                        info.joinStatus
                                ?: -1
                    }
                    view?.switchPagerByJoinedStatus(currentJoinedStatus)
                    view?.dismissStateView()
                }

                view.dismissLoadingDialog()
            }
        }))
    }

    private fun retryQuery(uid: String, zoneId: String) {
        queryZoneInfoAndJoinStatus(uid, zoneId)
    }

    private fun retryQueryAfterTokenInvalid(uid: String, zoneId: String) {
        queryZoneInfoAndJoinStatus(uid, zoneId)
    }

    override fun currentJoinedStatus(): Int = currentJoinedStatus

    override fun setCurrentJoinedStatus(status: Int) {
        currentJoinedStatus = status
    }

    override fun zoneInfo(): ZoneInfo? = currentZoneInfo
}

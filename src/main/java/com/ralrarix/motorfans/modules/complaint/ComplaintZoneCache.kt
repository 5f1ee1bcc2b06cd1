/*
 * Tracks whether the logged-in user belongs to the complaint zone and joins them to it, reporting
 * each outcome through a Boolean callback. hasJoined must succeed before join can do anything,
 * because hasJoined is the only place that sets hoopId; until then join reports false at once.
 * showJoinDialog asks the user to confirm and then calls join. Both requests capture the uid when
 * they start, and if the user has logged out or switched accounts by the time the response
 * arrives, they report false instead of the server's answer.
 */
package com.ralrarix.motorfans.modules.complaint

import android.util.SparseArray
import android.view.View
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.event.OperationListEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * description: 投诉维权圈子检查工具
 */
object ComplaintZoneCache {
    /**
     * Zone id taken from the last hasJoined response; it stays null if that response had no hoopId
     * key, and then join fails straight away.
     */
    private var hoopId: Int? = null
    /**
     * Join state keyed by uid, written by join and hasJoined only after the account check passes.
     */
    private val joinStatusCache = SparseArray<Boolean>()

    fun join(callback: (result: Boolean) -> Unit) {
        // run takes hoopId as its receiver, so the bare toString() below is the zone id; subscribe
        // with a subscriber yields Unit, so the elvis branch runs only when hoopId is null.
        return hoopId?.run {
            val uid = IUserInfoHolder.userInfo.uid
            ZoneApi.Factory.getApi().requestJoinZone(IUserInfoHolder.userInfo.uid.toString(), toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        // Posted before the account check, so listeners hear of the join even when
                        // the callback then reports false.
                        EventBus.getDefault().post(OperationListEvent())
                        /*是否有改变前登录*/
                        val userInfo = IUserInfoHolder.userInfo
                        if (!userInfo.hasLogin() || userInfo.uid != uid) {
                            callback(false)
                            return@onSuccess
                        }
                        joinStatusCache.put(uid, true)
                        callback(true)
                    }
                })
        } ?: let {
            callback(false)
        }
    }

    /**
     * 是否加入了圈子
     */
    fun hasJoined(callback: (hasJoined: Boolean) -> Unit): Disposable? {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            // Precondition: callers must check login first; this is thrown synchronously, before
            // any request is made.
            throw IllegalStateException("must login！")
        }

        val uid = userInfo.uid

        return ZoneApi.Factory.getApi().hasJoinComplaintZone(uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Map<String, Int>>() {
                override fun onSuccess(t: Map<String, Int>?) {
                    super.onSuccess(t)
                    /*是否有改变前登录*/
                    val userInfo = IUserInfoHolder.userInfo
                    if (!userInfo.hasLogin() || userInfo.uid != uid) {
                        callback(false)
                        return
                    }

                    // When the body is null, the callback is never invoked.
                    t?.also { map ->
                        hoopId = map["hoopId"]
                        // Only the value 1 counts as joined; a missing key gives null, which is
                        // not equal to 1, so both {"joinStatus": 0} and an empty map report false.
                        val joinStatus = map["joinStatus"] == 1
                        joinStatusCache.put(uid, joinStatus)
                        callback(joinStatus)
                        return
                    }
                }
            })
    }

    fun showJoinDialog(
        activity: androidx.fragment.app.FragmentActivity,
        callback: (result: Boolean) -> Unit
    ) {
        CommonDialog.newBuilder(activity)
            .content("加入投诉维权圈子后，可发布维权内容")
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
                }
            })
            .positive("加入", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                    // The caller's callback goes straight to join, so tapping cancel reports
                    // nothing.
                    join(callback)
                }

            })
            .build().showDialog()
    }
}

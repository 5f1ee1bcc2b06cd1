/*
 * Sends the zone activation-day update and reduce requests for a task, identified by actCode
 * together with origin and origin_id. Both methods build the call from ZoneApi, run it through
 * applyFlowableIo, and subscribe a subscriber that only defers to its base class. Callers get
 * nothing back; the only link they keep is the optional RxDisposableHelper that receives the
 * subscription.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.api.zone.ZoneApi

/**
 * Description：圈子个人榜单 - 完成任务 单例
 */
object ZoneRankMineTaskManager {


    fun addZoneRankTask(
        actCode: String? = "",
        origin: String? = "",
        origin_id: String? = "",
        disposableHelper: RxDisposableHelper?
    ) {
        // A null or blank actCode sends no request, so a call that relies on the default empty
        // string does nothing.
        if (actCode.isNullOrBlank()) {
            return
        }
        val disposable = ZoneApi.Factory.getApi().updHoopUserActivationDay(
            actCode, origin, origin_id
        ).compose(RxSchedulers.applyFlowableIo()).subscribeWith(AddZoneRankTaskSubscriber())
        // With no helper, the subscription is not registered anywhere, so nothing here can dispose
        // it early.
        if (disposable != null && disposableHelper != null) {
            disposableHelper.addDisposable(disposable)
        }
    }

    fun reduceZoneRankTask(
        actCode: String? = "",
        origin: String? = "",
        origin_id: String? = "",
        disposableHelper: RxDisposableHelper?
    ) {
        if (actCode.isNullOrBlank()) {
            return
        }
        val disposable = ZoneApi.Factory.getApi().reduceHoopUserActivationDay(
            actCode, origin, origin_id
        ).compose(RxSchedulers.applyFlowableIo()).subscribeWith(ReduceZoneRankTaskSubscriber())
        if (disposable != null && disposableHelper != null) {
            disposableHelper.addDisposable(disposable)
        }
    }
}

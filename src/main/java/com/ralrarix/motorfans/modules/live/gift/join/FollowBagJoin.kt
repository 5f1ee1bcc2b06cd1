/*
 * Joins a lucky bag by following the live room's shop. If the holder already marks the shop as
 * followed, the callback runs at once; otherwise a login check runs first, and once it passes, an
 * add-favorite request is sent. On success, or on failure code 2001, the followed flag is set and
 * the callback runs; any other failure leaves the callback uncalled. The request's disposable is
 * kept in rxDisposableHelper so onDestroy can cancel a request still in flight.
 */
package com.ralrarix.motorfans.modules.live.gift.join

import android.content.Context
import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder

class FollowBagJoin(val context: Context) : ILuckyBagJoin {

    val rxDisposableHelper: RxDisposableHelper = RxDisposableHelper()

    override fun handler(function: (() -> Unit)?) {
        L.d("live-info", "触发关注参与福袋的逻辑")
        // The shared flag short-circuits the whole flow, so no login check or request happens once
        // the shop is known to be followed.
        if (ILiveInfoHolder.isFollowedLiveAgency) {
            function?.invoke()

        } else {

            CheckableJobs.getInstance()
                .next(HasLoginCheckJob(context, true))
                .onAllCheckLegal {
                    // Reached only after every queued check passes; a failed login check sends no
                    // request and never calls the callback.
                    requestFollowAgency(function)
                }
                .start()

        }
    }

    private fun requestFollowAgency(function: (() -> Unit)?) {
        val map = mutableMapOf<String, String>().apply {
            this["autherid"] = IUserInfoHolder.userInfo.uid.toString()
            // With no current live info or shop, businessId is sent as an empty string instead of
            // being left out.
            this["businessId"] = ILiveInfoHolder.getCurrentLiveInfo()?.shopInfoVo?.shopId ?: ""
            this["type"] = "shop_detail"
        }
        CarportApi.Factory.getApi()
            .addFavorite(map)
            ?.compose(RxSchedulers.applyFlowableIo())
            ?.subscribeWith(object : CommonRetrofitSubscriber<Void>() {
                override fun onSuccess(t: Void?) {
                    super.onSuccess(t)
                    // The flag is set before the callback, so a later handler call takes the fast
                    // path without another request.
                    ILiveInfoHolder.isFollowedLiveAgency = true
                    function?.invoke()
                }

                // 2001 is treated as already followed
                override fun onFailureCode(code: Int, result: Result<Void>?) {
                    if (2001 == code) {
                        ILiveInfoHolder.isFollowedLiveAgency = true
                        function?.invoke()
                    }
                }
            })?.apply {
                rxDisposableHelper.addDisposable(this)
            }
    }

    override fun onDestroy() {
        rxDisposableHelper.dispose()
    }
}

/*
 * Loads one page of the user's collected agency activities and feeds it into the shared
 * agency-activity list presenter. requestList builds the request from the cached user location and
 * the current page. It runs the request on the IO scheduler and routes each callback back into the
 * base class: items go to onRequestSuccess, errors to onRequestFailed and token expiry to
 * onTokenError. When a parent is given, its manager control is enabled only if the page holds at
 * least one item.
 */
package com.ralrarix.motorfans.modules.mine.collect

import com.baidu.mapapi.model.LatLng
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.google.gson.JsonElement
import com.ralrarix.motorfans.entity.base.CollectedActivityDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.activity.AgencyActivityContract
import com.ralrarix.motorfans.modules.carbarn.activity.BaseAgencyActivityPresenter
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl
import com.ralrarix.motorfans.util.LocationManager

class CollectAgencyActivityPresenter constructor(
    view: AgencyActivityContract.IView,
    val mUserId: String,
    private val parent: Contract.Parent?
) : BaseAgencyActivityPresenter(view) {

    /**
     * The base implementation runs before the fetch. The page number comes from mPage and the page
     * size is always 20.
     */
    override fun requestList() {
        super.requestList()
        // Coordinates come from the cached location, not a fresh fix, and are sent as longitude
        // then latitude strings.
        val location: LatLng = LocationManager.getCacheUserLocation()
        val d = CollectionsWebApi.Factory.getInstance()
            .fetchCollectedActivity(
                mUserId,
                "activity",
                mPage,
                "20",
                location.longitude.toString(),
                location.latitude.toString()
            )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<CollectedActivityDTO>?>() {
                override fun onSuccess(t: List<CollectedActivityDTO>?, raw: JsonElement?) {
                    super.onSuccess(t, raw)
                    // When the raw payload reports no further page, setNoMore is called on the
                    // load-more helper. Nothing happens if mLoadMoreSupport is null.
                    if (!PagingResultData.parseHasMore(raw)) mLoadMoreSupport?.setNoMore(false)
                }

                override fun onSuccess(t: List<CollectedActivityDTO>?) {
                    // A null list skips the mapping, so res stays empty and an empty page is still
                    // passed on.
                    val res = arrayListOf<AgencyActivity2VO2>()
                    t?.map {
                        AgencyActivity2VO2.Impl(
                            bean = AgencyActivityVO2Impl(it),
                            fromWhere = "2"
                        )
                    }?.let {
                        res.addAll(it)
                    }
                    // Example: three DTOs give res.size 3 and enable the manager, while none gives
                    // false. An exception here is only logged, so onRequestSuccess still runs.
                    try {
                        parent?.setManagerEnable(res.size > 0)
                    } catch (e: Exception) {
                        L.e(e)
                        e.printStackTrace()
                    }
                    onRequestSuccess(res)
                }

                override fun onFailure(e: RetrofitException) {
                    super.onFailure(e)
                    onRequestFailed(e)
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    onTokenError()
                }

                override fun needInterceptFailureMsg(code: Int): Boolean {
                    return true
                }
            })
        // Registering the subscription lets the presenter dispose it along with its other
        // requests.
        addDisposable(d)
    }

    override fun initBuryPoint() {
        mBuryPoint = BaseAgencyActivityPresenter.BuryPoint()
    }
}

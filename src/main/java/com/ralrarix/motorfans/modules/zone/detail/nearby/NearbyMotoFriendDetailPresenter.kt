/*
 * Sends a coordinate pair to the nearby radar endpoint and passes a non-null result list to the
 * view. Failures get only the base subscriber's handling, and onDestroy disposes the tracked
 * request before the base teardown runs.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby

import androidx.collection.ArrayMap
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.map.api.SearchApiManager
import com.ralrarix.motorfans.modules.zone.bean.NearbyRadarBean

class NearbyMotoFriendDetailPresenter(view: NearbyMotoFriendDetailContract.View) : BasePresenter<NearbyMotoFriendDetailContract.View>(view) {

    fun nearbyScan(lon: String, lat: String) {
        val map = ArrayMap<String, String>()
        map["lon"] = lon
        map["lat"] = lat
        val subscriber = SearchApiManager.getApi().nearbyRadar(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<NearbyRadarBean>>() {
                    override fun onSuccess(list: List<NearbyRadarBean>?) {
                        super.onSuccess(list)
                        // A null list skips the view callback entirely, so the view gets no signal
                        // for that response.
                        list?.let { view?.nearbyScanSuccess(list) }
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                    }
                });
        addDisposable(subscriber)
    }

    override fun onDestroy() {
        // Disposing first stops a pending radar response from reaching a view that is being torn
        // down.
        disposableHelper.dispose()
        super.onDestroy()
    }
}

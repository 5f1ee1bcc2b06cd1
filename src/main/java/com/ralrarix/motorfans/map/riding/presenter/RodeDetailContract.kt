/*
 * Defines what the ride-detail view offers its presenter: totals, a Baidu map route with start,
 * end and top-speed markers, camera fitting, share and publish upload states, and the lifecycle
 * scope for the presenter's coroutines.
 */
package com.ralrarix.motorfans.map.riding.presenter

import androidx.lifecycle.LifecycleCoroutineScope

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.entity.NewLocationEntity
import com.ralrarix.motorfans.map.riding.data.RodeDetailTotalVO

interface RodeDetailContract {
    interface RodeDetailView : ICommonView {
        fun showTotalData(totalVO: RodeDetailTotalVO)

        fun showDelete(show: Boolean)

        fun getAMap(): BaiduMap?

        fun drawLine(data: List<NewLocationEntity>)

        fun setStartAndEnd(posStart: LatLng?, posEnd: LatLng?)

        fun setMapVisibleBounds(bounds: LatLngBounds)

        /**
         * onMapFitted defaults to null, so callers that need no follow-up after the fit can leave
         * it out.
         */
        fun setMapVisibleBoundsForMove(bounds: LatLngBounds, onMapFitted: (() -> Unit)? = null)

        fun setMaxSpeedPoint(pos: LatLng, speed: Double)

        fun showPublishView()
        fun showShare();
        fun hideShare();
        fun showInvalidPublishView()

        fun startUpload()

        fun uploadError(errorMsg: String, showToast: Boolean = true)

        fun beforePublish()
        fun afterPublish()
        fun lcsForPresenter(): LifecycleCoroutineScope
    }
}

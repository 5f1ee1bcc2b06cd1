/*
 * Shows one recorded ride on a Baidu map and acts as the view that RodeDetailPresenter drives. The
 * presenter calls back to draw start and end markers, a max-speed marker and a speed-colored route
 * line, to show totals, and to switch the publish button between its upload, uploading and publish
 * states. Requests to fit the route are stored in pendingBounds and pendingOnFitted. They are
 * applied only after the map has loaded and during a pre-draw pass, so the final layout and the
 * bottom panel's overlap are known. Lifecycle calls are forwarded to the MapView and the
 * presenter.
 */
package com.ralrarix.motorfans.map.riding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.MapUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.HmRideActivityDetailRodeBinding
import com.ralrarix.motorfans.entity.NewLocationEntity
import com.ralrarix.motorfans.map.riding.data.RodeDetailTotalVO
import com.ralrarix.motorfans.map.riding.presenter.RodeDetailContract
import com.ralrarix.motorfans.map.riding.presenter.RodeDetailPresenter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.setVisible

import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.CoordUtil
import com.baidu.platform.comapi.basestruct.GeoPoint
import android.graphics.Point

import osp.leobert.android.davinci.DaVinCiExpression
import osp.leobert.android.davinci.daVinCi
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(autoReport = false, pagerPoint = "P_30434")
class RodeDetailActivity : DataBindingActivity<HmRideActivityDetailRodeBinding>(), RodeDetailContract.RodeDetailView {
    /**
     * Created in initPresenter. Every call on it is null-safe, so view callbacks before that do
     * nothing.
     */
    private var presenter: RodeDetailPresenter? = null
    /**
     * Set once by the map-loaded callback. Bounds requested earlier wait in pendingBounds until
     * then.
     */
    private var mapLoaded = false
    /**
     * Latest bounds still to be applied. A newer request overwrites it, and it is cleared only
     * after a successful fit or in onDestroy.
     */
    private var pendingBounds: LatLngBounds? = null
    /**
     * True while a one-shot pre-draw listener is registered, so that at most one listener is
     * queued at a time.
     */
    private var boundsPosting = false
    /**
     * Fit callback paired with pendingBounds. It is handed to RenderFinishedCallback at most once.
     */
    private var pendingOnFitted: (() -> Unit)? = null


    override fun setContentViewId(): Int {
        return R.layout.hm_ride_activity_detail_rode
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return object : BuryPointContextWrapper() {}
    }

    override fun bindBuryPointContext() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        binding?.ivBack?.setOnClickListener { onBackPressed() }
        // Share needs viewAllData. It runs only when the bound totals allow sharing and shows a
        // toast otherwise.
        binding?.ivShare?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                binding?.viewAllData?.let { viewAllData ->
                    if (binding?.total?.showShareIcon == true){
                        presenter?.shareAction(viewAllData)
                    }else{
                        CenterToast.showToast("当前骑行记录不支持分享")
                    }
                }
            }
        })
        // Publishing needs both the map and the data panel, and it is gated by the same
        // showShareIcon flag as sharing.
        binding?.tvPublish?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (binding?.total?.showShareIcon == true){
                    binding?.map?.map?.let { aMap ->
                        binding?.viewAllData?.let { viewAllData ->
                            presenter?.publishAction(aMap, viewAllData)
                        }
                    }
                }else{
                    CenterToast.showToast("当前骑行记录不支持分享")
                }
            }
        })
        binding?.ivDelete?.setOnClickListener { showDeleteConfirm() }
    }

    override fun initPresenter() {
        presenter = RodeDetailPresenter(this)
        // The id is read as an Int and widened to Long, which matches startForNet. When the extra
        // is absent, the id becomes 0.
        presenter?.serverRodeId = intent.getIntExtra(NET_ID_EXTRA, 0).toLong()
        // Matches startForLocal's Long extra. It defaults to 0 when the activity was opened for a
        // server record.
        presenter?.localRodeId = intent.getLongExtra(LOCAL_ID_EXTRA, 0)

        // Reports both ids as strings with the page event. The id that was not supplied is
        // reported as "0".
        PagerChainTracker.pressDataAndReport(
            this, mutableListOf(
                Pair.create("trace_id", presenter?.serverRodeId?.toString() ?: ""),
                Pair.create("trace_id_local", presenter?.localRodeId?.toString() ?: "")
            )
        )
    }

    override fun initView() {
        initPresenter()
    }

    override fun lcsForPresenter(): LifecycleCoroutineScope {
        return lifecycleScope
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupMap()
        presenter?.initData()
    }

    private fun setupMap() {
        binding?.map?.let { MapUtil.setMapStyle(it,this) }
        binding?.map?.map?.let {
            // Bounds may arrive before the map loads. This callback marks the map ready and
            // retries the stored request.
            it.setOnMapLoadedCallback {
                mapLoaded = true
                applyPendingMapBounds()
            }
            it.isMyLocationEnabled = false

            it.uiSettings.isRotateGesturesEnabled = false
            it.uiSettings.isCompassEnabled = false
            it.uiSettings.isRotateGesturesEnabled = false

            binding?.map?.showZoomControls(false)
            binding?.map?.showScaleControl(false)

            // Hands the map to the style toggle view so that it can switch the map's style.
            binding?.ivMapStyle?.bindAMap(it)
        }
    }

    override fun setMapVisibleBounds(bounds: LatLngBounds) {
        setMapVisibleBoundsForMove(bounds, null)
    }

    /**
     * Only the latest request is kept. A second call before the pre-draw pass replaces both the
     * bounds and the callback.
     */
    override fun setMapVisibleBoundsForMove(bounds: LatLngBounds, onMapFitted: (() -> Unit)?) {
        pendingBounds = bounds
        pendingOnFitted = onMapFitted
        applyPendingMapBounds()
    }

    private fun applyPendingMapBounds() {
        if (pendingBounds == null) return
        // Defers the fit until the map has loaded and no pass is already queued. The stored values
        // are picked up later, either by the load callback or by the queued listener.
        if (!mapLoaded || boundsPosting || isFinishing || isDestroyed) return
        val binding = binding ?: return

        // Set before the listener is added so that nested calls see the pass as already scheduled.
        boundsPosting = true
        // Wait until the map has the final layout, otherwise the initial fitted zoom is already stale.
        OneShotPreDrawListener.add(binding.root) {
            // Cleared first so that a later request can schedule a new pass, even if this pass
            // bails out.
            boundsPosting = false
            if (isFinishing || isDestroyed) return@add

            // Reads pendingBounds when the listener fires, not when it was queued, so the newest
            // bounds win.
            pendingBounds?.let { latestBounds ->
                val map = binding.map
                val mapLocation = IntArray(2)
                val panelLocation = IntArray(2)
                map.getLocationOnScreen(mapLocation)
                binding.viewAllData.getLocationOnScreen(panelLocation)

                // Account for the bottom panel overlap when computing the route padding.
                val panelTop = if (binding.viewAllData.visibility == View.VISIBLE) {
                    // Gives the panel's top edge as an offset from the map's top edge, both
                    // measured in screen coordinates.
                    panelLocation[1] - mapLocation[1]
                } else {
                    // When the panel is hidden, its top counts as the map's bottom, so the overlap
                    // becomes 0.
                    map.height
                }
                // A panel that starts below the map would give a negative value, which is clamped
                // to 0. For example, with a map height of 2000 and a panel top of 1400, the
                // overlap is 600.
                val bottomOverlap = (map.height - panelTop).coerceAtLeast(0)
                val leftPadding = 60

                val topPadding = 60
                // Continuing that example, bottomPadding is 60 + 600 = 660, which makes
                // verticalPadding 720.
                val bottomPadding = 60 + bottomOverlap
                val rightPadding = 60
                val horizontalPadding = leftPadding + rightPadding
                val verticalPadding = topPadding + bottomPadding

                // If the map is too small for the padding, nothing is applied. pendingBounds and
                // pendingOnFitted stay set until applyPendingMapBounds runs again.
                if (map.width > horizontalPadding && map.height > verticalPadding) {
                    val aMap = map.map
                    // Fits the bounds into the padded area. With a width of 1080 and a height of
                    // 2000, that area is 960 × 1280.
                    val baseMapStatus = MapStatusUpdateFactory
                        .newLatLngBounds(
                            latestBounds,
                            map.width - horizontalPadding,
                            map.height - verticalPadding,
                        )
                    // The first status change is applied only so that the zoom fitting the padded
                    // area can be read back.
                    aMap.setMapStatus(baseMapStatus)

                    // Reuse the zoom computed for the fitted bounds so it matches the targetScreen offset
                    val computedZoom = aMap.mapStatus.zoom

                    // 路线中心
                    val geoPoint = CoordUtil.mc2ll(
                        GeoPoint(
                            (CoordUtil.ll2mc(latestBounds.southwest).latitudeE6 +
                                    CoordUtil.ll2mc(latestBounds.northeast).latitudeE6) / 2.0,
                            (CoordUtil.ll2mc(latestBounds.southwest).longitudeE6 +
                                    CoordUtil.ll2mc(latestBounds.northeast).longitudeE6) / 2.0
                        )
                    )

                    // Keep the route center in the middle of the area above the bottom panel
                    val finalStatus = MapStatus.Builder()
                        .target(geoPoint)
                        .targetScreen(Point(
                            (map.width - horizontalPadding) / 2 + leftPadding,
                            (map.height - verticalPadding) / 2 + topPadding
                        ))
                        .zoom(computedZoom)
                        .rotate(0f)
                        .overlook(0f)
                        .build()

                    // Report the fit only after the final status has been rendered
                    val callback = pendingOnFitted
                    // Cleared before registering so that the callback cannot fire twice if another
                    // fit follows.
                    pendingOnFitted = null
                    if (callback != null) {
                        // Registered before the final setMapStatus so that the render of that
                        // status is the one that triggers it.
                        aMap.setOnMapRenderCallbadk(RenderFinishedCallback(aMap, this@RodeDetailActivity, callback))
                    }
                    aMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(finalStatus))
                    // Cleared only after a successful apply. A failed size check leaves the
                    // request pending.
                    pendingBounds = null
                }
            }
        }
        // Forces a draw pass so that the pre-draw listener fires even when nothing else in the
        // view changed.
        binding.root.invalidate()
    }

    override fun onPause() {
        binding?.map?.onPause()
        presenter?.onPause()
        super.onPause()
    }

    /**
     * Drops the pending fit state and both map callbacks before the MapView is destroyed. This
     * keeps late map events from reaching the activity.
     */
    override fun onDestroy() {
        pendingBounds = null
        pendingOnFitted = null
        binding?.map?.map?.setOnMapLoadedCallback(null)
        binding?.map?.map?.setOnMapRenderCallbadk(null)
        binding?.map?.onDestroy()
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding?.map?.onResume()
        presenter?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.map?.onSaveInstanceState(outState)
    }

    override fun getAMap(): BaiduMap? {
        return binding?.map?.map
    }

    /**
     * Either end may be null, and only non-null positions get a marker. Both markers are centered
     * on their point.
     */
    override fun setStartAndEnd(posStart: LatLng?, posEnd: LatLng?) {
        posStart?.let {
            val startMarker = LayoutInflater.from(this).inflate(R.layout.marker_riding_start, null)
            binding?.map?.map?.addOverlay(
                MarkerOptions()
                    .position(posStart)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromView(startMarker))
            )
        }
        posEnd?.let {
            val endMarker = LayoutInflater.from(this).inflate(R.layout.marker_riding_end, null)
            binding?.map?.map?.addOverlay(
                MarkerOptions()
                    .position(posEnd)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromView(endMarker))
            )
        }
    }

    /**
     * The speed is truncated, not rounded. For example, 87.9 shows as "87km/h". The 0.75 vertical
     * anchor puts the position three quarters of the way down the icon.
     */
    override fun setMaxSpeedPoint(pos: LatLng, speed: Double) {
        val maxSpeedMarker = LayoutInflater.from(this).inflate(R.layout.marker_max_speed, null)
        val tvSpeed = maxSpeedMarker.findViewById<TextView>(R.id.tv_speed)
        tvSpeed.text = speed.toInt().toString() + "km/h"
        binding?.map?.map?.addOverlay(
            MarkerOptions()
                .position(pos)
                .anchor(0.5f, 0.75f)
                .icon(BitmapDescriptorFactory.fromView(maxSpeedMarker))
        )
    }

    /**
     * A route with fewer than two points draws nothing. Colors are built one per point, in the
     * same order as the points, from each point's speed.
     */
    override fun drawLine(list: List<NewLocationEntity>) {
        if (list.size > 1) {
            val points = ArrayList<LatLng>()
            val colors = ArrayList<Int>()
            for (point in list) {
                points.add(LatLng(point.lat, point.lon))
                colors.add(MapUtil.getSpeedColor(this, point.speed))
            }
            val ooPolyline = PolylineOptions()
                .width(8f)
                .points(points)
                .colorsValues(colors)
            binding?.map?.map?.addOverlay(ooPolyline)
        }
    }

    /**
     * The publish button is shown only when the record's userId equals the current user's uid.
     */
    override fun showTotalData(totalVO: RodeDetailTotalVO) {
        binding?.total = totalVO
        if (presenter?.rodeData?.userId == IUserInfoHolder.userInfo.uid){
            binding?.tvPublish?.visible()
        }else{
            binding?.tvPublish?.gone()
        }
    }

    /**
     * Hides the share card and then applies the same ownership rule to the publish button as
     * showTotalData.
     */
    override fun hideShare() {
        binding?.cardShare?.gone()

        if (presenter?.rodeData?.userId == IUserInfoHolder.userInfo.uid){
            binding?.tvPublish?.visible()
        }else{
            binding?.tvPublish?.gone()
        }
    }

    /**
     * Showing the share card always hides the publish button, whoever owns the record.
     */
    override fun showShare() {
        binding?.cardShare?.visible()
        binding?.tvPublish?.gone()
    }

    /**
     * Delegates delete-icon visibility to the setVisible binding helper.
     */
    override fun showDelete(show: Boolean) {
        binding?.ivDelete?.setVisible(show)
    }

    override fun startUpload() {
        showUploadingButton()
    }

    /**
     * Hides the map's overlay controls for the duration of the presenter's publish step.
     */
    override fun beforePublish() {
        hideMapControls()
    }

    /**
     * Restores the controls. The publish button follows the ownership rule again instead of
     * returning to its previous visibility.
     */
    override fun afterPublish() {
        showMapControls()
    }

    /**
     * This state differs from showInvalidPublishView only in fill color. Both stay clickable, so
     * taps still reach the presenter.
     */
    override fun showPublishView() {
        binding?.tvPublish?.let { tvPublish ->
            tvPublish.setText("发布动态")
            tvPublish.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cffffff))
            tvPublish.daVinCi(
                DaVinCiExpression.shape()
                    .rectAngle()
                    .solid(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cff5924))
                    .corner("10dp")
            )
            tvPublish.visible()
            tvPublish.isClickable = true
        }
    }

    override fun showInvalidPublishView() {
        binding?.tvPublish?.let { tvPublish ->
            tvPublish.setText("发布动态")
            tvPublish.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cffffff))
            tvPublish.daVinCi(
                DaVinCiExpression.shape()
                    .rectAngle()
                    .solid(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.ccccccc))
                    .corner("10dp")
            )
            tvPublish.visible()
            tvPublish.isClickable = true
        }
    }

    /**
     * The toast is optional, but the button always goes back to its upload state so that the user
     * can retry.
     */
    override fun uploadError(errorMsg: String, showToast: Boolean) {
        if (showToast) CenterToast.showToast(errorMsg)
        showUploadButton()
    }

    private fun showUploadButton() {
        binding?.tvPublish?.let { tvPublish ->
            tvPublish.setText("上传轨迹")
            tvPublish.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cffffff))
            tvPublish.daVinCi(
                DaVinCiExpression.shape()
                    .rectAngle()
                    .solid(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.bg_ff3c08))
                    .corner("10dp")
            )
            tvPublish.visible()
            tvPublish.isClickable = true
        }
    }

    /**
     * Clickability is turned off while uploading, so further taps do nothing until another state
     * method turns it back on.
     */
    private fun showUploadingButton() {
        binding?.tvPublish?.let { tvPublish ->
            tvPublish.setText("轨迹上传中...")
            tvPublish.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cffffff))
            tvPublish.daVinCi(
                DaVinCiExpression.shape()
                    .rectAngle()
                    .solid(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.bg_ff3c08))
                    .corner("10dp")
            )
            tvPublish.visible()
            tvPublish.isClickable = false
        }
    }

    /**
     * Hides the back, share, map-style and publish controls. The delete icon is left alone.
     */
    private fun hideMapControls() {
        binding?.ivBack?.gone()
        binding?.ivShare?.gone()
        binding?.ivMapStyle?.gone()
        binding?.tvPublish?.gone()
    }

    /**
     * Reverses hideMapControls, except that the publish button again follows the ownership rule.
     */
    private fun showMapControls() {
        binding?.ivBack?.visible()
        binding?.ivShare?.visible()
        binding?.ivMapStyle?.visible()
        if (presenter?.rodeData?.userId == IUserInfoHolder.userInfo.uid){
            binding?.tvPublish?.visible()
        }else{
            binding?.tvPublish?.gone()
        }
    }

    /**
     * Cancel only dismisses the dialog. Confirm hands the deletion to the presenter.
     */
    private fun showDeleteConfirm() {
        CommonDialog.Builder(attachedContext)
            .content("是否确认删除，删除后无法恢复！")
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
                }
            })
            .positive("删除", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                    presenter?.handleDeleteRodeEvent()
                }
            })
            .build()
            .showDialog()
    }

    companion object {
        const val NET_ID_EXTRA = "net_id"
        const val LOCAL_ID_EXTRA = "local_id"

        /**
         * Sets only the local id, so the server id reads as 0 in initPresenter.
         */
        fun startForLocal(context: Context, localId: Long) {
            context.startActivity(
                Intent(context, RodeDetailActivity::class.java)
                    .putExtra(LOCAL_ID_EXTRA, localId)
            )
        }

        /**
         * Sets only the server id as an Int, which must stay an Int to match getIntExtra in
         * initPresenter.
         */
        fun startForNet(context: Context, netId: Int) {
            context.startActivity(
                Intent(context, RodeDetailActivity::class.java)
                    .putExtra(NET_ID_EXTRA, netId)
            )
        }
    }
}

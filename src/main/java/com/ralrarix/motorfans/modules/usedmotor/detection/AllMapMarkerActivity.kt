/*
 * Shows a list of locations as markers on one map and hands back the location the user taps.
 * newInstance packs the list into the intent under EXT_JUMP_DATA, and initData reads it back and
 * calls addMarker for each entry. addMarker stores each bean in its marker's extra-info bundle
 * under "info". When a marker is tapped, onMarkerClick reads that bean back, posts it on the
 * default EventBus as an AllMapMarkerBackEvent and finishes the activity. The MapView's resume,
 * pause and destroy calls are forwarded from the matching activity lifecycle methods.
 */
package com.ralrarix.motorfans.modules.usedmotor.detection

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.MapUtil
import com.ralrarix.motorfans.databinding.ActivityAllMapMarkerBinding
import com.ralrarix.motorfans.event.AllMapMarkerBackEvent
import com.ralrarix.motorfans.modules.usedmotor.bean.MoNingLocationJumpBean
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 所有机构信息
 */
class AllMapMarkerActivity : DataBindingActivity<ActivityAllMapMarkerBinding>() {

    companion object {
        /**
         * Used both to write the list in newInstance and to read it back in initData.
         */
        val EXT_JUMP_DATA = "EXT_JUMP_DATA"
        fun newInstance(
                context: Context,
                moNingLocationJumpBeanList: ArrayList<MoNingLocationJumpBean>
        ) {
            val bundle = Bundle()
            // An ArrayList is Serializable, so the whole list travels as a single extra.
            bundle.putSerializable(EXT_JUMP_DATA, moNingLocationJumpBeanList)
            val intent = Intent(context, AllMapMarkerActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private var locations: List<MoNingLocationJumpBean>? = null

    override fun setContentViewId(): Int {
        return R.layout.activity_all_map_marker
    }

    override fun initPresenter() {
    }

    override fun initData(bundle: Bundle?) {
        // Casts the extra back to the list type that newInstance stored.
        locations = intent?.getSerializableExtra(EXT_JUMP_DATA) as List<MoNingLocationJumpBean>
        // Each location with coordinates gets its own marker. Every addMarker call re-centres the
        // camera, so the map ends centred on the last such location in the list.
        locations?.forEach {
            addMarker(it)
        }
    }

    override fun initView() {
        setupMap()
    }

    override fun initListener() {
        binding?.ivBack?.setOnClickListener {
            onBackClick(it)
        }
        binding?.mapView?.map?.setOnMarkerClickListener {
            onMarkerClick(it)
        }
    }

    private fun setupMap() {
        binding?.mapView?.let {
            MapUtil.setMapStyle(it, this)
        }
        binding?.mapView?.map?.let {
            it.uiSettings.isCompassEnabled = false
            binding?.mapView?.showZoomControls(false)
            binding?.mapView?.showScaleControl(false)
            // Starts at zoom level 5, a much wider view than the level 15 used by
            // DetectionMapLocationActivity; the centring done in addMarker keeps this zoom.
            val status = MapStatusUpdateFactory.zoomTo(5f)
            it.setMapStatus(status)
        }
    }

    @SuppressLint("InflateParams")
    private fun addMarker(bean: MoNingLocationJumpBean) {
        // Coordinates arrive as strings. No marker is added when either latitude or longitude is
        // null.
        val point = bean.latitude?.toDouble()?.let { lat ->
            bean.longitude?.toDouble()?.let { lng -> LatLng(lat, lng) }
        } ?: return
        // The view has no parent and is only rendered into a bitmap by fromView, so each marker
        // icon shows that organisation's name.
        val markerView = LayoutInflater.from(this).inflate(R.layout.marker_riding_all_map, null)
        markerView.findViewById<TextView>(R.id.tvTitle).text = bean.orgName
        val marker = Bundle()
        // onMarkerClick reads the bean back under this same "info" key.
        marker.putSerializable("info", bean)
        binding?.mapView?.map?.addOverlay(MarkerOptions().position(point)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromView(markerView))
                .extraInfo(marker))
        // newLatLng only moves the centre and keeps the current zoom level.
        val status = MapStatusUpdateFactory.newLatLng(point)
        binding?.mapView?.getMap()?.setMapStatus(status)
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.mapView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        // Casting to a nullable type gives null when the bundle holds no "info" entry.
        val location = marker.extraInfo.getSerializable("info") as MoNingLocationJumpBean?
        EventBus.getDefault().post(if (location == null) null else AllMapMarkerBackEvent(location))
        finish()
        // Returning true reports the click as handled by this listener.
        return true
    }
}

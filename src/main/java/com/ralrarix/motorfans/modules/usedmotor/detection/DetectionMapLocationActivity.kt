/*
 * Shows a single location on a map with its name and address, and lets the user open a
 * map-selection dialog for it. newInstance puts the bean into the intent, and jumpBean lazily
 * reads it back. initData parses the string coordinates into the latitude and longitude fields,
 * then places one centred marker and fills the name and address views. Those fields also feed
 * onChooseMapClick, which opens MapSelectDialog only when both coordinates parsed. The MapView
 * follows the activity's resume, pause and destroy calls.
 */
package com.ralrarix.motorfans.modules.usedmotor.detection

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.MapUtil
import com.ralrarix.motorfans.databinding.ActivityDetectionMapLocationBinding
import com.ralrarix.motorfans.map.dialog.MapSelectDialog
import com.ralrarix.motorfans.modules.usedmotor.bean.MoNingLocationJumpBean
import osp.leobert.android.tracker.BuryPointContextWrapper

class DetectionMapLocationActivity : DataBindingActivity<ActivityDetectionMapLocationBinding>() {

    companion object {
        val EXT_JUMP_DATA = "EXT_JUMP_DATA"
        fun newInstance(
                context: Context,
                moNingLocationJumpBean: MoNingLocationJumpBean
        ) {
            val intent = Intent(context, DetectionMapLocationActivity::class.java)
            // The bean is stored directly as a Serializable extra, not inside a list.
            intent.putExtra(EXT_JUMP_DATA, moNingLocationJumpBean)
            context.startActivity(intent)
        }
    }

    /**
     * The safe cast yields null when the extra is missing or of another type; it is evaluated on
     * first use in initData or onChooseMapClick.
     */
    private val jumpBean by lazy { intent?.getSerializableExtra(EXT_JUMP_DATA) as? MoNingLocationJumpBean }
    /**
     * These stay null when the bean's value is absent or not numeric, and then neither the marker
     * nor the dialog is shown.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    override fun setContentViewId(): Int {
        return R.layout.activity_detection_map_location
    }

    override fun initPresenter() {
    }

    override fun initData(bundle: Bundle?) {
        jumpBean?.apply {
            // Inside apply, plain this.latitude is the bean's string, while the qualified name
            // refers to this activity's Double field.
            this@DetectionMapLocationActivity.latitude = this.latitude?.toDoubleOrNull()
            this@DetectionMapLocationActivity.longitude = this.longitude?.toDoubleOrNull()
            // Local copies of the mutable fields let the null check smart-cast them to Double for
            // the LatLng call.
            val latitude = this@DetectionMapLocationActivity.latitude
            val longitude = this@DetectionMapLocationActivity.longitude
            if (longitude != null && latitude != null) {
                addStartMarker(LatLng(latitude, longitude))
            }
            binding?.tvName?.text = this.orgName
            binding?.tvAddress?.text = this.orgAddr
        }
    }

    override fun initView() {
        setupMap()
    }

    override fun initListener() {
        binding?.llChooseMap?.setOnClickListener {
            onChooseMapClick(it)
        }
        binding?.ivBack?.setOnClickListener {
            onBackClick(it)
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
            // Uses a close zoom of 15 for the single point; addStartMarker then only moves the
            // centre.
            val status = MapStatusUpdateFactory.zoomTo(15f)
            it.setMapStatus(status)
        }
    }

    @SuppressLint("InflateParams")
    private fun addStartMarker(point: LatLng) {
        // Uses a fixed layout with no text set, unlike the name-bearing markers in
        // AllMapMarkerActivity.
        val markerView = LayoutInflater.from(this).inflate(R.layout.marker_riding_start, null)
        binding?.mapView?.map?.addOverlay(MarkerOptions().position(point)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromView(markerView)))
        val status = MapStatusUpdateFactory.newLatLng(point)
        // Centres on the point while keeping the zoom set in setupMap.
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

    private fun onChooseMapClick(view: View) {
        // Does nothing when either coordinate was missing or failed to parse in initData.
        val lng = longitude ?: return
        val lat = latitude ?: return
        // When the bean or its orgName is null, toString on the nullable value passes the text
        // "null" as the dialog's name.
        MapSelectDialog(this, jumpBean?.orgName.toString(),
                LatLng(lat, lng), null).show()
    }
}

/*
 * Shows one dealer's location on a Baidu map, with its name and address, and offers a chooser for
 * navigation apps. The Agency comes from the launching intent and is read lazily the first time it
 * is used. initData styles the map, locks its gestures, drops a marker and centres the camera on
 * it. initView fills the labels. The activity forwards its lifecycle callbacks to the MapView.
 * When the extra is missing, agency is null, so the map and labels are left unset and the guide
 * button does nothing.
 */
package com.ralrarix.motorfans.modules.agency.detail.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View

import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.MImmersionBar
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.utils.MapUtil
import com.ralrarix.motorfans.databinding.ActivityAgencyMapBinding
import com.ralrarix.motorfans.map.dialog.MapSelectDialog

import osp.leobert.android.tracker.BuryPointContextWrapper

class AgencyMapActivity : DataBindingActivity<ActivityAgencyMapBinding>() {

    companion object {
        /**
         * Key that actionStart writes the Agency under and agencyLazy reads it back from.
         */
        const val EXTRA_AGENCY = "e_a"

        /**
         * Does nothing if context is null. The literal key "e_a" has the same value as
         * EXTRA_AGENCY, so changing one means changing the other.
         */
        fun actionStart(context: Context?, agency: Agency) {
            context?.let {
                val intent = Intent(it, AgencyMapActivity::class.java).apply {
                    putExtra("e_a", agency)
                }
                it.startActivity(intent)
            }
        }

        /**
         * Static handler wired to the top bar in initListener; it just closes the screen.
         */
        fun onBackClick(activity: AgencyMapActivity, v: View) {
            activity.finish()
        }

        /**
         * Opens MapSelectDialog with the shop name and coordinates, and gives its click handler
         * the shop id as an "id" pair; skipped when agency is null.
         */
        fun onGuideClick(activity: AgencyMapActivity, v: View) {
            activity.agency?.run {
                MapSelectDialog(activity.context, this.shopName, LatLng(this.latitude, this.longitude),
                        MapSelectDialog.SimpleItemClickImpl(
                                "A_400710122",
                                Pair.create("id", this.shopId.toString())
                        )).show()

            }
        }

    }

    /**
     * Reading lazily defers access to intent until first use; as? yields null when the extra is
     * absent or not an Agency.
     */
    private val agencyLazy: Lazy<Agency?> = lazy {
        intent?.getSerializableExtra(EXTRA_AGENCY) as? Agency
    }

    private val agency: Agency? by agencyLazy

    override fun setContentViewId(): Int {
        return R.layout.activity_agency_map
    }

    override fun initListener() {
        binding?.vGuidTV?.setOnClickListener {
            onGuideClick(this, it)
        }

        binding?.vTopRL?.setOnClickListener {
            onBackClick(this, it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The label shop lets the inner map block, where this is the map, still reach the Agency's
        // latitude and longitude.
        agency?.run shop@{
            binding?.vMapView?.run {
                MapUtil.setMapStyle(this, this@AgencyMapActivity)
            }


            binding?.vMapView?.map?.run {
                // 隐藏指南针
                uiSettings.isCompassEnabled = false
                //禁止旋转手势
                uiSettings.isRotateGesturesEnabled = false
                //禁止双指下拉
                uiSettings.isOverlookingGesturesEnabled = false
                // Zoom and scale controls belong to the MapView, not the map, so they are hidden
                // through binding.
                binding?.vMapView?.showZoomControls(false)
                binding?.vMapView?.showScaleControl(false)

                val latLng = LatLng(this@shop.latitude, this@shop.longitude)
                val flagD = BitmapDescriptorFactory.fromResource(R.drawable.agency_location)

                val options = MarkerOptions()
                options.position(latLng)
                        .icon(flagD)
                // The marker is added first, then the camera is centred and zoomed in two separate
                // updates, ending at level 17 around the shop.
                addOverlay(options)

                // 更新地图中心点
                setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
                // 放大缩小级别
                setMapStatus(MapStatusUpdateFactory.zoomTo(17.0f))
            }

        }
    }

    override fun initPresenter() {
    }

    override fun initView() {

        agency?.run {
            binding?.vAgencyNameTV?.text = this.shopName
            // Falls back to an empty label when completeAddress is null.
            binding?.vAgencyAddrTV?.text = this.completeAddress?:""
        }
    }

    override fun onDestroy() {
        // Baidu's MapView needs the host's lifecycle calls forwarded; destroy and pause reach the
        // map before super runs.
        binding?.vMapView?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        binding?.vMapView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        // The immersion bar is adjusted for the top bar first, and the map resumes only after
        // super.onResume.
        MImmersionBar.resume(this, binding?.vTopRL, true)
        super.onResume()
        binding?.vMapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state is saved into the same bundle after the activity's own state.
        binding?.vMapView?.onSaveInstanceState(outState)
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }
}

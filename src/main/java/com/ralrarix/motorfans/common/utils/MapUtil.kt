package com.ralrarix.motorfans.common.utils

import android.content.Context
import android.graphics.Color
import com.baidu.mapapi.map.MapView
import com.ralrarix.motorfans.R

/**
 * Map helpers shared by the map screens.
 */
object MapUtil {

    private val SLOW = Color.parseColor("#2EC769")
    private val MEDIUM = Color.parseColor("#FFC700")
    private val FAST = Color.parseColor("#FF3C08")

    private const val MEDIUM_KMH = 40.0
    private const val FAST_KMH = 80.0

    /**
     * The app's map look: no zoom buttons or scale bar, and the map stays north-up.
     */
    @JvmStatic
    fun setMapStyle(mapView: MapView, context: Context) {
        mapView.showZoomControls(false)
        mapView.showScaleControl(false)
        mapView.map?.uiSettings?.isRotateGesturesEnabled = false
    }

    /**
     * Track colour for a speed in km/h: green when slow, through yellow at 40, to red from 80 on.
     */
    @JvmStatic
    fun getSpeedColor(context: Context, speedKmh: Double): Int {
        val speed = speedKmh.coerceAtLeast(0.0)
        return if (speed <= MEDIUM_KMH) {
            blend(SLOW, MEDIUM, (speed / MEDIUM_KMH).toFloat())
        } else {
            blend(MEDIUM, FAST, ((speed - MEDIUM_KMH) / (FAST_KMH - MEDIUM_KMH)).coerceAtMost(1.0).toFloat())
        }
    }

    private val speedDigitRes = intArrayOf(
        R.drawable.hm_ride_num_0, R.drawable.hm_ride_num_1, R.drawable.hm_ride_num_2,
        R.drawable.hm_ride_num_3, R.drawable.hm_ride_num_4, R.drawable.hm_ride_num_5,
        R.drawable.hm_ride_num_6, R.drawable.hm_ride_num_7, R.drawable.hm_ride_num_8,
        R.drawable.hm_ride_num_9
    )

    /**
     * The GPS signal icon for a GNSS accuracy level (1 good, 2 medium, anything else bad), in its
     * dark (_b) form.
     */
    fun getRidingGpsBlack(level: Int): Int = when (level) {
        1 -> R.drawable.hm_ride_gps_good_b
        2 -> R.drawable.hm_ride_gps_normal_b
        else -> R.drawable.hm_ride_gps_bad_b
    }

    /** As [getRidingGpsBlack], in the light form shown over the map. */
    fun getRidingGpsWhite(level: Int): Int = when (level) {
        1 -> R.drawable.hm_ride_gps_good
        2 -> R.drawable.hm_ride_gps_normal
        else -> R.drawable.hm_ride_gps_bad
    }

    /**
     * One digit image per decimal digit of speed, most significant first: 85 gives the images of
     * 8 and 5. Negative speeds count as 0.
     */
    @JvmStatic
    fun getRidingSpeedResIdList(speed: Int): List<Int> =
        speed.coerceAtLeast(0).toString().map { speedDigitRes[it - '0'] }

    private fun blend(from: Int, to: Int, t: Float): Int = Color.rgb(
        (Color.red(from) + (Color.red(to) - Color.red(from)) * t).toInt(),
        (Color.green(from) + (Color.green(to) - Color.green(from)) * t).toInt(),
        (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t).toInt()
    )
}

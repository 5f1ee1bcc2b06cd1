/*
 * Shows a bottom sheet listing whichever of three fixed map apps are installed, and hands the
 * chosen one a navigation link to the constructor's point. show() checks each package, builds one
 * text row per installed app plus a cancel row, and only then shows the dialog; with none
 * installed it shows a toast and the sheet never appears. A pick goes to open(), which reports the
 * app's title to the optional ItemClick, dismisses the sheet, and starts an ACTION_VIEW intent
 * bound to that app's package.
 */
package com.ralrarix.motorfans.map.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Pair
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Lets the user pick one of the installed map apps (Baidu, Amap, Tencent) to navigate to a place
 * given in Baidu (bd09) coordinates. Without any of them, it says so instead of opening.
 */
class MapSelectDialog(
    context: Context?,
    private val name: String?,
    private val latLng: LatLng,
    private val itemClick: ItemClick?
) : Dialog(context ?: ApplicationContext.getApplicationContext()!!) {

    /** Told which map app was picked. */
    interface ItemClick {
        /**
         * Receives the picked app's row title, e.g. "高德地图", before that app is launched.
         */
        fun onMapClick(mapName: String)
    }

    /** Tracks the pick under [event] with the given params and the picked app as "type". */
    class SimpleItemClickImpl(private val event: String, private vararg val params: Pair<String, String>) : ItemClick {
        override fun onMapClick(mapName: String) {
            // The constructor's params come first and the ("type", title) pair is appended, so one
            // given pair is tracked as two.
            MotorLogManager.track(event, *params, Pair.create("type", mapName))
        }
    }

    /**
     * Resolved once at construction; when this gives null, show() returns at once and the dialog
     * never appears.
     */
    private val host: Context? = ApplicationContext.getActivityContext(context)

    /**
     * uri builds this app's link from the destination name and the bd09 point.
     */
    private class MapApp(val title: String, val packageName: String, val uri: (String, LatLng) -> String)

    /**
     * This order is the order of the rows. Baidu takes the bd09 point as it is, with
     * coord_type=bd09ll. Amap and Tencent get index 0 of bd09ToGcj02 as latitude and index 1 as
     * longitude. The name is Uri-encoded so that a space, '|' or '&' in it cannot break the query.
     */
    private val apps = listOf(
        MapApp("百度地图", "com.baidu.BaiduMap") { n, p ->
            "baidumap://map/direction?destination=latlng:${p.latitude},${p.longitude}|name:${Uri.encode(n)}" +
                "&coord_type=bd09ll&mode=driving"
        },
        MapApp("高德地图", "com.autonavi.minimap") { n, p ->
            val g = bd09ToGcj02(p)
            "androidamap://route?sourceApplication=${Uri.encode(n)}&dlat=${g[0]}&dlon=${g[1]}" +
                "&dname=${Uri.encode(n)}&dev=0&t=0"
        },
        MapApp("腾讯地图", "com.tencent.map") { n, p ->
            val g = bd09ToGcj02(p)
            "qqmap://map/routeplan?type=drive&to=${Uri.encode(n)}&tocoord=${g[0]},${g[1]}"
        }
    )

    override fun show() {
        val activity = host ?: return
        // Packages are checked on every show(), so an app installed or removed meanwhile is taken
        // into account the next time.
        val installed = apps.filter { isInstalled(activity, it.packageName) }
        if (installed.isEmpty()) {
            CenterToast.showToast("未检测到地图应用")
            return
        }
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        // Each row's click captures its own app; the cancel row is always added last.
        installed.forEach { app -> root.addView(item(activity, app.title) { open(activity, app) }) }
        root.addView(item(activity, "取消") { dismiss() })
        setContentView(root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        super.show()
    }

    private fun item(context: Context, text: String, onClick: () -> Unit): TextView {
        val density = context.resources.displayMetrics.density
        return TextView(context).apply {
            this.text = text
            textSize = 16f
            setTextColor(Color.parseColor("#111111"))
            gravity = Gravity.CENTER
            // The minimum height is 50 dp, so at density 3.0 it is 150 px.
            minHeight = (50 * density).toInt()
            setOnClickListener { onClick() }
        }
    }

    private fun open(context: Context, app: MapApp) {
        // The callback runs before the launch, so a pick is reported even when the launch below
        // fails.
        itemClick?.onMapClick(app.title)
        dismiss()
        // A null name becomes an empty string, which leaves the link with an empty destination
        // label.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(app.uri(name ?: "", latLng)))
            .setPackage(app.packageName)
        // The intent is limited to the checked package; if that app cannot handle the link, the
        // exception is caught and a toast names the app.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CenterToast.showToast("无法打开${app.title}")
        }
    }

    /**
     * getPackageInfo throws for an absent package, and any exception counts as not installed.
     */
    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: Exception) {
        false
    }

    companion object {
        /** Baidu's bd09 coordinates to the gcj02 ones that Amap and Tencent take: [lat, lng]. */
        fun bd09ToGcj02(p: LatLng): DoubleArray {
            // The point is shifted by fixed offsets, turned into a polar radius and angle, and
            // each is nudged by a small term of the other coordinate. Then latitude is read as
            // z·sin(theta) and longitude as z·cos(theta). For lat 39.915 and lng 116.404, x is
            // 116.3975 and y is 39.909 before the polar step.
            val xPi = Math.PI * 3000.0 / 180.0
            val x = p.longitude - 0.0065
            val y = p.latitude - 0.006
            val z = sqrt(x * x + y * y) - 0.00002 * sin(y * xPi)
            val theta = atan2(y, x) - 0.000003 * cos(x * xPi)
            return doubleArrayOf(z * sin(theta), z * cos(theta))
        }
    }
}

/*
 * Clears itself from the map's render callback on the first finished render, then runs onFitted
 * only if the activity is neither finishing nor destroyed.
 */
package com.ralrarix.motorfans.map.riding

import com.baidu.mapapi.map.BaiduMap

/**
 * Helper class to wait for map render to finish
 */
class RenderFinishedCallback(
    private val map: BaiduMap,
    private val activity: RodeDetailActivity,
    private val onFitted: () -> Unit
) : BaiduMap.OnMapRenderCallback {
    override fun onMapRenderFinished() {
        map.setOnMapRenderCallbadk(null)
        if (!activity.isFinishing && !activity.isDestroyed) {
            onFitted()
        }
    }
}

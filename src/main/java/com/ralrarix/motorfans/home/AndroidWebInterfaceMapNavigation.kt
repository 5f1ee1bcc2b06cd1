/*
 * Turns the page's coordinate strings into numbers and shows a map selection dialog for that named
 * point.
 */
package com.ralrarix.motorfans.home

import com.baidu.mapapi.model.LatLng
import com.ralrarix.motorfans.map.dialog.MapSelectDialog

/**
 * 唤起地图组件
 */
internal fun AndroidWebInterface.mapNavigation(name : String, lat : String, lon : String){
    // If either coordinate fails to parse, for example an empty lat, the method returns silently
    // with no dialog.
    val latitude = lat.toDoubleOrNull() ?: return
    val longitude = lon.toDoubleOrNull() ?: return
    val dialog = MapSelectDialog(webBase.getAppCompatActivity(), name, LatLng(latitude, longitude), null)
    dialog.show()
}

package com.ralrarix.motorfans.home

import com.baidu.mapapi.model.LatLng
import com.ralrarix.motorfans.map.dialog.MapSelectDialog

/**
 * 唤起地图组件
 */
internal fun AndroidWebInterface.mapNavigation(name : String, lat : String, lon : String){
    val dialog = MapSelectDialog(webBase.getAppCompatActivity(), name, LatLng(lat.toDouble(), lon.toDouble()), null)
    dialog.show()
}

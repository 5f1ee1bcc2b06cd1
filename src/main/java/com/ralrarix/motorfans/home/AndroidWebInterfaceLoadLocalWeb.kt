/*
 * Parses page JSON into route and path values and opens the local exam page on the hosting
 * activity.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.ralrarix.motorfans.cars.driving.LoadLocalWeb
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.util.JsonUtils

/**
 * 打开本地考试页面,解析失败时默认取1
 */
internal fun AndroidWebInterface.loadLocalWeb(jsonStr : String){
    try {
        val web = JsonUtils.complexJsonToObj(jsonStr, LoadLocalWeb::class.java) as LoadLocalWeb
        // Each non-numeric value falls back to 1 on its own. For example, routerIndex "abc" with
        // pathNum "3" opens index 1, path 3.
        webBase.getAppCompatActivity()?.let { ac ->
            DrivingSchoolManager.jumpExamUrl(ac, web.routerIndex.toIntOrNull()?:1, web.pathNum.toIntOrNull()?:1)
        }
    }catch (e: Exception){
        // If parsing fails, the failure is only logged and no page opens.
        L.d(tag, "============= loadLocalWeb: error!!")
    }
}

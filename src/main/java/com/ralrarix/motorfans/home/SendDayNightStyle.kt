/*
 * Reads the stored night-mode flag and sends it to the page as {"dayNight":1} for night or
 * {"dayNight":0} for day, through getDayNightStyleCallback.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.ralrarix.motorfans.spdao.DayNightDao
import org.json.JSONObject

/**
 * 发送夜间模式
 */
internal  fun AndroidWebInterface.sendDayNightStyle() {
    val isNight: Boolean = DayNightDao.isNight()
    L.d("AndroidWebInterface", "是否夜间模式 = $isNight")
    val jsonObject = JSONObject()
    jsonObject.put("dayNight",  if (isNight) 1 else 0)
    evaluateJavascript("javascript:bridge.getDayNightStyleCallback('$jsonObject')")
}

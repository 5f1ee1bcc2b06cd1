/*
 * Keeps the selected province and city for the used-motor module in memory, where two empty
 * strings mean nationwide. update and resetUMLocation change them and, when asked, post a
 * UsedMotorCityChangeEvent on the default EventBus so that subscribers can reload.
 */
package com.ralrarix.motorfans.modules.usedmotor

import com.ralrarix.motorfans.cars.UsedMotorCityChangeEvent
import org.greenrobot.eventbus.EventBus

object UMLocationConfig {

    /**
     * 将当前所在城市设置为首选城市。
     * @param province，String，城市对应的省份。当其为“全国”时，会被转换为空字符串。
     * @param city，String，城市名称。
     * @param postEvent，boolean，是否发送值更新事件。
     */
    fun update(province: String, city: String, postEvent: Boolean) {
        this@UMLocationConfig.province = if (province == "全国") "" else province
        this@UMLocationConfig.city = city

        if (postEvent) EventBus.getDefault().post(UsedMotorCityChangeEvent(true))
    }

    /**
     * 重置当前所在省份与城市。
     */
    fun resetUMLocation(postEvent: Boolean) {
        // When already nationwide it returns early, so no event is posted even if postEvent is
        // true.
        if (isNationwide()) return
        city = ""
        // city was just cleared, so this empties province too.
        province = city
        if (postEvent) EventBus.getDefault().post(UsedMotorCityChangeEvent(true))
    }

    /**
     * 获取当前用于展示的首选城市。
     */
    fun obtainUMShowLocationStr() = city.takeIf { city.isNotEmpty() }
            ?: province.takeIf { province.isNotEmpty() }
            ?: "全国"

    /**
     * 是否为全国范围
     */
    fun isNationwide() = city.isEmpty() && province.isEmpty()

    /**
     * Classifies a name by its text: "全国" gives "全国"; "广东省" or "北京市" contains a listed marker and
     * gives "省份"; "杭州市" matches none and gives "城市".
     */
    fun getAreaLevel(currentCity: String): String {
        return when {
            "全国" == currentCity -> "全国"
                currentCity.contains("省")
                        ||currentCity.contains("行政区")
                        ||currentCity.contains("自治区")
                        ||currentCity.contains("北京市")
                        ||currentCity.contains("天津市")
                        ||currentCity.contains("上海市")
                        ||currentCity.contains("重庆市")-> "省份"
            else -> {
                //全国>省份>城市
                "城市"
            }
        }
    }

    /**
     * 记录用户当前的所在城市的所在省份。当其为“全国”时，会被转换为空字符串。
     */
    var province: String = ""
        private set

    /**
     * 记录用户当前的所在城市。
     */
    var city: String = ""
        private set
}

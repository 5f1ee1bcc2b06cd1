/*
 * Holds app-wide constants: tab identifiers, the application id and name, debug and
 * lightweight-build flags fixed to false, and the list of visible tabs, which depends on the
 * global young-mode setting.
 */
package com.ralrarix.motorfans.common.utils

import com.ralrarix.motorfans.GlobalSetting

object AppManager {

    /**
     * Appears in neither tab list, so hasType(tabNone) is false.
     */
    const val tabNone = -1

    /**
     * 首页
     */
    const val tabHome = 0

    /**
     * 车圈
     */
    const val tabCarport = 1

    /**
     * 圈子
     */
    const val tabZone = 2

    /**
     * 商城
     */
    const val tabMall = 4

    /**
     * 我的
     */
    const val tabMine: Int = 5

    @JvmStatic
    fun isDebug() = false

    /**
     * 应用包名
     */
    @JvmStatic
    fun getApplicationId() = "com.zennerel.emotofine"

    @JvmStatic
    fun getAppName() = "电摩范"

    @JvmStatic
    val tabIndexList: List<Int>
        get() {
            // Recomputed on every read, so it follows the current setting. In young mode only
            // carport and mine remain, which makes hasType(tabHome) false. Otherwise there are
            // five tabs in display order.
            return if (GlobalSetting.getInstance().hitYoungMode()) {
                listOf(tabCarport, tabMine)
            } else {
                listOf(tabHome, tabZone, tabCarport, tabMall, tabMine)
            }
        }

    @JvmStatic
    fun hasType(@MainTabType type: Int): Boolean {
        return tabIndexList.contains(type)
    }

    /**
     * 是否是轻量版本
     */
    @JvmStatic
    fun isSmallPackage(): Boolean {
        return false
    }
}

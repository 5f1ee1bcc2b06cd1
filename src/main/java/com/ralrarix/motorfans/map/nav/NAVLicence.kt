package com.ralrarix.motorfans.map.nav

import androidx.annotation.Keep

/**
 * 文件描述: 路径规划模块 摩托车牌
 */
@Keep
data class NAVLicence(
        val id: Int = 0,
        val licenseNum: String = "", // 车牌号
        val energyType: String = "", // 能源类型，1表示燃油，2表示电动
        val goodVolume: String = "", // 排量
        val checkIn: String = "" //次数
)

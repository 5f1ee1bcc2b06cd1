/*
 * Reports whether a location fix carries one of five locType codes counted as success.
 */
package com.fenrovio.amap

import com.baidu.location.BDLocation

/**
 * 判断定位成功状态码
 */
fun BDLocation.isCodeSuccess(): Boolean {
    return  locType == 602
            || locType == 601
            || locType == 160
            || locType == 61
            || locType == 161
}

package com.ralrarix.motorfans.map.nav

import androidx.annotation.Keep

/**
 * 文件描述:路径规划更改常用地址
 */

@Keep
data class NAVChangeAddressEvent(
        val userAddress: Boolean
)

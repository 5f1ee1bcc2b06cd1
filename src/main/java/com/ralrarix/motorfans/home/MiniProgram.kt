/*
 * Immutable mini program link; @Keep shields it from shrinking and renaming.
 */
package com.ralrarix.motorfans.home

import androidx.annotation.Keep

@Keep
data class MiniProgram (
    val relationType: String,//: 关联类型
    val miniId: String,//: 小程序的id
    val miniPath: String//: 小程序的地址
) {
}

/*
 * Holds a tab's selected flag and its position, both nullable and null by default.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.entity

class HotMotorTabEntity(
        /** 是否选中 */
        var select: Boolean? = null,
        /** 位置 */
        var position: Int? = null
)

/*
 * Stores a viewed used-motor entry as a LitePal row, with saveTime set to the creation time unless
 * given.
 */
package com.ralrarix.motorfans.modules.mine.history.bean

import androidx.annotation.Keep

import org.litepal.crud.LitePalSupport

@Keep
data class UsedMotorHistoryBean(
        var usedMotorId: String = "",
        var partId: String = "",
        var saveTime: Long = System.currentTimeMillis()
) : LitePalSupport()

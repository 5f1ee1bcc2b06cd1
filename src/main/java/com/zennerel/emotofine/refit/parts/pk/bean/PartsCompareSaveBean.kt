/*
 * LitePal-stored record linking a model id and part id, stamped at construction time.
 */
package com.zennerel.emotofine.refit.parts.pk.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
data class PartsCompareSaveBean(
    var usedMotorId: String = "",//车型id
    var partId: String = "", //配件id
    var saveTime: Long = System.currentTimeMillis()
) : LitePalSupport() {
}

/*
 * Open base linking model and part ids, timestamped when constructed.
 */
package com.zennerel.emotofine.refit.parts.pk.bean

open class BasePartsSaveBean(
    var usedMotorIds: String = "",//车型id
    var partId: String = "", //配件id
    var saveTimes: Long = System.currentTimeMillis()
)

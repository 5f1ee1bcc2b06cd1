package com.ralrarix.motorfans.modules.carbarn.config.maintain.dto

import androidx.annotation.Keep

/**
 * One maintenance item (oil, filter ...) of a model: its name, the article that explains it (if
 * any) and its cells by mileage.
 */
@Keep
class CarMaintenanceVOSEntity {
    var name: String? = null
    var essayId: String? = null
    var contentVOList: List<MaintenanceContentVO>? = null

    fun emptyEssayId(): Boolean = essayId.isNullOrEmpty() || essayId == "0"
}

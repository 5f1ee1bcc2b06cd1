package com.ralrarix.motorfans.modules.carbarn.config.maintain.dto

import androidx.annotation.Keep

/**
 * The maintenance table of a model style: its items and a remark under the table.
 */
@Keep
class MotorMaintenanceEntity {
    var carId: String? = null
    var carMaintenanceVOS: List<CarMaintenanceVOSEntity>? = null
    var maintenanceRemark: String? = null
}

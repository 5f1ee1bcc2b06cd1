package com.ralrarix.motorfans.cars.bean

import androidx.annotation.Keep
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity

/**
 * @description: 当前的车型选择行为变化了
 */
@Keep
data class MotorPhotoGridFGCarStyleSelectChangedEvent(
        val carStyle: MotorStyleModelEntity
)

/*
 * Event holding a chosen motor type, possibly null; @Keep protects it from code shrinking.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect

import androidx.annotation.Keep
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl

@Keep
data class MotorTypeItemClickEvent(val motoTypeInfo: MotorInfoVoImpl?) {
}

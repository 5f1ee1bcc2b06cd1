/*
 * Event carrying one integer type code; @Keep stops shrinking tools removing it.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.bean

import androidx.annotation.Keep

@Keep
data class MotorDetailActivity2PublishShowStateChangedEvent(val typeCode: Int)

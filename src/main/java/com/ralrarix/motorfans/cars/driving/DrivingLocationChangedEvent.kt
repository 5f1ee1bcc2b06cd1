/*
 * Carries a chosen province and city together as one read-only event value.
 */
package com.ralrarix.motorfans.cars.driving

import androidx.annotation.Keep
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl

@Keep
data class DrivingLocationChangedEvent(
    val province: ChooseAddressVO2Impl,
    val city: ChooseAddressVO2Impl
)

package com.ralrarix.motorfans.cars

import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl

/**
 * Posted on the EventBus when the user picks another carport city; subscribers re-query with the
 * new province and city.
 */
class CarPortCityChangeEvent(val province: ChooseAddressVO2Impl, val city: ChooseAddressVO2Impl)

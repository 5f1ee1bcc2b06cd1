package com.ralrarix.motorfans.modules.ride.mine.entity

/**
 * The city and province the user's ride rank now counts in, as the server confirms them.
 */
class SelectCityEntity(
    val cityName: String? = null,
    val provinceName: String? = null
)

/*
 * Holds a province and city pair read from JSON; either may be null.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName

class GameRefitSelectCityEntity {

    @SerializedName("city")
    var city: String? = null

    @SerializedName("province")
    var province: String? = null

}

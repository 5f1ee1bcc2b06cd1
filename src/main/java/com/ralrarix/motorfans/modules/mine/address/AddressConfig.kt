/*
 * Serializable record of a province, city and county, each kept as code and name, plus an id; all
 * fields are nullable.
 */
package com.ralrarix.motorfans.modules.mine.address

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class AddressConfig(
    var cityCode: String ?= null,
    var cityName: String ?= null,
    var countyCode : String ?= null,
    var countyName : String ?= null,
    var provinceCode : String ?= null,
    var provinceName : String ?= null,
    var id : String ?= null
):Serializable

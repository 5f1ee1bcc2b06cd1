/*
 * Serializable holder for one car deal's ids, names, location, sale status and contry value, with
 * a helper that joins brand and car name.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.deal

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class StyleDealExtraEntity :Serializable {
    var carId    :String?=null
    var carName  :String?=null
    var brandName:String?=null
    var provinceName:String?=null
    var cityName:String?=null
    var goodsId:String?=null
    var saleStatus:Int=1
    var contry:Int=0

    /**
     * Each non-empty part is followed by a space, so brand "A" and car "B" give "A B " with a
     * trailing space, and a missing part is skipped.
     */
    fun getFullCarName():String{
        val fullName= StringBuilder()
        if(!brandName.isNullOrEmpty()) fullName.append(brandName).append(" ")
        if(!carName.isNullOrEmpty()) fullName.append(carName).append(" ")
        return fullName.toString()
    }
}

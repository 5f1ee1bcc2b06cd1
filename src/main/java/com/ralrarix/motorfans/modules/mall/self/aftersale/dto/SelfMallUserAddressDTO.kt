/*
 * Holds a recipient's name, phone number and full address, which Gson fills from JSON keys of the
 * same name; any absent key leaves its field null.
 */
package com.ralrarix.motorfans.modules.mall.self.aftersale.dto

import com.google.gson.annotations.SerializedName

data class SelfMallUserAddressDTO(
        @SerializedName("deliveryName")
        val deliveryName:String? = null,//收件人姓名
        @SerializedName("deliveryMobile")
        val deliveryMobile:String? = null,//收件人电话
        @SerializedName("fullAddress")
        val fullAddress:String? = null//收件人地址
)

package com.ralrarix.motorfans.modules.rentalmotor.api.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.cars.vo.Agency
import java.io.Serializable

/**
 * The shop that offers a rental motor (RentalDetailEntity.shopInfo).
 */
data class RentalShop(
    @SerializedName("shopId") val shopId: String? = null,
    @SerializedName("shopName") val shopName: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("entityLogo") val entityLogo: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("merchantWechat") val merchantWechat: String? = null,
    @SerializedName("provinceName") val provinceName: String? = null,
    @SerializedName("cityName") val cityName: String? = null,
    @SerializedName("districtName") val districtName: String? = null,
    @SerializedName("address") val address: String? = null
) : Serializable {

    /**
     * An Agency holding this shop's id, name, logo, place and contacts, for pages that take an
     * agency (AgencySubListActivity). A non-numeric shopId gives id 0.
     */
    fun clone2Agency(): Agency {
        val agency = Agency()
        val id = shopId?.toIntOrNull() ?: 0
        agency.id = id
        agency.shopId = id
        agency.shopName = shopName
        agency.logo = logo
        agency.shopLogo = logo
        agency.province = provinceName
        agency.city = cityName
        agency.district = districtName
        agency.address = address
        agency.tel = mobile
        agency.merchantWechat = merchantWechat
        return agency
    }
}

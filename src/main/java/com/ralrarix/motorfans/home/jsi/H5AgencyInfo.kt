/*
 * Holds one shop record that Gson fills from JSON, and turns it into the app's Agency model. Each
 * JSON key maps to a field by its SerializedName, and the three integer flags go through
 * IntegerTypeAdapter. createAgency reads only some of the fields: it takes the coordinates from
 * lon/lat rather than longitude/latitude, and the region from the
 * provinceName/cityName/districtName keys rather than province/city.
 */
package com.ralrarix.motorfans.home.jsi

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.map.vo.StoreType
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

class H5AgencyInfo(
    @SerializedName("shopId") val shopId: Int? = 0,//	int	商家id
    @SerializedName("shopName") val shopName: String? = null,//	string	商家名称
    @SerializedName("address") val address: String? = null,
    @SerializedName("longitude") val longitude: Double = 0.0,//	decimal	墨卡托经度
    @SerializedName("latitude") val latitude: Double = 0.0,//	decimal	墨卡托纬度
    @SerializedName("shopLevel") @JsonAdapter(value = IntegerTypeAdapter::class) val shopLevel: Int? = null,//	int	商家权限level
    @SerializedName("typeId") @JsonAdapter(value = IntegerTypeAdapter::class) val typeId: Int? = null,//	int	商家类型，10.官方认证
    @SerializedName("province") val province: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("shopLogo") val shopLogo: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("trialRunFlag")
    @JsonAdapter(value = IntegerTypeAdapter::class)
    val trialRunFlag: Int = 0,// 0为无试驾，1为有试驾

    @SerializedName("provinceName") val shopProvinceName: String? = null,//	string	省名称
    @SerializedName("cityName") val shopCityName: String? = null,//	string	市名称
    @SerializedName("districtName") val shopDistrictName: String? = null,//	string	区名称
    @SerializedName("lon") val lon: Double = 0.0,//	double	经度
    @SerializedName("lat") val lat: Double = 0.0,//	double	纬度
    @SerializedName("brandDTOS") val brandInfoList: List<BrandInfo>? = null
) {
    companion object {
        /**
         * Builds a new Agency on each call and leaves the source object unchanged.
         */
        fun createAgency(info: H5AgencyInfo): Agency {
            val model = Agency()
            // A missing shopId becomes 0, so the Agency always has a shop id.
            model.shopId = if (null == info.shopId) 0 else info.shopId
            model.shopName = (info.shopName)
            model.logo = (info.shopLogo)
            model.address = (info.address)
            model.longitude = info.lon
            model.latitude = info.lat
            model.province = info.shopProvinceName
            model.city = info.shopCityName
            model.district = info.shopDistrictName
            // Only a flag of exactly 1 marks a trial run; 0, 2 or any other value gives false.
            model.trialRun = info.trialRunFlag == 1
            model.brandInfoList = info.brandInfoList
            // A missing level defaults to 0.
            model.shopLevel = info.shopLevel ?: 0
            // Only typeId 10 sets types, to a one-item list holding StoreType(10, "官方认证"). Any
            // other value, including null, leaves types unassigned.
            if (info.typeId == 10) {
                val storeTypeList = ArrayList<StoreType>()
                val storeType = StoreType(10, "官方认证")
                storeTypeList.add(storeType)
                model.types = storeTypeList
            }
            return model
        }
    }
}

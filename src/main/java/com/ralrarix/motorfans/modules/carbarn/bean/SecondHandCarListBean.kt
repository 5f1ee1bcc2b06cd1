package com.ralrarix.motorfans.modules.carbarn.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import com.ralrarix.motorfans.modules.global.LongTypeAdapter

/**
 * 二手车信息列表
 */
data class SecondHandCarListBean(
        @SerializedName("auditCountDown")
        val auditCountDown: Any,
        @SerializedName("auditFailReason")
        val auditFailReason: Any,
        @SerializedName("auditFailType")
        val auditFailType: Any,
        @JsonAdapter(LongTypeAdapter::class)
        @SerializedName("auditTime")
        val auditTime: Long,
        @SerializedName("avater")
        val avater: Any,
        @SerializedName("billNum")
        val billNum: Any,
        @SerializedName("brandId")
        val brandId: Any,
        @SerializedName("brandLogo")
        val brandLogo: Any,
        @SerializedName("brandName")
        val brandName: Any,
        @SerializedName("buyPrice")
        val buyPrice: Any,
        @SerializedName("carId")
        val carId: Any,
        @SerializedName("carportGoodsName")
        val carportGoodsName: String,
        @SerializedName("carportName")
        val carportName: String,
        @SerializedName("certifyList")
        val certifyList: Any,
        @JsonAdapter(LongTypeAdapter::class)
        @SerializedName("createTime")
        val createTime: Long,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("create_time_int")
        val create_time_int: Int,
        @SerializedName("drivingLicenseImage")
        val drivingLicenseImage: Any,
        @SerializedName("earnest")
        val earnest: Any,
        @JsonAdapter(LongTypeAdapter::class)
        @SerializedName("editTime")
        val editTime: Long,
        @SerializedName("engineNumber")
        val engineNumber: Any,
        @SerializedName("existsOrder")
        val existsOrder: Boolean,
        @SerializedName("favorite")
        val favorite: Any,
        @SerializedName("favoriteCnt")
        val favoriteCnt: Any,
        @SerializedName("firstImage")
        val firstImage: String,
        @SerializedName("gender")
        val gender: Any,
        @SerializedName("goodVolume")
        val goodVolume: Any,
        @SerializedName("goodsCarName")
        val goodsCarName: Any,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("goodsId")
        val goodsId: Int,
        @SerializedName("goodsName")
        val goodsName: Any,
        @SerializedName("goodsType")
        val goodsType: Any,
        @SerializedName("haloGuarantee")
        val haloGuarantee: Any,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("id")
        val id: Int,
        @SerializedName("ifGoodShop")
        val ifGoodShop: Any,
        @SerializedName("ifHaloIdentfy")
        val ifHaloIdentfy: Any,
        @SerializedName("ifRefresh")
        val ifRefresh: Boolean,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("ifSell")
        val ifSell: Int,


        @SerializedName("imageThumbList")
        val imageThumbList: Any,
        @SerializedName("images")
        val images: Any,
        @SerializedName("licensePlateAddress")
        val licensePlateAddress: String,
        @SerializedName("licensePlateCity")
        val licensePlateCity: String,
        @SerializedName("licensePlateNumber")
        val licensePlateNumber: Any,
        @SerializedName("licensePlateProvince")
        val licensePlateProvince: String,






        @SerializedName("licenses")
        val licenses: Any,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("mileage")
        val mileage: Int,
        @SerializedName("mobile")
        val mobile: Any,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("mobileWechat")
        val mobileWechat: Int,
        @SerializedName("newCarPriceRange")
        val newCarPriceRange: Any,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("newCarSource")
        val newCarSource: Int,
        @SerializedName("operatorName")
        val operatorName: Any,
        @SerializedName("orderNum")
        val orderNum: Any,
        @SerializedName("ownerCity")
        val ownerCity: String,
        @SerializedName("ownerLatitude")
        val ownerLatitude: Any,
        @SerializedName("ownerLongitude")
        val ownerLongitude: Any,
        @SerializedName("ownerName")
        val ownerName: String,
        @SerializedName("ownerProvince")
        val ownerProvince: String,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("page")
        val page: Int,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("placeStatus")
        val placeStatus: Int,
        @JsonAdapter(LongTypeAdapter::class)
        @SerializedName("placeTime")
        val placeTime: Long,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("price")
        val price: Int,
        @SerializedName("provideService")
        val provideService: String,
        @SerializedName("provideServiceNum")
        val provideServiceNum: Any,
        @SerializedName("secondHandMember")
        val secondHandMember: Any,
        @SerializedName("sellerFootPrint")
        val sellerFootPrint: Any,
        @SerializedName("sellingNum")
        val sellingNum: Any,
        @SerializedName("seriesName")
        val seriesName: Any,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("shopId")
        val shopId: Int,
        @SerializedName("shopLevel")
        val shopLevel: Any,
        @SerializedName("shopVo")
        val shopVo: Any,
        @SerializedName("soldNum")
        val soldNum: Any,
        @SerializedName("soldTime")
        val soldTime: Int,




        @SerializedName("source")
        val source: Any,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("status")
        val status: Int,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("stickStatus")
        val stickStatus: Int,
        @SerializedName("synchroHoop")
        val synchroHoop: Any,
        @SerializedName("title")
        val title: String,
        @SerializedName("topEndTime")
        val topEndTime: Any,
        @SerializedName("topTime")
        val topTime: Any,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("transferTimes")
        val transferTimes: Int,
        @SerializedName("undercarriageReason")
        val undercarriageReason: Any,
        @JsonAdapter(LongTypeAdapter::class)
        @SerializedName("updateTime")
        val updateTime: Long,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("update_time_int")
        val update_time_int: Int,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("userId")
        val userId: Int,
        @SerializedName("userName")
        val userName: Any,
        @SerializedName("vehicleCondition")
        val vehicleCondition: Any,
        @SerializedName("vehicleIdentificationNumber")
        val vehicleIdentificationNumber: Any,
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("videoCar") val videoCar: Int,
        @SerializedName("videoData") val videoData: Any,
        @SerializedName("videoInfo") val videoInfo: String,
        @SerializedName("viewCnt") val viewCnt: Any,
        @SerializedName("wantedCount") val wantedCount: Any,
        @SerializedName("wechatName") val wechatName: Any
) {
}

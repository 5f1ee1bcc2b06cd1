/*
 * Holds one rental vehicle detail record whose fields Gson fills from the JSON keys named in
 * SerializedName, with status read through IntegerTypeAdapter. The computed members turn raw
 * fields into display values: a working-day price, a plate-registration suffix, filtered tags, a
 * monthly view count and the stick flag. Each getter recomputes from the current fields on every
 * access, so nothing is cached and no call order is needed.
 */
package com.ralrarix.motorfans.modules.rentalmotor.api.bean

import android.text.TextUtils
import com.zenderen.android.log.L
import com.zenderen.android.util.TimeUtil
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.api.usedmotor.bean.GoodsStatus
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.entity.base.ImageEntity
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import org.json.JSONObject

data class RentalDetailEntity(
    @SerializedName("brandId")
    val brandId: Long?,
    @SerializedName("brandName")
    val brandName: String?,
    @SerializedName("goodsName")
    val goodsName: String?,
    @SerializedName("goodsCarName")
    val goodsCarName: String?,
    @SerializedName("goodsId")
    val goodsId: Long?,
    @SerializedName("viewCnt")
    val viewCnt: Long?,
    @SerializedName("collectCnt")
    var collectCnt: Int = 0,
    @SerializedName("availableDate")
    val availableDate: List<AvailableDate>?,
    @SerializedName("vehicleCondition")
    val vehicleCondition: String?,
    @SerializedName("isFavorite")
    var isFav: Int?,
    @SerializedName("totalPrice")
    val totalPrice: Double?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("firstImage")
    val firstImage: String?,
    @SerializedName("images")
    val images: String?,
    @SerializedName("imageThumbList")
    val imageList: ArrayList<ImageEntity>?,
    @SerializedName("imagesTypeUrlVOList")
    val imagesTypeUrlVOList: ArrayList<ImageInfo>?,
    @SerializedName("licenseNumber")
    val licenseNumber: String?,
    @SerializedName("placeTime")
    val placeTime: String?,
    @SerializedName("now")
    val now: Long?,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("workingDayPrice")
    val price: String?,
    @SerializedName("weekendPrice")
    val weekendPrice: String?,
    @SerializedName("holidayPrice")
    val holidayPrice: String?,
    @SerializedName("longTimeDiscount")
    val longTimeDiscount: String?,
    @SerializedName("discountDays")
    val discountDays: String,
    @SerializedName("preferential")
    val preferential: String?,
    @SerializedName("discountPrice")
    val discountPrice: String?,
    @SerializedName("price")
    val listPrice: String?,
    @SerializedName("avgPrice")
    val avgPrice: String?,
    @SerializedName("shopInfo")
    val shopInfo: RentalShop?,
    @SerializedName("goodsType")
    val goodsType: String?,
    @SerializedName("goodsVolume")
    val goodsVolume: String?,
    @SerializedName("brake")
    val brake: String?,
    @SerializedName("carAge")
    val carAge: String?,
    @SerializedName("carId")
    val carId: String,
    @SerializedName("tags")
    val tags: List<Tags>?,
    @SerializedName("goodsTypes")
    val goodsTypes: List<String>?,
    @SerializedName("carAttr")
    val carAttr: CarAttrEntity?,

    @SerializedName("startRentalDays")
    val startRentalDays: String? = null,
    @SerializedName("shopId")
    val shopId: String?,

    @Suppress("VisibleForTests")
    @SerializedName("status")
    @GoodsStatus
    @JsonAdapter(IntegerTypeAdapter::class)
    var status: Int? = null, // 发布的车辆状态

    @SerializedName("issuedUid")
    var issuedUid: String? = null,//发布者的id

    @SerializedName("rentalCarPriceDetailVO")
    var rentalCarPriceDetailVO: RentalCarPriceDetailEntity?,
    @SerializedName("onRentalNum")
    var onRentalNum: String, // 正在出租车辆数
    @SerializedName("rentalNoticeMSg")
    var rentalNoticeMSg: String? = null,///租车提示语
    @SerializedName("monthViewNum")
    var monthViewNum: String? = null,///月浏览数
    @SerializedName("stickStatus")
    var stickStatus: String? = null,///是否显示包月
) {
    // Reads price, which maps to the "workingDayPrice" key rather than the "price" key held in
    // listPrice.
    val minPrice: String get() {
        // A null or non-numeric price such as "abc" falls back to 0.0, so the getter never throws,
        // and the value is then passed through decimalPointAccuracy with 2.
        val minPrice = price?.toDoubleOrNull() ?: 0.0
        return minPrice.decimalPointAccuracy(2)
    }

    val placeStr: String
        get() {
            // The pattern must match placeTime exactly, for example "2020-05-01 08:00:00", for a
            // date to come back.
            val date = TimeUtil.parseData(placeTime, "yyyy-MM-dd HH:mm:ss")
            // A non-null date gives " / " plus the formatted time plus "上牌", and a null date gives
            // an empty string, so callers can append it directly.
            return if (date != null) " / " + TimeUtil.formatTimeStyle11(date.time) + "上牌" else ""
        }

    val specialTagList: ArrayList<Tags>
        get() {
            // A new list is built on every access, so changing it does not affect tags.
            val tagsList = ArrayList<Tags>()
            if (tags != null) {
                for (tag: Tags in tags) {
                    // Tags of type "1" or "2" are kept in their original order, and all other
                    // types are dropped.
                    if (tag.type == "2" || tag.type == "1") {
                        tagsList.add(tag)
                    }
                }
            }
            return tagsList
        }

    fun intViewNum():Int{
        var intViewNum = 0
        // A null or empty monthViewNum gives 0 without attempting a parse.
        if(!TextUtils.isEmpty(monthViewNum)){
            try {
                // Text such as "1.2k" or a number above Int.MAX_VALUE throws, is logged, and
                // leaves the result at 0.
                intViewNum = Integer.parseInt(monthViewNum!!)
            }catch (t:Exception){
                L.e(t)
            }
        }
        return intViewNum
    }

    fun isFreeGet():Boolean{
        // forEach is inline, so the return inside the lambda exits isFreeGet itself on the first
        // tag of type "1", while a null tags list gives false.
        tags?.forEach {
            if (it.type == "1")
                return true
        }
        return false
    }

    // Only the exact string "1" counts, so null, "0" or any other value hides the view.
    fun isDisplayStickView() = stickStatus == "1"// 是不是展示 包月标识 1是，0不是

    companion object{
        ///上报使用
        fun buildContextPoint() = JSONObject().apply {
            put("context","rental_stick")
        }.let {
            // The inner object is stringified and nested as a string, giving
            // {"context":"{\"context\":\"rental_stick\"}"}, so readers must parse the inner value
            // a second time.
            JSONObject().apply {
                put("context", it.toString())
            }.toString()
        }
    }
}

/*
 * Maps a car-or-goods highlight record from JSON, holding every field as a nullable string, and
 * derives display and ask-price decisions from it. intCarId() is the switch: a positive parsed car
 * id makes the checks read carSaleStatus and attach carId, otherwise goodSaleStatus is read. The
 * int helpers turn null or unparseable text into 0, so most checks fall back to false or
 * goods-only handling on bad data.
 */
package com.ralrarix.motorfans.modules.carbarn.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.cars.constant.AskExtraConfig

@Keep
data class MotorHighlightsGoodsCarEntity(
    @SerializedName("brandId")
    var brandId: String? = null,
    @SerializedName("brandName")
    var brandName: String? = null,
    @SerializedName("carId")
    var carId: String? = null,
    @SerializedName("carName")
    var carName: String? = null,
    @SerializedName("carPic")
    var carPic: String? = null,
    @SerializedName("carSaleStatus")
    var carSaleStatus: String? = null,
    @SerializedName("carYear")
    var carYear: String? = null,
    @SerializedName("cityShopsNum")
    var cityShopsNum: String? = null,
    @SerializedName("goodPic")
    var goodPic: String? = null,
    @SerializedName("goodSaleStatus")
    var goodSaleStatus: String? = null,
    @SerializedName("goodsCarName")
    var goodsCarName: String? = null,
    @SerializedName("goodsId")
    var goodsId: String? = null,
    @SerializedName("highLightState")
    var highLightState: String? = null,
    @SerializedName("sellShopsNum")
    var sellShopsNum: String? = null
) {
    /**
     * True only when the chosen status parses to 6; toIntOrNull makes a null or non-numeric status
     * yield false.
     */
    fun isNotSeanSon(): Boolean {
        return if (intCarId() > 0) {
            null != carSaleStatus && 6 == carSaleStatus!!.toIntOrNull()
        } else {
            null != goodSaleStatus && 6 == goodSaleStatus!!.toIntOrNull()
        }
    }

    /**
     * A missing or unparseable cityShopsNum counts as 0, so status 2 with no readable shop count
     * still qualifies.
     */
    fun isSoonComeToSeaSonWithNoShops(): Boolean {
        return if (intCarId() > 0) {
            null != carSaleStatus && 2 == carSaleStatus!!.toIntOrNull() && intCityShopsNum() == 0
        } else {
            null != goodSaleStatus && 2 == goodSaleStatus!!.toIntOrNull() && intCityShopsNum() == 0
        }
    }

    /**
     * Status 1 alone, or status 2 with at least one city shop, allows asking; e.g. carId "12",
     * carSaleStatus "2", cityShopsNum "3" gives true. toInt() throws on a non-numeric status,
     * which the catch turns into false.
     */
    fun isSupportAskPrice(): Boolean {
        return try {
            if (intCarId() > 0) {
                val isHasSourceValid = carSaleStatus != null && 1 == carSaleStatus!!.toInt()
                val isSoonStatusWithShop =
                    carSaleStatus != null && 2 == carSaleStatus!!.toInt() && intCityShopsNum() > 0
                isHasSourceValid || isSoonStatusWithShop
            } else {
                val isHasSourceValid = goodSaleStatus != null && 1 == goodSaleStatus!!.toInt()
                val isSoonStatusWithShop =
                    goodSaleStatus != null && 2 == goodSaleStatus!!.toInt() && intCityShopsNum() > 0
                isHasSourceValid || isSoonStatusWithShop
            }
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Only the car branch assigns carId, with scene 1; a goods-only record gets scene 0 and no
     * carId is set.
     */
    fun paras2AskExtraConfig(): AskExtraConfig {
        return if (intCarId() > 0) {
            AskExtraConfig().also {
                it.goodId = goodsId
                it.carId = carId
                it.scene = 1
            }
        } else {
            AskExtraConfig().also {
                it.goodId = goodsId
                it.scene = 0
            }
        }
    }

    fun strPic(): String? {
        if (!carPic.isNullOrEmpty()) {
            return carPic
        }
        return goodPic
    }

    /**
     * Null, non-numeric or out-of-range text yields 0, which each branch check here treats as a
     * goods-only record.
     */
    fun intCarId(): Int {
        return try {
            carId?.toInt() ?: 0
        } catch (ex: Exception) {
            0
        }
    }

    fun intCityShopsNum(): Int {
        return try {
            cityShopsNum?.toInt() ?: 0
        } catch (ex: Exception) {
            0
        }
    }

    fun intSellShopsNum(): Int {
        return try {
            sellShopsNum?.toInt() ?: 0
        } catch (ex: Exception) {
            0
        }
    }

    /**
     * Matches the exact string "1" only, so "01" or null gives false.
     */
    fun isDisplayHighLight(): Boolean {
        return ("1" == highLightState)
    }

    fun isSupportSellShop(): Boolean {
        return intSellShopsNum() > 0
    }
}

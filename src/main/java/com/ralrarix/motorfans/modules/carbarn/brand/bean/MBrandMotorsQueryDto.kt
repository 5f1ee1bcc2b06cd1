/*
 * Holds the filter, sort and paging fields for a brand motor listing query and turns them into a
 * flat string map for Retrofit query parameters. The Gson names and the map keys match for every
 * field. Optional filters start as null and reach the map only when set. The fixed fields page,
 * rows and isSecondhandCar are always sent.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus
import java.util.LinkedHashMap

class MBrandMotorsQueryDto {

    // <editor-fold defaultstate="collapsed" desc="自定义参数">

    /**
     * 上下架
     */
    @SerializedName("onSale")
    @MotorSaleStatus
    var onSale: Int? = null

    /**
     * 商品类型
     */
    @SerializedName("goodType")
    var goodType: String? = null

    @SerializedName("goodsOnSale")
    var goodsOnSale: String? = null

    /**
     * 车系名
     */
    @SerializedName("seriesName")
    var seriesName: String? = null

    /**
     * 升降序
     */
    @SerializedName("sortType")
    var sortType: String? = null

    @SerializedName("sortOrder")
    var sortOrder: String? = null

    /**
     * 品牌的燃油类型
     */
    @SerializedName("brandEnergyType")
    var brandEnergyType: String? = null

    /**
     * 新能源类型筛选
     */
    @SerializedName("carNewEnergyTypes")
    var carNewEnergyTypes: String? = null

    /**
     * 标签
     */
    @SerializedName("labelId")
    var labelId: String? = null

    /**
     * 车系
     */
    @SerializedName("seriesId")
    var seriesId: Int? = null
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="固定参数">

    /**
     * 是否二手车
     */
    @SerializedName("isSecondhandCar")
    var isSecondhandCar: String = ""

    /**
     * 当前页码
     */
    @SerializedName("page")
    var page: Int = 1

    /**
     * Page size; each request asks for 20 rows unless the caller changes it.
     */
    @SerializedName("rows")
    var rows: Int = 20
    // </editor-fold>

    fun toRetrofitParam(): Map<String, String> {
        // A LinkedHashMap keeps insertion order, so the fixed keys come first and the optional
        // keys follow in the order they are added below.
        val map = LinkedHashMap<String, String>()
        map["page"] = "$page"
        map["rows"] = "$rows"
        // Always added, so the default empty string is sent as an empty value rather than left
        // out.
        map["isSecondhandCar"] = isSecondhandCar

        // Each nullable field is added only when it is non-null. For example, onSale = 1 adds
        // "onSale" -> "1", while a null onSale leaves the key out entirely.
        onSale?.run {
            map["onSale"] = "${onSale}"
        }

        goodType?.run {
            map["goodType"] = goodType!!
        }


        goodsOnSale?.run { map["goodsOnSale"] = goodsOnSale!! }

        seriesName?.run {
            map["seriesName"] = seriesName!!
        }
        sortOrder?.run { map["sortOrder"] = sortOrder!! }
        brandEnergyType?.run { map["brandEnergyType"] = brandEnergyType!! }

        sortType?.run {
            map["sortType"] = sortType!!
        }
        carNewEnergyTypes?.run {
            map["carNewEnergyTypes"] = carNewEnergyTypes!!
        }
        labelId?.run { map["labelId"] = labelId!! }
        // Ints are turned into decimal strings, so seriesId = 42 becomes "42".
        seriesId?.run { map["seriesId"] = "$seriesId" }
        return map
    }


}

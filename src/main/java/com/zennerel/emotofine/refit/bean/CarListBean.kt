/*
 * Holds one vehicle list entry as Gson parses it. Each serialized field is a nullable string under
 * its matching JSON name, so absent keys stay null and values such as id or sort stay unparsed
 * text.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.business.bean.AdInfoBean

class CarListBean {
    @SerializedName("brandId")
    var brandId: String? = null

    @SerializedName("brandName")
    var brandName: String? = null

    @SerializedName("config")
    var config: String? = null

    @SerializedName("createTime")
    var createTime: String? = null

    @SerializedName("goodsId")
    var goodsId: String? = null

    @SerializedName("goodsName")
    var goodsName: String? = null

    @SerializedName("goodsUrl")
    var goodsUrl: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("initial")
    var initial: String? = null

    @SerializedName("sort")
    var sort: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("updateTime")
    var updateTime: String? = null

    @SerializedName("url")
    var url: String? = null

    /**
     * Has no SerializedName, so Gson can only fill it from a key spelled adInfoBean; otherwise the
     * caller sets it.
     */
    var adInfoBean: AdInfoBean? = null
}

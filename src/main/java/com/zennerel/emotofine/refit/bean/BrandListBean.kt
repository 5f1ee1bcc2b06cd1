/*
 * Gson model for one brand entry in the refit listing: the brand's identity plus two nested lists,
 * goods under modifyGoodVOS and riding-position entries under ridingPosition. Every scalar,
 * including ids, times, sort, status and haveCar, is a nullable String, so callers must null-check
 * it and parse it before using it as a number or flag. A key that is absent from the JSON leaves
 * its field null.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.business.bean.AdInfoBean

class BrandListBean {
    @SerializedName("aleph")
    var aleph: String? = null

    @SerializedName("brandId")
    var brandId: String? = null

    @SerializedName("brandLogo")
    var brandLogo: String? = null

    @SerializedName("brandName")
    var brandName: String? = null

    /**
     * Stays null rather than empty when the JSON omits the key, so iterate with a null-safe call.
     */
    @SerializedName("modifyGoodVOS")
    var modifyGoodVOS: List<ModifyGoodVOS>? = null

    @SerializedName("ridingPosition")
    var ridingPosition: List<RidingPosition>? = null

    /**
     * Has no SerializedName, so Gson binds it only to a key spelled adInfoBean; because it is a
     * var, an ad can also be set on the bean after parsing.
     */
    var adInfoBean: AdInfoBean? = null

    /**
     * A goods entry; brandId, goodsId, ridingPositionId, tagName, tagType and haveCar use the same
     * JSON keys as in RidingPosition, so both types are read through the same field names.
     */
    class ModifyGoodVOS {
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

        @SerializedName("ridingPositionId")
        var ridingPositionId: String? = null

        @SerializedName("tagName")
        var tagName: String? = null

        @SerializedName("tagType")
        var tagType: String? = null

        @SerializedName("haveCar")
        var haveCar: String? = null
    }

    /**
     * A riding-position entry; besides the keys it shares with ModifyGoodVOS, it adds essay keys
     * (essayId, essayStatus, auditFailMsg, visibleType) and the image keys picsrc and sketchImg,
     * all kept as raw strings.
     */
    class RidingPosition {
        @SerializedName("auditFailMsg")
        var auditFailMsg: String? = null

        @SerializedName("brand")
        var brand: String? = null

        @SerializedName("brandId")
        var brandId: String? = null

        @SerializedName("brandName")
        var brandName: String? = null

        @SerializedName("config")
        var config: String? = null

        @SerializedName("createTime")
        var createTime: String? = null

        @SerializedName("essayId")
        var essayId: String? = null

        @SerializedName("essayStatus")
        var essayStatus: String? = null

        @SerializedName("goodsId")
        var goodsId: String? = null

        @SerializedName("goodsName")
        var goodsName: String? = null

        @SerializedName("id")
        var id: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("picsrc")
        var picsrc: String? = null

        @SerializedName("postData")
        var postData: String? = null

        @SerializedName("ridingPositionId")
        var ridingPositionId: String? = null

        @SerializedName("sketchImg")
        var sketchImg: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("updateTime")
        var updateTime: String? = null

        @SerializedName("visibleType")
        var visibleType: String? = null

        @SerializedName("tagName")
        var tagName: String? = null

        @SerializedName("tagType")
        var tagType: String? = null

        @SerializedName("haveCar")
        var haveCar: String? = null
    }
}

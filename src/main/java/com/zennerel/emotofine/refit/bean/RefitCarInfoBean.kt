/*
 * Describes one vehicle's refit summary parsed by Gson, with string flags and counts turned into
 * booleans and a subtitle on demand.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.getThousandNewCount

class RefitCarInfoBean {
    @SerializedName("imgUrl")
    var imgUrl: String? = null
    @SerializedName("goodsId")
    var goodsId: String? = null
    @SerializedName("goodsName")
    var goodsName: String? = null
    @SerializedName("contentCount")
    var contentCount: String? = null
    @SerializedName("modifyGoods")
    var modifyGoods: String? = null
    @SerializedName("modifyPosture")
    var modifyPosture: String? = null
    @SerializedName("brandId")
    var brandId: String? = null
    @SerializedName("brandName")
    var brandName: String? = null
    @SerializedName("modifyPostureId")
    var modifyPostureId: String? = null


    @SerializedName("userModifyCount")
    var userModifyCount: String? = null   //改装用户数


    fun hasModifyGoods(): Boolean {
        // Like hasModifyPosture below, only an exact "1" is true; null, "0" or anything else is
        // false.
        return modifyGoods == "1"
    }

    fun hasModifyPosture(): Boolean {
        return modifyPosture == "1"
    }

    fun subTitle(): String {
        // contentCount is passed raw, possibly null, to getThousandNewCount, and the fixed suffix
        // is appended to whatever it returns.
        return getThousandNewCount(contentCount) + "公开案例"
    }

}

/*
 * Mutable Gson model for one modification entry, with typeStr turning the type code into a display
 * label.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.business.bean.AdInfoBean

class RefitIndexBean {
    @SerializedName("avatar")
    var avatar: String? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("img")
    var img: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("uid")
    var uid: String? = null
    @SerializedName("userName")
    var userName: String? = null
    @SerializedName("viewCnt")
    var viewCnt: Int? = null
    @SerializedName("context")
    var context: String? = null
    @SerializedName("type")
    var type: String? = null
    @SerializedName("goodsId")
    var goodsId: String? = null
    @SerializedName("goodsName")
    var goodsName: String? = null
    var adInfoBean: AdInfoBean? = null

    fun typeStr(): String {
        // Only the codes "1" and "2" get a label; null or any other code gives an empty string.
        return if (this.type == "1") "骑姿改装" else if (this.type == "2") "外观改装" else ""
    }
}

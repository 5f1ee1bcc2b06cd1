/*
 * Holds one of the user's own published plate trades, parsed with Gson. It uses the same
 * plate-splitting rule as the list bean and maps status codes to review and shelf states. isShelf
 * and statusStr agree: codes 3 and 4 both count as taken off the shelf.
 */
package com.ralrarix.motorfans.modules.zone.detail.license.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class MyLicensePublishBean {
    //    交易id
    @SerializedName("tradeId")
    var tradeId: String? = null

    @SerializedName("licensePlateAddress")
    var licensePlateAddress: String? = null

    // 车牌号前两位
    val licensePlateAddressHead: String
        get() = if (TextUtils.isEmpty(licensePlateAddress) || licensePlateAddress!!.length <= 6) {
            ""
        } else {
            licensePlateAddress!!.substring(0, 2)
        }

    // 车牌号去掉前两位后的部分
    val licensePlateAddressNum: String
        get() = if (TextUtils.isEmpty(licensePlateAddress) || licensePlateAddress!!.length <= 6) {
            ""
        } else {
            licensePlateAddress!!.substring(2, licensePlateAddress!!.length)
        }

    @SerializedName("licensePlateColor")
    var licensePlateColor: String? = null

    /**
     * True only for "3" or "4"; null and other codes give false.
     */
    val isShelf: Boolean
        get() = TextUtils.equals("3",status) || TextUtils.equals("4",status)

    //    车牌类型：1:两轮车 2:三轮车
    @SerializedName("licensePlateType")
    var licensePlateType: String? = null

    //    是否带车出售 0：不带车 1:带车
    @SerializedName("sellType")
    var sellType: String? = null

    // 交易状态:0：审核中 2：审核不通过 3、4：已下架


    fun statusStr(): String {
        // "1", null and any unlisted code give an empty string.
        return when (status) {
            "0" -> "审核中"
            "3", "4" -> "已下架"
           "2" -> "审核不通过"
            else -> ""
        }
    }

    @SerializedName("status")
    var status: String? = null

    //    交易价格
    @SerializedName("price")
    var price: String? = null

}

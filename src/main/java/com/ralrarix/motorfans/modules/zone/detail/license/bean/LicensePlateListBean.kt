/*
 * Holds one plate listing parsed with Gson and turns its raw fields into display text. The plate
 * string is split into a two-character head and the rest only when it is longer than six
 * characters; otherwise both parts are empty. Type and sell-type codes become Chinese labels, and
 * the price gets a yuan prefix.
 */
package com.ralrarix.motorfans.modules.zone.detail.license.bean

import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.priceThousandStr

@Keep
class LicensePlateListBean {
    @SerializedName("licensePlateAddress")
    var licensePlateAddress: String? = null

    // 车牌号前两位
    val licensePlateAddressHead: String
        get() = if (TextUtils.isEmpty(licensePlateAddress) || licensePlateAddress!!.length <= 6) {
            ""
        } else {
            // A seven-character plate such as "AB12345" gives "AB" here and "12345" below; a
            // six-character plate gives two empty strings.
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

    //    车牌类型：1:两轮车 2:三轮车
    @SerializedName("licensePlateType")
    var licensePlateType: String? = null

    /**
     * Any code other than "1" or "2", including null, gives an empty label.
     */
    val licensePlate: String
        get() = if (TextUtils.equals(licensePlateType, "1")) {
            "两轮"
        } else if (TextUtils.equals(licensePlateType, "2")) {
            "三轮"
        } else {
            ""
        }

    //    是否带车出售 0：不带车 1:带车
    @SerializedName("sellType")
    var sellType: String? = null

    /**
     * Only "1" means sold with the vehicle; null and every other code show the without-vehicle
     * label.
     */
    val sellTypeStr: String
        get() = if (TextUtils.equals(sellType, "1")) {
            "带车出售"
        } else {
            "不带车出售"
        }

    //    交易id
    @SerializedName("tradeId")
    var tradeId: String? = null

    @SerializedName("status")
    var status: String? = null

    //    交易价格
    @SerializedName("price")
    var price: String? = null

    /**
     * Adds the yuan sign in front of whatever priceThousandStr returns for the raw price.
     */
    val priceStr: String
        get() = "￥" + priceThousandStr(price)
}

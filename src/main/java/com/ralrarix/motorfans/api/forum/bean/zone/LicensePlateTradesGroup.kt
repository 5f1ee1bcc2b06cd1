/*
 * Carries a licence plate region and its trade count as a string, and turns that count into a
 * display label.
 */
package com.ralrarix.motorfans.api.forum.bean.zone

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class LicensePlateTradesGroup (
    val licensePlateProvince: String? = null,
    val licensePlateCity: String? = null,
    val licensePlatePlace: String? = null,
    val tradeCnt : String? = null
    ) : Serializable
{
    val tradeCntStr: String
        get() {
            val tradeCnt: Int = this.tradeCnt?.toIntOrNull() ?:0
            // A count of "5" gives "5条交易信息". A null, non-numeric or zero count falls back to
            // "发布交易信息".
            return if (tradeCnt>0) {
                "${this.tradeCnt}条交易信息"
            }else "发布交易信息"
        }

}

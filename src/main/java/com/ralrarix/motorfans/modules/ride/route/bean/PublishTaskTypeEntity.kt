/*
 * Holds a publish task's name, type and energy reward, which Gson fills from JSON through the
 * serialized names. It builds the reward notice with the energy part colored.
 */
package com.ralrarix.motorfans.modules.ride.route.bean

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.google.gson.annotations.SerializedName

class PublishTaskTypeEntity {
    @SerializedName("taskName")
    var taskName: String? = null

    @SerializedName("taskType")
    var taskType: String? = null

    @SerializedName("energy")
    var energy: String? = null

    fun getTaskRideRouteEnergyStr(): CharSequence {
        val ssb = SpannableStringBuilder()
        val energyText = SpannableString("完成本次发布，审核通过后可获得${energy}能量！")
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF3C08"))
        // The fixed prefix is 15 characters long, so the span runs from the energy value up to,
        // but not including, the final "！". With energy "50" it colors "50能量". A null energy is
        // printed as "null".
        energyText.setSpan(foregroundColorSpan, 15, energyText.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(energyText)
        return ssb
    }
}

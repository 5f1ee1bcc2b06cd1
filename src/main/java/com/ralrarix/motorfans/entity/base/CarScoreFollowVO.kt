/*
 * Gson-mapped follow-up entry for a score post. contentStr builds the display text from an orange
 * prefix, chosen by afterDays, followed by the content. notPass reads status.
 */
package com.ralrarix.motorfans.entity.base

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.google.gson.annotations.SerializedName

class CarScoreFollowVO {
    @SerializedName("content")
    var content: String? = null

    /**
     * 后期 追更 图片列表
     */
    @SerializedName("imageInfo")
    var imageInfo: List<ImageInfo>? = null

    @SerializedName("followScoreId")
    var followScoreId: String? = null

    @SerializedName("scoreId")
    var scoreId: String? = null

    /**
     * May be null.
     *
     * 距离发布时间后的天数
     */
    @SerializedName("afterDays")
    var afterDays: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("createTime")
    var createTime: String? = null

    // content.afterDaysInt>0 ? "${afterDays}天后追评:${content}"
    // content,afterDaysInt<=0 ? "发布后追评:${content}"
    fun contentStr(): CharSequence {
        val span = SpannableStringBuilder()
        // Example: "3" gives 3, but null, "0", "-2" or "abc" all give 0. The prefix below uses the
        // raw string, so "03" shows as "03天后追评:".
        val afterDaysInt: Int = if (afterDays != null) afterDays!!.toIntOrNull() ?: 0 else 0
        val m = if (afterDaysInt > 0) "${afterDays}天后追评:" else "发布后追评:"
        span.append(m)
        // The color covers only the prefix. EXCLUSIVE_EXCLUSIVE keeps the content appended after
        // it from taking on the color.
        span.setSpan(ForegroundColorSpan(Color.parseColor("#FF5924")), 0, m.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Null or blank content leaves just the prefix.
        if (!content.isNullOrBlank())
            span.append(content)
        return span
    }

    fun notPass(): Boolean {
        // Only the exact string "1" counts; null or any other value returns false.
        return "1" == status
    }
}

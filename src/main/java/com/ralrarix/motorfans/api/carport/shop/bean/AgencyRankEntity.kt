/*
 * Holds one shop's ranking record, filled by Gson, with its integer fields read through
 * IntegerTypeAdapter. The on-sale helpers turn sellBrand into display text and cache it in
 * transient fields, which Gson neither reads nor writes. onSaleInfo gives styled text with a
 * colored prefix, and onSaleInfo2 gives the same brands as a plain string. The remaining helpers
 * answer yes/no questions about attrTypes and memberType.
 */
package com.ralrarix.motorfans.api.carport.shop.bean

import com.zenderen.android.ui.span.UnseparatedTextSpan
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.map.MapConst
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

class AgencyRankEntity{
    @SerializedName("shopId")
    @JsonAdapter(IntegerTypeAdapter::class)
    val shopId: Int =0

    @SerializedName("shopName")
    val shopName: String? =null

    @SerializedName("memberType")
    @JsonAdapter(IntegerTypeAdapter::class)
    val memberType: Int =0

    @SerializedName("logo")
    val logo: String? =null

    @SerializedName("queryPricepv")
    @JsonAdapter(IntegerTypeAdapter::class)
    val queryPricepv:Int =0

    @SerializedName("viewPV")
    @JsonAdapter(IntegerTypeAdapter::class)
    val viewPV: Int =0

    @SerializedName("rankScore")
    val rankScore:String=""

    @SerializedName("attrTypes")
    val attrTypes: List<String>? = null

    @SerializedName("sellBrand")
    val sellBrand: List<String>? = null

    //在售品牌的title
    @Transient
    private var onSaleSpanned: CharSequence? = null
    /**
     * Plain-text cache for onSaleInfo2, kept apart from the spanned cache so the two results never
     * mix.
     */
    @Transient
    private var onSaleText: String? = null
    
    /**
     * Builds the text once and then returns the cached value; a null or empty sellBrand returns
     * null without caching, so the check repeats on each call. For ["A","B"] the result is "在售：A
     * B  ". If every entry is empty, only the prefix remains.
     */
    fun onSaleInfo(): CharSequence? {
        if (onSaleSpanned == null) {
            if (sellBrand == null || sellBrand.isEmpty()) return null
            onSaleSpanned = android.text.SpannableStringBuilder()
            val prefix = android.text.SpannableString("在售：")
            // The color span covers just the prefix, and EXCLUSIVE_EXCLUSIVE keeps it from
            // spreading onto the brand text appended after it.
            prefix.setSpan(android.text.style.ForegroundColorSpan(android.graphics.Color.parseColor("#666D7F")),0, prefix.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            (onSaleSpanned as android.text.SpannableStringBuilder).append(prefix)
            sellBrand.forEach {
                if (!android.text.TextUtils.isEmpty(it)) {
                    // toString keeps only the text produced by Html.fromHtml and drops its spans;
                    // the two trailing spaces separate brands.
                    val content = android.text.Html.fromHtml(com.ralrarix.motorfans.search.SearchUtil.parasEmLable2FontLable(it)).toString()+"  "
                    val contentSpan = android.text.SpannableString(content)
                    contentSpan.setSpan(UnseparatedTextSpan(content), 0, content.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    (onSaleSpanned as android.text.SpannableStringBuilder).append(contentSpan)
                }
            }
        }
        return onSaleSpanned
    }

    /**
     * Uses the same conversion as onSaleInfo but without the prefix or spans. If all entries are
     * empty, "" is cached rather than null.
     */
    fun onSaleInfo2(): String? {
        if (onSaleText == null) {
            if (sellBrand == null || sellBrand.isEmpty()) return null
            val builder = StringBuilder()
            sellBrand.forEach {
                if(!android.text.TextUtils.isEmpty(it)){
                    builder.append(android.text.Html.fromHtml(com.ralrarix.motorfans.search.SearchUtil.parasEmLable2FontLable(it)).toString()+"  ")
                }
            }
            onSaleText = builder.toString()
        }
        return onSaleText
    }


    /**
     * Returns true when some attrTypes entry parses as an integer equal to atrType; entries that
     * are not numbers are ignored, and a null list gives false. For example, ["1","x","3"] with 3
     * gives true.
     */
    fun hasAppointTypeHumble(@MapConst.LocusType atrType:Int):Boolean{
        return attrTypes?.findLast{
            val intValue= it.toIntOrNull()
            intValue!=null && intValue == atrType
        }!=null
    }

    /** Property form of isNotPayedAgency() (Kotlin callers use both); JVM getter renamed to avoid a clash. */
    @get:JvmName("isNotPayedAgencyValue")
    val isNotPayedAgency: Boolean
        get() = isNotPayedAgency()

    /**
     * Compares decimal strings, which means memberType is neither 2 nor 3; the default of 0 gives
     * true.
     */
    fun isNotPayedAgency(): Boolean {
        return "2" != memberType.toString() && "3" != memberType.toString()
    }
}

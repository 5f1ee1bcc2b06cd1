/*
 * Holds one hot-topic entry parsed from JSON by Gson, with every field an optional string. For
 * analytics, it builds a CtrBuilder record keyed by its topic id and hands itself to a
 * CtrDataHandlers under its own class.
 */
package com.ralrarix.motorfans.modules.zone.index.bean

import com.google.gson.annotations.SerializedName
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers

data class HotTopic(
    @SerializedName("shortTopicCover")
    val shortTopicCover: String? = null,
    @SerializedName("shortTopicId")
    val shortTopicId: String? = null,
    @SerializedName("shortType")
    val shortType: String? = null,
    @SerializedName("shortTopicTitle")
    val shortTopicTitle: String? = null,
    @SerializedName("tagBackgroundColor")
    val tagBackgroundColor: String? = null,
    @SerializedName("tagFontColor")
    val tagFontColor: String? = null,
    @SerializedName("tagName")
    val tagName: String? = null,
    @SerializedName("view")
    val view: String? = null,
    @SerializedName("topicUGCType")
    val topicUGCType: String? = null,
    @SerializedName("topicUrl")
    val topicUrl: String? = null
) :CtrConvert2{

    /**
     * A null or non-numeric view (for example "1.2k") yields 0 rather than throwing.
     */
    fun getViewInt(): Int = view?.toIntOrNull() ?: 0

    /**
     * A missing id becomes an empty string; the type is always "topic_detail" and the name always
     * empty.
     */
    override fun convertCtr(): CtrBuilder = CtrBuilder()
        .setRealityId(shortTopicId.orEmpty())
        .setRealityType("topic_detail")
        .setRealityName("")

    override fun convert(handler: CtrDataHandlers) {
        // The class is passed explicitly so the handler selects by HotTopic's type.
        handler.handle(HotTopic::class.java, this)
    }
}

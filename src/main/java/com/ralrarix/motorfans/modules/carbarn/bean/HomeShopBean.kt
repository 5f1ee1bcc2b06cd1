/*
 * Models one JSON object as a Kotlin data class that Gson fills by reflection, matching each
 * property to the key named in its @SerializedName annotation. Every Int property and both Long
 * properties are read and written through the project's own IntegerTypeAdapter or LongTypeAdapter.
 * Strings, booleans, lists and nested objects use Gson's default handling. Only status and isJoin
 * can change after parsing. Every other property is read-only, so code that needs different values
 * must build a new instance or call copy(), which keeps all constructor values it is not given.
 */
package com.ralrarix.motorfans.modules.carbarn.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.entity.base.ImageEntity
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import com.ralrarix.motorfans.modules.global.LongTypeAdapter

/**
 * The class has no no-argument constructor, so Gson creates instances without calling the primary
 * constructor, and Kotlin's non-null checks never run. A key that is missing from the JSON, or
 * explicitly null, leaves a String, List or object property null despite its declared type. A
 * missing key leaves an Int, Long or Boolean property at zero or false. Properties typed Any, and
 * the elements of each List<Any>, hold whatever Gson's generic mapping produces for that JSON
 * value, such as a map for an object, a list for an array or a Double for a number. Readers must
 * check the runtime type before casting.
 */
data class HomeShopBean(
    @SerializedName("activityClass")
    @JsonAdapter(IntegerTypeAdapter::class)
    val activityClass: Int,
    @SerializedName("activityList")
    val activityList: List<Any>,
    @SerializedName("authStatus")
    @JsonAdapter(IntegerTypeAdapter::class)
    val authStatus: Int,
    @SerializedName("bannerDTO")
    val bannerDTO: Any,
    @SerializedName("beginTime")
    @JsonAdapter(LongTypeAdapter::class)
    val beginTime: Long,
    @SerializedName("bigOrSmall")
    val bigOrSmall: String,
    @SerializedName("brandId")
    @JsonAdapter(IntegerTypeAdapter::class)
    val brandId: Int,
    @SerializedName("brandLogo")
    val brandLogo: String,
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("brands")
    val brands: List<Brand>,
    @SerializedName("browseCnt")
    @JsonAdapter(IntegerTypeAdapter::class)
    val browseCnt: Int,
    @SerializedName("browser")
    val browser: String,
    @SerializedName("carCount")
    @JsonAdapter(IntegerTypeAdapter::class)
    val carCount: Int,
    @SerializedName("carPrice")
    @JsonAdapter(IntegerTypeAdapter::class)
    val carPrice: Int,
    @SerializedName("carVO")
    val carVO: Any,
    @SerializedName("circleList")
    val circleList: List<Any>,
    @SerializedName("city")
    val city: String,
    @SerializedName("complainData")
    val complainData: Any,
    @SerializedName("content")
    val content: String,
    @SerializedName("dateline")
    @JsonAdapter(IntegerTypeAdapter::class)
    val dateline: Int,
    @SerializedName("digest")
    @JsonAdapter(IntegerTypeAdapter::class)
    val digest: Int,
    @SerializedName("distance")
    val distance: String,
    @SerializedName("duration")
    @JsonAdapter(IntegerTypeAdapter::class)
    val duration: Int,
    @SerializedName("endTime")
    @JsonAdapter(LongTypeAdapter::class)
    val endTime: Long,
    @SerializedName("essenceStatus")
    @JsonAdapter(IntegerTypeAdapter::class)
    val essenceStatus: Int,
    @SerializedName("favcnt")
    @JsonAdapter(IntegerTypeAdapter::class)
    val favcnt: Int,
    @SerializedName("favoriteStatus")
    @JsonAdapter(IntegerTypeAdapter::class)
    val favoriteStatus: Int,
    @SerializedName("feedListNest")
    val feedListNest: Any,
    @SerializedName("forbidCommentStatus")
    @JsonAdapter(IntegerTypeAdapter::class)
    val forbidCommentStatus: Int,
    @SerializedName("functions")
    val functions: String,
    @SerializedName("goodsSaleStatus")
    @JsonAdapter(IntegerTypeAdapter::class)
    val goodsSaleStatus: Int,
    @SerializedName("goodsShortName")
    val goodsShortName: String,
    @SerializedName("highlightPositionList")
    val highlightPositionList: List<Any>,
    @SerializedName("hoopId")
    @JsonAdapter(IntegerTypeAdapter::class)
    val hoopId: Int,
    @SerializedName("hoopName")
    val hoopName: String,
    @SerializedName("id")
    @JsonAdapter(IntegerTypeAdapter::class)
    val id: Int,
    @SerializedName("ifHoopOwner")
    @JsonAdapter(IntegerTypeAdapter::class)
    val ifHoopOwner: Int,
    @SerializedName("imageCount")
    @JsonAdapter(IntegerTypeAdapter::class)
    val imageCount: Int,
    @SerializedName("img")
    val img: List<ImageEntity>,
    @SerializedName("jumpLink")
    val jumpLink: String,
    @SerializedName("lastScore")
    val lastScore: String,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("levelId")
    @JsonAdapter(IntegerTypeAdapter::class)
    val levelId: Int,
    @SerializedName("link")
    val link: List<Any>,
    @SerializedName("location")
    val location: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("memberType")
    @JsonAdapter(IntegerTypeAdapter::class)
    val memberType: Int,
    @SerializedName("merchantWechat")
    val merchantWechat: String,
    @SerializedName("operateStatus")
    val operateStatus: String,
    @SerializedName("original")
    val original: String,
    @SerializedName("originalEssayId")
    @JsonAdapter(IntegerTypeAdapter::class)
    val originalEssayId: Int,
    @SerializedName("ownerName")
    val ownerName: String,
    @SerializedName("pgcType")
    val pgcType: String,
    @SerializedName("praise")
    @JsonAdapter(IntegerTypeAdapter::class)
    val praise: Int,
    @SerializedName("praisecnt")
    @JsonAdapter(IntegerTypeAdapter::class)
    val praisecnt: Int,
    @SerializedName("province")
    val province: String,
    @SerializedName("recommendStatus")
    @JsonAdapter(IntegerTypeAdapter::class)
    val recommendStatus: Int,
    @SerializedName("redPacket")
    val redPacket: Any,
    @SerializedName("relatedType")
    val relatedType: String,
    @SerializedName("relatedid")
    val relatedid: String,
    @SerializedName("replyContentList")
    val replyContentList: List<Any>,
    @SerializedName("replycnt")
    @JsonAdapter(IntegerTypeAdapter::class)
    val replycnt: Int,
    @SerializedName("reputeContent")
    val reputeContent: String,
    @SerializedName("score")
    @JsonAdapter(IntegerTypeAdapter::class)
    val score: Int,
    @SerializedName("secondHandCarMember")
    @JsonAdapter(IntegerTypeAdapter::class)
    val secondHandCarMember: Int,
    @SerializedName("shopLevel")
    val shopLevel: String,
    @SerializedName("shopScoreVO")
    val shopScoreVO: ShopScoreVO,
    @SerializedName("status")
    @JsonAdapter(IntegerTypeAdapter::class)
    var status: Int,
    @SerializedName("stickStatus")
    @JsonAdapter(IntegerTypeAdapter::class)
    val stickStatus: Int,
    @SerializedName("stickTime")
    val stickTime: Any,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("tags")
    val tags: List<Any>,
    @SerializedName("trialRun")
    val trialRun: Boolean,
    @SerializedName("type")
    val type: String,
    @SerializedName("types")
    val types: List<Type>,
    @SerializedName("userCarScoreData")
    val userCarScoreData: Any,
    @SerializedName("userInfo")
    val userInfo: UserInfoBean,
    @SerializedName("videoCategory")
    @JsonAdapter(IntegerTypeAdapter::class)
    val videoCategory: Int,
    @SerializedName("videoFlag")
    @JsonAdapter(IntegerTypeAdapter::class)
    val videoFlag: Int,
    @SerializedName("viewcnt")
    @JsonAdapter(IntegerTypeAdapter::class)
    val viewcnt: Int,
    @SerializedName("vodSize")
    val vodSize: String,
    @SerializedName("vodType")
    val vodType: String,
    @SerializedName("wechatClueMargin")
    @JsonAdapter(IntegerTypeAdapter::class)
    val wechatClueMargin: Int,
    @SerializedName("weekRank")
    val weekRank: String
){
    // Because this property is declared in the body rather than the constructor, it is left out of
    // the generated equals, hashCode, toString and component functions, and copy() returns an
    // instance with it back at false. Gson still reads and writes it under the key isJoin, since
    // Gson maps every non-transient field. When Gson builds the object without the constructor,
    // this initializer never runs, but the JVM default for a boolean is also false, so the value
    // starts false unless the JSON supplies one. Status is the only other mutable property, and
    // unlike this one it takes part in equality.
    var isJoin = false
}

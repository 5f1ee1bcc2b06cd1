/*
 * Holds one zone's details as Gson maps them from the server's JSON keys, and is Serializable so
 * the whole object can be passed on as one value. Most integer fields go through
 * IntegerTypeAdapter; since every constructor parameter has a default, Kotlin also emits a
 * no-argument constructor, so keys absent from the JSON keep those defaults (for example
 * managerLimit stays 10). A few fields are var, so their values can be changed locally after the
 * object is built. The predicate methods turn raw codes into booleans, and the properties at the
 * end only delegate to them, so both read the same live field values.
 */
package com.ralrarix.motorfans.api.forum.bean.zone

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.carbarn.ParamEnergyType
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import com.ralrarix.motorfans.modules.zone.ZoneSpeakStatus
import com.ralrarix.motorfans.modules.zone.ZoneUserType
import com.ralrarix.motorfans.modules.zone.topic.bean.ShortTopicEntity
import java.io.Serializable

/**
 * 圈子模块[圈内]信息
 *
 * [relationId]  圈子所属的关联ID
 * [relationType] 圈子类别,1车型 2运动 3品牌 4发现圈
 *
 * [userType]  我的身份，0普通成员，1管理员，2车主
 * [speakStatus]  我的发言状态，0可以发言，1禁言中
 */
data class ZoneInfo(

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("postPermission")
        val postPermission: Int? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("duration")
        val duration: Int? = null,

        @ZoneRelationType
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("relationType")
        val relationType: Int? = null,

        @ParamEnergyType
        @SerializedName("brandEnergyType")
        val brandEnergyType: String? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("relationId")
        val relationId: Int? = null,

        @ZoneUserType
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("userType")
        var userType: Int? = null,

        @ZoneSpeakStatus
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("speakStatus")
        var speakStatus: Int? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("creatorUserId")
        val creatorUserId: Int? = null,

        @SerializedName("recommendTime")
        val recommendTime: String? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("num")
        val num: Int? = null,

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("hoopOwnerAvatar")
        val hoopOwnerAvatar: String? = null,

        @SerializedName("type")
        val type: Int? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("ifDeleted")
        val ifDeleted: Int? = null,

        @SerializedName("affiliationCity")
        val affiliationCity: String? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("applicationNum")
        val applicationNum: Int? = null,

        @SerializedName("backgroundImg")
        val backgroundImg: String? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("creamNum")
        var creamNum: Int? = null,

        @SerializedName("logo")
        val logo: String? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("id")
        val id: Int? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("hoopId")
        val hoopId: Int? = null,

        @SerializedName("hoopOwnerName")
        val hoopOwnerName: String? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("hoopOwnerSex")
        val hoopOwnerSex: Int? = 0,

        @SerializedName("joinTime")
        val joinTime: String? = null,

        @SerializedName("sex")
        val sex: Int? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("circleOwnerId")
        val circleOwnerId: Int? = null,

        @SerializedName("affiliationProvince")
        val affiliationProvince: String? = null,

        @SerializedName("updateTime")
        val updateTime: Long? = null,

        @SerializedName("avatar")
        val avatar: String? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("joinStatus")
        var joinStatus: Int? = null,

        @SerializedName("showBrandActFlag")
        val showBrandActFlag: String? = null,

        @SerializedName("userName")
        val userName: String? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("userId")
        val userId: Int? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("memberCnt")
        val memberCnt: Int? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("momentNum")
        val momentNum: Int? = 0,

        @SerializedName("createTime")
        val createTime: String? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("lastJoinList")
        val lastJoinList: List<ZoneMemberEntity>? = null,

        @SerializedName("recommendStatus")
        val recommendStatus: Int? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("status")
        val status: Int? = null,

        @SerializedName("hoopAge")
        val hoopAge: String? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("verifyStatus")
        val verifyStatus: Int? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("managerLimit")
        val managerLimit: Int = 10,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("ownerApplyStatus")
        val ownerApplyStatus: Int = 0,

        /**
         * 圈主拉黑状态（1-拉黑 0-正常）
         */
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("blackStatus")
        val blackStatus: Int = 0,

        @SerializedName("topicList")
        val topicList: List<ShortTopicEntity>? = null,

        /**
         * “是否为二手车圈子”的标识
         * 1 - 是
         * 0 - 否
         */
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("ifSecondHandCarHoop")
        val ifSecondHandCarHoop: Int = 0,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("ifCheckinHoop")
        val ifCheckinHoop: Int = 0,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("ifComplainHoop")
        val ifComplainHoop: Int = 0,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("energyPool")
        val energyPool: Int = 0,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("browseCnt")
        val browseCnt: Int? = null,

        @SerializedName("licensePriceTabs")
        val licensePriceTabs: List<LicensePriceGroup>? = null,

        @SerializedName("licensePlateTrades")
        val licensePlateTrades: List<LicensePlateTradesGroup>? = null,

        @SerializedName("relationMobileNo")
        val relationMobileNo: String? = null,

        // 本地构造 "车友加入动弹" 广告条目
        var noJoinToJoin: Int? = null
) : Serializable {

    // True only for the exact code 1; the field is non-null with default 0, so a missing key reads
    // as not blacklisted, and any other number such as 2 also gives false.
    fun isBlackStatus(): Boolean {
        return blackStatus == 1
    }

    // Per the class doc, code 2 means car owner, so an administrator (userType 1) gives false
    // here; because userType is a var, the result follows any later local change to it.
    fun isOwner(): Boolean {
        // The null check does not change the result, because comparing a null Int? with 2 is
        // already false; only exactly 2 passes.
        return userType != null && userType == 2
    }

    // Code 3 marks a brand zone in the relationType list from the class doc (1 car model, 2 sport,
    // 3 brand, 4 discovery); null or any other code gives false.
    fun isBrandZone(): Boolean {
        return relationType != null && relationType == 3
    }

    // joinStatus is a var, so the caller can change the joined state locally without building a
    // new ZoneInfo; null, 0 or any value other than 1 counts as not joined.
    fun isJoinZone(): Boolean {
        return joinStatus == 1
    }

    // Only type values 1 and 5 return true; null and every other number return false. Unlike most
    // integer fields, type has no IntegerTypeAdapter, so Gson's default number handling applies to
    // it.
    fun showNumber(): Boolean {
        return type == 1 || type == 5
    }

    // Code 1 is the car-model category from the class doc; unlike isBrandZone there is no explicit
    // null check, but a null relationType still compares unequal and gives false.
    fun isCarModule(): Boolean {
        return relationType == 1
    }

    // The flag arrives as a String, so this is a text comparison: only exactly "1" is true, while
    // null, "0", " 1" or "01" are all false.
    fun isShowBrandActFlag(): Boolean {
        return showBrandActFlag == "1"
    }

    // Kotlin callers read these both as properties (zoneInfo.isJoinZone) and as calls
    // (zoneInfo.isJoinZone()); the property getters get other JVM names so both shapes compile.
    @get:JvmName("isBlackStatusValue")
    val isBlackStatus: Boolean
        get() = isBlackStatus()

    // Computed on every read rather than stored, so after userType is reassigned the property and
    // isOwner() still agree.
    @get:JvmName("isOwnerValue")
    val isOwner: Boolean
        get() = isOwner()

    // Delegates to isBrandZone(), so it is false whenever relationType is null or anything other
    // than 3.
    @get:JvmName("isBrandZoneValue")
    val isBrandZone: Boolean
        get() = isBrandZone()

    // Reads the mutable joinStatus each time; setting joinStatus to 1 immediately makes this
    // property true.
    @get:JvmName("isJoinZoneValue")
    val isJoinZone: Boolean
        get() = isJoinZone()

    // Gives the same result as isCarModule(): true only when relationType is exactly 1.
    @get:JvmName("isCarModuleValue")
    val isCarModule: Boolean
        get() = isCarModule()

    // Delegates to the string check, so a showBrandActFlag of "1" yields true and every other
    // value, including null, yields false.
    @get:JvmName("isShowBrandActFlagValue")
    val isShowBrandActFlag: Boolean
        get() = isShowBrandActFlag()
}

/*
 * Holds privacy settings parsed by Gson, where each setting arrives as a string. Each Boo method
 * turns one setting into a flag.
 */
package com.ralrarix.motorfans.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * 用户隐私查询结果实体
 */
class UserPrivacyQueryEntity {

    /**
     * 用户设置-隐私-TA的关注
     **/
    @SerializedName("followStatus")
    var followStatus: String? = null

    /**
     * 用户设置-隐私-TA的发布
     **/
    @SerializedName("contentStatus")
    var contentStatus: String? = null

    /**
     * 用户设置-隐私-TA的摩豆/摩豆商城兑换记录
     **/
    @SerializedName("scoreStatus")
    var scoreStatus: String? = null

    /**
     * 用户设置-隐私-TA的车圈
     **/
    @SerializedName("hoopStatus")
    var hoopStatus: String? = null

    /**
     * 用户设置-隐私-TA的成就
     **/
    @SerializedName("achievementStatus")
    var achievementStatus: String? = null

    /**
     * 用户设置-隐私-TA的认证
     **/
    @SerializedName("certifyStatus")
    var certifyStatus: String? = null

    /**
     * The flag is true only for the exact string "1"; "0", " 1", any other text, or a missing
     * field (null) all give false.
     */
    fun followStatusBoo(): Boolean {
        return followStatus == "1"
    }

    fun contentStatusBoo(): Boolean {
        return contentStatus == "1"
    }

    fun scoreStatusBoo(): Boolean {
        return scoreStatus == "1"
    }

    fun hoopStatusBoo(): Boolean {
        return hoopStatus == "1"
    }

    fun achievementStatusBoo(): Boolean {
        return achievementStatus == "1"
    }

    fun certifyStatusBoo(): Boolean {
        return certifyStatus == "1"
    }
}

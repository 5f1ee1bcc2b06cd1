package com.ralrarix.motorfans.cars.measured.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * description:刹车测试用户
 *
 */
@Keep
data class RetardationVO (

        /**
        * 内容
        */
        @SerializedName("description") val description: String = "",

        /**
        * 帖子ID
        */
        @SerializedName("essayId") val essayId: String = "",
        /**
        * 刹车距离
        */
        @SerializedName("retardation") val retardation: String = "",
        /**
        * 用户UID
        */
        @SerializedName("uid") val uid: String = "",
        /**
        * 用户名
        */
        @SerializedName("userName") val userName: String = "",

        /**
        * 帖子实体
        */
        @SerializedName("businessEssayDTO") var businessEssayDTO: BusinessEssayDTO? = null

)

package com.ralrarix.motorfans.modules.usedmotor.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Whether the user is limited from posting or shelving used motors (LimitChecker). limitStatus 1
 * means limited; the tips are the texts shown in the dialog.
 */
data class LimitStateDTO(
    @SerializedName("limitStatus") val limitStatus: Int? = null,
    @SerializedName("limitUpTip") val limitUpTip: String? = null,
    @SerializedName("limitSaveTip") val limitSaveTip: String? = null,
    @SerializedName("userName") val userName: String? = null
) : Serializable {

    val isLimitState: Boolean
        get() = limitStatus == 1

    /** The tip before shelving; a fixed text when the server sends none. */
    fun getLimitUpTipWithUser(): String =
        limitUpTip?.takeIf { it.isNotBlank() } ?: "您的账号当前暂时无法上架车源"

    /** The tip before publishing; a fixed text when the server sends none. */
    fun getLimitSaveTipWithUser(): String =
        limitSaveTip?.takeIf { it.isNotBlank() } ?: "您的账号当前暂时无法发布车源"
}

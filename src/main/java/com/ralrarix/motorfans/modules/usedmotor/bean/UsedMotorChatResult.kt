package com.ralrarix.motorfans.modules.usedmotor.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Whether to show the chat tip on a used-motor page (UsedMotorApi.getShowChatTips): shown when
 * showStatus is 0, with communicateCount people who already asked.
 */
data class UsedMotorChatResult(
    @SerializedName("showStatus") val showStatus: Int? = null,
    @SerializedName("communicateCount") val communicateCount: Int? = null
) : Serializable

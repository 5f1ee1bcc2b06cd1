/*
 * Holds the auto-reply text, the auto-reply switch and the privacy status from JSON. Each field
 * stays null when the response omits it.
 */
package com.ralrarix.motorfans.api.uic.bean

import com.google.gson.annotations.SerializedName

data class PrivacyStatus(

        @SerializedName("autoReplyContent")
        val autoReplyContent: String? = null,
        /**
         * 是否开启自动回复
         */
        @SerializedName("autoReplyStatus")
        val autoReplyStatus: Int? = null,
        /**
         * 隐私状态
         */
        @SerializedName("privacyStatus")
        val privacyStatus: Int? = null,
);

/*
 * Gson-mapped alert text with a title, subtitle, message and two button labels, each of which may
 * be null.
 */
package com.ralrarix.motorfans.modules.usedmotor.order

import com.google.gson.annotations.SerializedName

data class MessageAlertBean(
    @SerializedName("title")
    val title:String?,
    @SerializedName("subtitle")
    val subtitle:String?,
    @SerializedName("message")
    val message:String?,
    @SerializedName("cancel")
    val cancel:String?,
    @SerializedName("confirm")
    val confirm:String?
)

/*
 * Serializable tracking entry for one package, read from JSON, with a check for whether its status
 * text should be shown.
 */
package com.ralrarix.motorfans.modules.mall.self.order.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MallMyPackData(
    @SerializedName("trackingNumber")
    var trackingNumber: String? = null,

    @SerializedName("trackStatus")
    var trackStatus: String? = null,

    @SerializedName("trackMsg")
    var trackMsg: String? = null,

    @SerializedName("trackTime")
    var trackTime: String? = null
) : Serializable {
    /**
     * False for a null, empty or whitespace-only status.
     */
    fun showTrackStatus(): Boolean = trackStatus.isNullOrBlank().not()
}

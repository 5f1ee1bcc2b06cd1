/*
 * Serializable arguments for a report, keyed by relatedId and idType.
 */
package com.ralrarix.motorfans.mine.feedback.dto

import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import java.io.Serializable

data class ReportParam(
        val relatedId: Int,
        val idType: String,
        val authorId: String? = null,
        val authorName: String? = null,
        val reportType: Int = 0
) : Serializable {
    /**
     * These body properties are mutable, and equals, hashCode, copy and toString leave them out.
     */
    var isShowBlack = false
    var list: ArrayList<ContentBean>? = null
    var reportReasonType = -999
    var refitImg: String = ""

}

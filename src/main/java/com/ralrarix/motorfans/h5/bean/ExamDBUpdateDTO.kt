/*
 * Carries database update info; isUseful is true only when URL, MD5 and version are all non-blank,
 * whatever versionDate is.
 */
package com.ralrarix.motorfans.h5.bean

import androidx.annotation.Keep

@Keep
data class ExamDBUpdateDTO(
    val dbUrl: String,
    val dbMd5: String,
    val currentVersion: String,
    val versionDate: String?
) {
    fun isUseful(): Boolean = dbUrl.isNotBlank() && dbMd5.isNotBlank() && currentVersion.isNotBlank()
}

/*
 * Holds video upload credentials with all fields nullable. isUseful requires non-blank videoId,
 * uploadAddress, uploadAuth and regionId, and ignores requestId and storageLocation.
 */
package com.ralrarix.motorfans.util.upload

import androidx.annotation.Keep

@Keep
data class VideoUploadAuth(
    val requestId: String? = null,
    val videoId: String? = null,
    val uploadAddress: String? = null,
    val uploadAuth: String? = null,
    val regionId: String? = null,
    val storageLocation: String? = null
) {
    fun isUseful(): Boolean {
        return !videoId.isNullOrBlank() &&
                !uploadAddress.isNullOrBlank() &&
                !uploadAuth.isNullOrBlank() &&
                !regionId.isNullOrBlank()
    }
}

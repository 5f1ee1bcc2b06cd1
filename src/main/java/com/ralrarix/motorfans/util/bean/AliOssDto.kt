/*
 * Holds the fields of a signed upload grant (target upload URL, object key, resulting file URL,
 * policy, signature version, credential, date, signature, security token and access key id), which
 * Gson fills from JSON keys matching the serialized names.
 */
package com.ralrarix.motorfans.util.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so callers must handle any one being absent.
 */
data class AliOssDto constructor(

        @SerializedName("uploadUrl")
        val uploadUrl: String?,
        @SerializedName("key")
        val key: String?,
        @SerializedName("fileUrl")
        val fileUrl: String?,

        @SerializedName("policy")
        val policy: String?,

        @SerializedName("signatureVersion")
        val signatureVersion: String?,

        @SerializedName("credential")
        val credential: String?,


        @SerializedName("date")
        val date: String?,

        @SerializedName("signature")
        val signature: String?,

        @SerializedName("securityToken")
        val securityToken: String?,

        @SerializedName("accessKeyId")
        val accessKeyId: String?
)

/*
 * Uploads one local file to an object storage endpoint as a multipart form POST, signed with the
 * policy and credential fields carried by an AliOssDto. The call blocks the calling thread until
 * the response arrives. A successful status returns the dto's file URL paired with the response
 * ETag; an unsuccessful status or any thrown error returns null.
 */
package com.ralrarix.motorfans.util

import android.util.Pair
import com.zenderen.android.log.L
import com.ralrarix.motorfans.util.bean.AliOssDto
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class AliOssClient(private val dto: AliOssDto) {


    /**
     * @param fileName    需要上传文件的文件名
     * @param filePath    需要上传的文件路径
     * @param mediaType   需要上传文件的类型
     */
    fun request(fileName: String, filePath: String, mediaType: MediaType): Pair<String, String>? {

        // Any missing dto field is sent as an empty string rather than left out, and the file part
        // is appended after all signing fields.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", dto.key?:"")
                .addFormDataPart("policy", dto.policy?:"")
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("x-oss-credential", dto.credential?:"")
                .addFormDataPart("x-oss-date", dto.date?:"")
                .addFormDataPart("x-oss-security-token", dto.securityToken?:"")
                .addFormDataPart("x-oss-signature", dto.signature?:"")
                .addFormDataPart("x-oss-signature-version", dto.signatureVersion?:"")
                .addFormDataPart("file", fileName, File(filePath).asRequestBody(mediaType))

        val request = Request.Builder()
                .url(dto.uploadUrl?:"")
                .post(builder.build()).build()

        // A new OkHttpClient is created on every call and is not shared between uploads.
        val okHttpClient = OkHttpClient()
        val newCall = okHttpClient.newCall(request)
        return try {
            newCall.execute().use { response ->
            if (response.isSuccessful) {
                // The header lookup yields null when ETag is absent, so a successful result can
                // carry a null second element.
                val  eTag = response.headers["ETag"]
                Pair.create(dto.fileUrl?:"",eTag)
            }else{
               null
            }
            }
        } catch (e: Throwable) {
            // Catching Throwable also covers a missing file and an invalid or empty upload URL;
            // both end in the same null result.
            L.e("AliOssClient","error : $e")
            null
        }
    }

}

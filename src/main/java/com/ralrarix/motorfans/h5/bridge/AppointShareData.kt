/*
 * Holds share parameters that Gson reads from the JSON keys named in @SerializedName, and reports
 * whether they are too incomplete to use: a non-blank type and at least one of image, url or
 * imageData are needed.
 */
package com.ralrarix.motorfans.h5.bridge

import com.google.gson.annotations.SerializedName

data class AppointShareData(
        @SerializedName("type")
        @AppointShareType
        val type:String?,

        /**
         * 标题
         */
        @SerializedName("title")
        val title:String?,
        /**
         * 描述
         */
        @SerializedName("desc")
        val desc:String?,
        /**
         * 图片地址
         */
        @SerializedName("image")
        val image:String?,

        /**
         * 图片数据
         */
        @SerializedName("imageData")
        val imageData:String?,

        /**
         * 目标地址
         */
        @SerializedName("url")
        val url:String?,

        /**
         * 扩展字段
         */
        @SerializedName("extend")
        val extend:String?

){

    fun isInComplete():Boolean{
        if (type.isNullOrBlank()){
            return true
        }else{
            // The non-short-circuit `or` runs all three checks, and the result is true only when
            // image, url and imageData are all null or blank.
            return !(!image.isNullOrBlank() or !url.isNullOrBlank() or !imageData.isNullOrBlank())
        }
    }

}

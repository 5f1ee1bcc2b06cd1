/*
 * Glide model and cache key for progressive content-image loading, identified by a thumbnail URL
 * together with a business type.
 */
package com.ralrarix.motorfans.common.glide.loader

import com.bumptech.glide.load.Key
import com.ralrarix.motorfans.util.upload.PicUploadType
import java.security.MessageDigest

class OriginData(val thumbnailUrl:String, val businessType: String = PicUploadType.DEFAULT.code): Key {
    /**
     * Built once, on first disk-cache use; it is the same string that feeds hashCode, so the disk
     * digest, hashCode and equals all agree.
     */
    private val cacheKeyBytes: ByteArray by lazy {
        buildCacheKey().toByteArray(Key.CHARSET)
    }

    override fun equals(other: Any?): Boolean {
       return if(other is OriginData){
            compareTo(other)
        }else{
           false
       }
    }

    /**
     * Both fields must match, so the same URL under two business types is cached as two separate
     * images.
     */
    private fun compareTo(target:OriginData): Boolean{
        return this.thumbnailUrl == target.thumbnailUrl &&
                this.businessType == target.businessType
    }

    private fun buildCacheKey():String{
        return "origin" +
                "$thumbnailUrl" +
                "$businessType"
    }
    private val urlHash by lazy {  buildCacheKey().hashCode()}

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
    }

    override fun hashCode(): Int {
       return urlHash
    }


    companion object{

        /**
         * 获取内容模块渐进式图片加载对应的DATA
         *
         * 链接入参，返回DATA
         * @param type : 业务类型
         */
        fun createLoadData(url: String, type:String = PicUploadType.DEFAULT.code):Any{
            // Only http or https URLs become OriginData and so reach OriginModeLoader; any other
            // string is returned unchanged and is loaded by whatever String loaders Glide has
            // registered.
            if(url.startsWith("http")){
                return OriginData(url,type)
            }

            return url
        }
    }
}

/*
 * Glide cache key for image URLs that carry an auth_key query: the part from "?auth_key" on is
 * dropped first, so equals, hashCode and the disk digest all treat URLs that differ only in that
 * token as one image.
 */
package com.ralrarix.motorfans.common.glide.loader

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class AuthKeyData(val authUrl:String): Key {
    private val cacheKeyBytes: ByteArray by lazy {
        buildCacheKey().toByteArray(Key.CHARSET)
    }

    private fun stripAuthKey():String{
        if(!authUrl.contains("?auth_key")) return authUrl
        return try{authUrl.split("?auth_key")[0]}catch (t:Throwable){authUrl}
    }

    override fun equals(other: Any?): Boolean {
       return if(other is AuthKeyData){
            compareTo(other)
        }else{
           false
       }
    }

    private fun compareTo(target:AuthKeyData): Boolean{
        return this.buildCacheKey() == target.buildCacheKey()
    }

    private fun buildCacheKey():String{
        val filterUrl = stripAuthKey()
        return "AuthKey${filterUrl}"
    }
    private val urlHash by lazy {  buildCacheKey().hashCode()}

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
    }

    override fun hashCode(): Int {
       return urlHash
    }

}

/*
 * Adds a channel header made of the configured channel and the package name, joined with a plus
 * sign and then URL-encoded.
 */
package com.ralrarix.motorfans.http.interceptor

import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response

class ChannelHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // URLEncoder turns the joining plus into %2B and any spaces into plus signs, so channel
        // store with package a.b is sent as store%2Ba.b.
        val channel = URLEncoder.encode(IConfigsHolder.sConfigs.channel + "+" + MainApplication.getInstance().packageName, Charset.defaultCharset().name())
        val channelFormat = channel.replace("\r".toRegex(),"")
            .replace("\n".toRegex(),"")
        // The request only gains the header when the cleaned value is not blank; otherwise the
        // original request goes on unchanged.
        return if (channelFormat.isNotBlank()){
            val request = original.newBuilder()
                .addHeader("channel", channelFormat)
                .build()
            chain.proceed(request)
        }else{
            chain.proceed(original)
        }
    }
}

/*
 * Lets a configured base domain replace the built-in default domain at runtime. The companion
 * exposes the current domain and an https api base URL built from it. It also exposes newDomain,
 * which is null unless a non-default domain is set. The interceptor rewrites each request's host
 * in that same case.
 */
package com.ralrarix.motorfans.http.interceptor

import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DomainInterceptor : Interceptor{

    companion object{
        val appDomain:String
            get() {
                val baseDomain= IConfigsHolder.sConfigs.conf.baseDomain
                // An unset or empty config falls back to the default domain, so appBaseUrl is
                // always a complete https URL.
                return if (baseDomain.isNullOrEmpty()) "service.example" else baseDomain
            }
        val appBaseUrl:String
            get() = "https://api.$appDomain/"

        val newDomain:String?
            get(){
                val baseDomain= IConfigsHolder.sConfigs.conf.baseDomain
                return if (baseDomain.isNullOrEmpty() || "service.example" == baseDomain) null else baseDomain
            }

    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The config is read on every request, so a domain change applies from the next call
        // onward.
        val newDomain:String? = IConfigsHolder.sConfigs.conf.baseDomain
        if (newDomain.isNullOrEmpty() || "service.example" == newDomain) {
            return chain.proceed(chain.request())
        } else {
            val request = chain.request()
            val originalUrl = request.url

            L.d("DomainInterceptor", "DomainInterceptor originalUrl = $originalUrl ,originalUrl.host = ${originalUrl.host}")
            // Only the default-domain text inside the host is swapped, so a prefix such as api. or
            // res. is kept. A host that lacks that text is left as it is.
            val newBaseUrl = originalUrl.host.replace("service.example",newDomain)

            val url = originalUrl.newBuilder()
                .host(newBaseUrl)
                .build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }

}

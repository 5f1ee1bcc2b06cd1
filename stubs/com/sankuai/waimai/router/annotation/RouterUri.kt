/* Stand-in for WMRouter's page annotation (com.sankuai.waimai.router.annotation.RouterUri): kept at run
 * time, so that DefaultRootUriHandler reads the pages from the classes themselves. */
package com.sankuai.waimai.router.annotation

import com.sankuai.waimai.router.core.UriInterceptor
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RouterUri(
    vararg val path: String,
    val scheme: String = "",
    val host: String = "",
    val exported: Boolean = false,
    val interceptors: Array<KClass<out UriInterceptor>> = []
)

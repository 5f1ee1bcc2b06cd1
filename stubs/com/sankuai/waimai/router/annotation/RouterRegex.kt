/* Stand-in for WMRouter's regex page annotation (com.sankuai.waimai.router.annotation.RouterRegex): kept
 * at run time; a higher priority is tried first. */
package com.sankuai.waimai.router.annotation

import com.sankuai.waimai.router.core.UriInterceptor
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RouterRegex(
    val regex: String,
    val exported: Boolean = false,
    val priority: Int = 0,
    val interceptors: Array<KClass<out UriInterceptor>> = []
)

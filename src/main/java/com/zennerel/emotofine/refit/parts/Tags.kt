/*
 * Declares the marker annotation Tags, retained at runtime so reflection can read it.
 */
package com.zennerel.emotofine.refit.parts

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class Tags

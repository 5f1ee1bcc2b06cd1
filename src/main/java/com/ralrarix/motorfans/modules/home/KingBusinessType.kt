/*
 * Restricts String values to BUSINESS_INDEX or BUSINESS_GAME, and the annotation is retained at
 * runtime.
 */
package com.ralrarix.motorfans.modules.home

import androidx.annotation.StringDef

@Retention(AnnotationRetention.RUNTIME)
@StringDef(value = [BUSINESS_INDEX, BUSINESS_GAME])
annotation class KingBusinessType

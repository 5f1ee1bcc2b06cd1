/*
 * Marker annotation kept at runtime so reflection can read it.
 */
package com.zennerel.emotofine.refit

@Retention(AnnotationRetention.RUNTIME)
annotation class RefitCarType

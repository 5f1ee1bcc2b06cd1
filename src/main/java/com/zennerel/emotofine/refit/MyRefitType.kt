/*
 * Marker annotation with no members, kept at runtime so reflection can read it.
 */
package com.zennerel.emotofine.refit

@Retention(AnnotationRetention.RUNTIME)
annotation class MyRefitType

/*
 * Marker annotation with no members, kept at runtime so reflection can see it.
 */
package com.zennerel.emotofine.refit

@Retention(AnnotationRetention.RUNTIME)
internal annotation class RefitSearchState

/*
 * Marker annotation with no members, retained at runtime for reflection.
 */
package com.zennerel.emotofine.refit.vh

@Retention(AnnotationRetention.RUNTIME)
annotation class ProcessStatus

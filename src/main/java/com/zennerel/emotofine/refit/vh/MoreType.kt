/*
 * Marker annotation kept at runtime, so reflection can read it.
 */
package com.zennerel.emotofine.refit.vh

@Retention(AnnotationRetention.RUNTIME)
annotation class MoreType {
}

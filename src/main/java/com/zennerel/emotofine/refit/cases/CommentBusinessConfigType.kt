/*
 * Marker annotation kept at runtime, applied to BusinessConfig.onTouchType.
 */
package com.zennerel.emotofine.refit.cases

@Retention(AnnotationRetention.RUNTIME)
annotation class CommentBusinessConfigType

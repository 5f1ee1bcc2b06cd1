package com.ralrarix.motorfans.modules.mall.self.order

/**
 * Marks the cancel progress of a self-run mall order, as the text the server sends.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class IOrderCancelProgress

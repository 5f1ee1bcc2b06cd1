package com.ralrarix.motorfans.modules.mall.self.order

/**
 * Marks a self-run mall order's pay type, as a number.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class SelfPayType

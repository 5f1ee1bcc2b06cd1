package com.ralrarix.motorfans.modules.mall.shopping.response

/**
 * Marks whether a cart item is checked, as the text the server sends.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class ShoppingSelectState

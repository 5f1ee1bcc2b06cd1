package com.ralrarix.motorfans.modules.mall.self.detail

/**
 * Marks the sku mode a buy sheet opens in, as text ("-1" when unset, "1" for the single-sku mode).
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class SkuState

package com.ralrarix.motorfans.modules.carbarn.sale.widget

/**
 * The question rows inside the coupon Q&A block; they report nothing.
 */
interface SaleCouponsDetailExplainQrItemInteract : SaleCouponsDetailExplainQrItemItemInteract

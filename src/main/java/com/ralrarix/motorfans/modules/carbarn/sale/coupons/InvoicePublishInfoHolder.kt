package com.ralrarix.motorfans.modules.carbarn.sale.coupons

/**
 * Holds, in memory, the invoice a buyer attached while scoring the store after a purchase, until
 * the score is committed (then clear). Nothing in the tree sets it yet, so the entity is kept
 * untyped.
 */
object InvoicePublishInfoHolder {

    @Volatile
    private var cacheInvoiceEntity: Any? = null

    @JvmStatic
    fun getCacheInvoiceEntity(): Any? = cacheInvoiceEntity

    @JvmStatic
    fun setCacheInvoiceEntity(entity: Any?) {
        cacheInvoiceEntity = entity
    }

    @JvmStatic
    fun clear() {
        cacheInvoiceEntity = null
    }
}

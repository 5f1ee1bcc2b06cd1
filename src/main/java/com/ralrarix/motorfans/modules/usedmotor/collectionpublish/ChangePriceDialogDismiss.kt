/*
 * Stateless singleton whose invoke does nothing, for callers that need an empty callback.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

/**
 * DESC：调整价格弹窗的空回调
 */
internal object ChangePriceDialogDismiss : () -> Unit {
    override fun invoke() {
    }
}

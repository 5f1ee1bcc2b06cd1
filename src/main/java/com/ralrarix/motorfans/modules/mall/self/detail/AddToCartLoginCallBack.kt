/*
 * Finishes an add-to-cart that first needed a login: once the chained login succeeds, the entity's
 * SKU is added to the cart.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartManager

class AddToCartLoginCallBack(
        private val dialog: MallSelfBuyBottomSheetDialog,
        private val entity: SkuInfoEntity) : OnChainLoginCallBack {
    override fun chainLoginSuccess() {
        // The quantity is read from the dialog when login succeeds, so it reflects the count
        // chosen at that point; completion toasts and dismisses.
        ShoppingCartManager().addCart(entity.skuId, null,
                dialog.addItem.goodCount, null, null,
                AddToCartInitDismissAction(dialog))
    }

    /**
     * Cancelling login does nothing, so the dialog stays open.
     */
    override fun chainLoginCancel() {

    }
}

/*
 * When invoked as a no-argument callback, shows a cart-added toast, then dismisses the buy dialog.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import com.zenderen.android.util.CenterToast

class AddShoppingCartDismissAction(private val dialog: MallSelfBuyBottomSheetDialog) : () -> Unit {
    override fun invoke() {
        CenterToast.showToastPicHook("加入购物车成功")
        dialog.dismiss()
    }

}

/*
 * A no-argument callback that toasts a successful cart add and then closes the held buy dialog.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import com.zenderen.android.util.CenterToast

class AddToCartInitDismissAction (private val dialog: MallSelfBuyBottomSheetDialog) : () -> Unit {
    override fun invoke() {
        CenterToast.showToastPicHook("加入购物车成功")
        dialog.dismiss()
    }
}

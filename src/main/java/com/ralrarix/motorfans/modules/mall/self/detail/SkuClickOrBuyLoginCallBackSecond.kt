/*
 * After a chained login succeeds, either calls the dialog's SKU-click listener and dismisses, or
 * falls back to the dialog's buy handling.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack

class SkuClickOrBuyLoginCallBackSecond(private val dialog: MallSelfBuyBottomSheetDialog) : OnChainLoginCallBack {
    override fun chainLoginSuccess() {
        if (null != dialog.onGoodsSkuClickListener) {
            dialog.onGoodsSkuClickListener?.invoke()
            dialog.dismiss()
        }
        else {
            dialog.onBuyClick()
        }
    }

    /**
     * Cancelling the login takes no action.
     */
    override fun chainLoginCancel() {

    }
}

/*
 * Resumes the user's action after a chained login: calls the dialog's SKU-click listener and
 * closes the dialog if set, otherwise starts buying.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack

class SkuClickOrBuyLoginCallBack(private val dialog: MallSelfBuyBottomSheetDialog) : OnChainLoginCallBack {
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
     * A cancelled login leaves the dialog unchanged.
     */
    override fun chainLoginCancel() {

    }

}

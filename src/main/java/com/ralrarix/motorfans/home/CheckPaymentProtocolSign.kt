package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.home.jsi.CreatorSignHelper

/**
 * 支付协议签约：实人核验通过后检查签约状态，未签约时打开签约页
 *
 * Returns false when the page has no activity to start the flow from.
 */
internal fun checkPaymentProtocolSign(awi: AndroidWebInterface, walletType: String): Boolean {
    val activity = awi.webBase.getAppCompatActivity() ?: return false
    CreatorSignHelper(activity, awi.webBase.mICommonView()).start(walletType)
    return true
}

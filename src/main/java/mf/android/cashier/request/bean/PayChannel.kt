package mf.android.cashier.request.bean

import mf.android.cashier.type.PayWayCodeEnum

/**
 * A way to pay offered by the cashier: its channel and way codes, name and logo, and for an
 * instalment way its options and the most interest-free instalments.
 */
class PayChannel(
    var channelCode: String = "",
    var wayName: String? = null,
    var wayCode: String = "",
    var logo: String? = null
) {
    var payMaxNum: Int = 0

    var fqInfoList: List<FQInfo>? = null

    /** Whether this is the instalment (Huabei) way. */
    fun isFQPay(): Boolean = PayWayCodeEnum.ALIHB.value == wayCode

    /** Whether the way can start: an instalment way needs a picked option. */
    fun hasPrepare(): Boolean {
        if (wayCode.isEmpty() || channelCode.isEmpty()) return false
        return !isFQPay() || findSelectedFQInfo() != null
    }

    fun findSelectedFQInfo(): FQInfo? = fqInfoList?.firstOrNull { it.selected }
}

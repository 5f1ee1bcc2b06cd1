/*
 * Turns a payment-way code and a channel code, both strings, into one integer constant so other
 * code can branch on a single value. mergeCode does the mapping, and the constants above it are
 * its possible results.
 */
package mf.android.cashier.type

object TypeMerge {
    /**
     * 微信-官方渠道
     */
    const val WE_CHAT_OFFICE = 0

    /**
     * 支付宝-官方渠道
     */
    const val ZHI_OFFICE = 1

    /**
     * 微信-SQB渠道
     */
    const val WE_CHAT_SQB = 2

    /**
     * 支付宝-SQB渠道
     */
    const val ZHI_SQB = 3

    /**
     * 支付宝花呗
     */
    const val ZHI_SQB_FQ = 4

    /**
     * Result for the ALIHB way paired with the ALI channel.
     */
    const val ALI_FQ = 5

    /**
     * Result for the ALI way paired with the FY channel.
     */
    const val ZHI_FU = 6
    /**
     * 未知的支付方式
     */
    const val CURRENT_UN_KNOW = -1

    /**
     * Tests the pairs in order, using exact string equality against each enum's value, and returns
     * the first match. Any pair not listed, such as WX with FY, falls through to CURRENT_UN_KNOW,
     * which is -1.
     */
    fun mergeCode(wayCode: String, channelCode: String): Int {
        return if (wayCode == PayWayCodeEnum.WX.value && channelCode == ChannelCodeEnum.WECHAT.value) {
            //微信-官方渠道
            WE_CHAT_OFFICE
        } else if (wayCode == PayWayCodeEnum.WX.value && channelCode == ChannelCodeEnum.SQB.value) {
            //微信-SQB渠道
            WE_CHAT_SQB
        } else if (wayCode == PayWayCodeEnum.ALI.value && channelCode == ChannelCodeEnum.ALI.value) {
            //支付宝-官方渠道
            ZHI_OFFICE
        } else if (wayCode == PayWayCodeEnum.ALI.value && channelCode == ChannelCodeEnum.SQB.value) {
            //支付宝-SQB渠道
            ZHI_SQB
        } else if (wayCode == PayWayCodeEnum.ALIHB.value && channelCode ==  ChannelCodeEnum.SQB.value) {
            //花呗-SQB渠道
            ZHI_SQB_FQ
        } else if (wayCode == PayWayCodeEnum.ALIHB.value && channelCode == ChannelCodeEnum.ALI.value) {
            //花呗分期-支付宝
            ALI_FQ
        } else if (wayCode == PayWayCodeEnum.ALI.value && channelCode == ChannelCodeEnum.FY.value) {
            //支付宝-FY渠道
            ZHI_FU
        }
        else {
            //当前没有
            CURRENT_UN_KNOW
        }
    }
}

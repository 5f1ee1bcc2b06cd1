package com.ralrarix.motorfans.message.vh

/**
 * Clicks on an own used-motor message in a chat.
 */
interface MessageRightUsedMotorItemInteract {
    fun onItemClicked(vo: MessageRightUsedMotorVO2)
    fun onUserClicked(vo: MessageRightUsedMotorVO2)
    fun onBuyClicked(vo: MessageRightUsedMotorVO2)
    fun onPhoneContractClicked(vo: MessageRightUsedMotorVO2)
    fun onWechatClicked(vo: MessageRightUsedMotorVO2)
}

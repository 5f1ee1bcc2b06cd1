/*
 * Callback that opens the fragment's chat with the ask item's context, converted to text with
 * toString.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAskVO2

private class OpenAskChatAction(val fragment: UsedMotorDetailFragment, val vo: UsedMotorDetailsAskVO2) : () -> Unit {
    override fun invoke() {
fragment.openChatWithAsk(vo.askData.context.toString())
    }
}

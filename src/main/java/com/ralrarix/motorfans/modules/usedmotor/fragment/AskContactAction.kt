/*
 * Click action for an ask entry that opens the fragment's chat, seeding it with the entry's ask
 * context converted to a string.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAskVO2

internal class AskContactAction(private val fragment: UsedMotorDetailFragment,
                                private val vo: UsedMotorDetailsAskVO2)
    : Function0<Unit> {

    override fun invoke() {
        fragment.openChatWithAsk(vo.askData.context.toString())
    }

}

/*
 * Declares two callbacks on a PromoterNameMsgItemVO2 item: a general click and a send-message
 * action.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import org.jetbrains.annotations.NotNull;

public interface PromoterNameMsgItemItemInteract {
    void onClickListener(@NotNull PromoterNameMsgItemVO2 itemData);

    void onSendMsgListener(@NotNull PromoterNameMsgItemVO2 itemData);
}
